/*
 * Handles the confirm button by calling the activity's backFromButton. It behaves exactly like the
 * close listener, with no extra confirmation step.
 */
package unnamed;

import android.view.View;

import dy.dz.LuckyMoneyPostActivity;

public final class LuckyMoneyPostConfirmListener implements View.OnClickListener {

    final LuckyMoneyPostActivity activity;

    public LuckyMoneyPostConfirmListener(LuckyMoneyPostActivity luckPostAct) {
        this.activity = luckPostAct;
    }

    @Override
    public final void onClick(View view) {
        LuckyMoneyPostActivity.backFromButton(this.activity);
    }
}
