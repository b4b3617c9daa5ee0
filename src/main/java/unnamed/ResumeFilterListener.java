/*
 * Opens the filter screen from the resume screen by starting FilterActivity with a plain intent,
 * with no extras and no result requested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.FilterActivity;
import dy.dz.ResumeActivity;

public final class ResumeFilterListener implements View.OnClickListener {
    final ResumeActivity activity;

    public ResumeFilterListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, FilterActivity.class);
        this.activity.startActivity(intent);
    }
}
