/*
 * Click handler that passes the activity given at construction to
 * FinishInfoActivity.refreshExitDialog on every click; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import dy.dz.FinishInfoActivity;

public final class FinishInfoOnClickListener implements View.OnClickListener {

    final FinishInfoActivity activity;

    public FinishInfoOnClickListener(FinishInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FinishInfoActivity.refreshExitDialog(activity);
    }
}
