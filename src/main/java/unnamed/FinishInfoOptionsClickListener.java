/*
 * Click handler that calls FinishInfoActivity.showFinishOptionsDialog with the captured activity
 * on every click, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import dy.dz.FinishInfoActivity;

public final class FinishInfoOptionsClickListener implements View.OnClickListener {

    final FinishInfoActivity activity;

    public FinishInfoOptionsClickListener(FinishInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FinishInfoActivity.showFinishOptionsDialog(activity);
    }
}
