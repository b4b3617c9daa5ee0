/*
 * Cancel button of the lucky-money dialog created by LuckyMoneyHandler2. It only dismisses the
 * dialog the fragment currently holds and sends no request.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

final class LuckyMoneyCancelClickListener implements View.OnClickListener {
    final LuckyMoneyHandler2 handler;

    LuckyMoneyCancelClickListener(LuckyMoneyHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        HxEaseChatFragment.getLuckyMoneyDialog(handler.fragment).dismiss();
    }
}
