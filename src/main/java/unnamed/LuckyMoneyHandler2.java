/*
 * Reacts to a lucky-money detail reply for the chat fragment. Code 1 builds a MyLuckyMoneyDialog
 * with open and cancel listeners, stores it on the fragment and shows it. Any other code opens
 * LuckyMoneyReceiverActivity for the user and packet ids stored on the fragment.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.LuckyMoneyDetailResp;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.job.LuckyMoneyReceiverActivity;
import dy.view.MyLuckyMoneyDialog;

public final class LuckyMoneyHandler2 extends Handler {
    final HxEaseChatFragment fragment;

    public LuckyMoneyHandler2(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        LuckyMoneyDetailResp luckyMoneyDetailResp = (LuckyMoneyDetailResp) message.obj;
        if (luckyMoneyDetailResp.code == 1) {
            // The subtitle joins the two titles with a slash, so "Shop" and "Cashier" give
            // "Shop/Cashier". The dialog must be stored on the fragment before show, because both
            // listeners look it up there to dismiss it.
            HxEaseChatFragment.setLuckyMoneyDialog(fragment, new MyLuckyMoneyDialog(fragment.getActivity(), new LuckyMoneyOpenClickListener(this), new LuckyMoneyCancelClickListener(this), luckyMoneyDetailResp.data.true_name, luckyMoneyDetailResp.data.com_title + "/" + luckyMoneyDetailResp.data.pos_title, luckyMoneyDetailResp.data.logo));
            HxEaseChatFragment.getLuckyMoneyDialog(fragment).show();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), LuckyMoneyReceiverActivity.class);
        intent.putExtra("userId", HxEaseChatFragment.getLuckyUserId(fragment));
        intent.putExtra("hb_id", HxEaseChatFragment.getLuckyHbId(fragment));
        fragment.getActivity().startActivity(intent);
    }
}
