/*
 * Finishes the DzMyInfoActivity given at construction whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMyInfoActivity;

public final class ExitClickListener implements View.OnClickListener {
    final DzMyInfoActivity activity;

    public ExitClickListener(DzMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
