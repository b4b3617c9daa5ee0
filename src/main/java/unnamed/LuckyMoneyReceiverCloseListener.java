/*
 * Finishes the lucky-money receiver activity when its close view is clicked; nothing else is
 * changed.
 */
package unnamed;

import android.view.View;

import dy.job.LuckyMoneyReceiverActivity;

public final class LuckyMoneyReceiverCloseListener implements View.OnClickListener {

    final LuckyMoneyReceiverActivity activity;

    public LuckyMoneyReceiverCloseListener(LuckyMoneyReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
