/*
 * Starts the history screen from the one-key job search activity on click. The search activity is
 * not finished, so pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.HistoryActivity;
import dy.job.OneKeyJobSearchActivity;

public final class HistoryClickListener2 implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public HistoryClickListener2(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, HistoryActivity.class);
        this.activity.startActivity(intent);
    }
}
