/*
 * Handles the close button by calling the activity's backFromButton, the same step the confirm
 * listener takes, so both buttons leave the page the same way.
 */
package unnamed;

import android.view.View;

import dy.dz.LuckyMoneyPostActivity;

public final class LuckyMoneyPostCloseListener implements View.OnClickListener {

    final LuckyMoneyPostActivity activity;

    public LuckyMoneyPostCloseListener(LuckyMoneyPostActivity luckPostAct) {
        this.activity = luckPostAct;
    }

    @Override
    public final void onClick(View view) {
        LuckyMoneyPostActivity.backFromButton(this.activity);
    }

}
