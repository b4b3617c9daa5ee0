/*
 * Open button of the lucky-money dialog. It posts the fragment's packet id and the stored user id
 * to the server, then dismisses the dialog at once without waiting for the reply.
 */
package unnamed;

import android.view.View;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

final class LuckyMoneyOpenClickListener implements View.OnClickListener {
    final LuckyMoneyHandler2 handler;

    LuckyMoneyOpenClickListener(LuckyMoneyHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // LinkedHashMap keeps the parameters in insertion order, with hb_id before user_id.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("hb_id", HxEaseChatFragment.getLuckyHbId(handler.fragment));
        linkedHashMap.put("user_id", SharedPreferenceUtil.getInfoString(handler.fragment.getActivity(), "userId"));
        // The reply goes to the fragment's dialog handler (LuckyMoneyHandler3), not back to LuckyMoneyHandler2.
        CommonController.getInstance().postWithAK("https://api.example/jp/v1/wallet/getRedpacke", linkedHashMap, handler.fragment.getActivity(), HxEaseChatFragment.getDialogHandler(handler.fragment), JavaBaseBean.class);
        HxEaseChatFragment.getLuckyMoneyDialog(handler.fragment).dismiss();
    }
}
