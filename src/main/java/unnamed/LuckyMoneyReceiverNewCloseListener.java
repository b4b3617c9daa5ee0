/*
 * Finishes the newer lucky-money receiver activity when its close view is clicked; no other state
 * is touched.
 */
package unnamed;

import android.view.View;

import dy.job.LuckyMoneyReceiverNewActivity;

public final class LuckyMoneyReceiverNewCloseListener implements View.OnClickListener {

    final LuckyMoneyReceiverNewActivity activity;

    public LuckyMoneyReceiverNewCloseListener(LuckyMoneyReceiverNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
