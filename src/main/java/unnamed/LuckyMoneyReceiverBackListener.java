/*
 * Closes the lucky-money receiver screen by finishing its activity when the back view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.LuckyMoneyReceiverActivity;

public final class LuckyMoneyReceiverBackListener implements View.OnClickListener {

    final LuckyMoneyReceiverActivity activity;

    public LuckyMoneyReceiverBackListener(LuckyMoneyReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
