/*
 * Sends one of two requests about the current chat partner, chosen by whether the fragment's user
 * is a company user. Company users hit the callphone endpoint, and everyone else asks for the
 * interview list. Each answer goes to a different fragment handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CallPhoneResp;
import dy.bean.ChatInterviewListResp;
import dy.controller.CommonController;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class CallPhoneOrInterviewClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public CallPhoneOrInterviewClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if(HxEaseChatFragment.isCompanyUser(this.fragment)) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // The lucky user id is filled lazily from toChatUsername with every "dy" removed, so
            // "dy123" becomes "123", and the stored value is reused on later clicks.
            if(TextUtils.isEmpty(HxEaseChatFragment.getLuckyUserId(this.fragment))) {
                HxEaseChatFragment.setLuckyUserId(this.fragment, this.fragment.toChatUsername.replace("dy", ""));
            }

            params.put("user_id", HxEaseChatFragment.getLuckyUserId(this.fragment));
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/callphone", params, this.fragment.getActivity(), HxEaseChatFragment.getMyDialogV3Handler(this.fragment), CallPhoneResp.class);
            return;
        }

        // Here the first two characters are dropped whatever they are, so "dy456" gives company_id
        // "456"; a name shorter than two characters throws StringIndexOutOfBoundsException.
        int length = this.fragment.toChatUsername.length();
        String company_id = this.fragment.toChatUsername.substring(2, length);
        // The user's own id comes from shared preferences under the key "userId".
        String user_id = SharedPreferenceUtil.getInfoString(this.fragment.getActivity(), "userId");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", user_id);
        params.put("company_id", company_id);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showInterviewList", params, this.fragment.getActivity(), HxEaseChatFragment.getHistoryHandler(this.fragment), ChatInterviewListResp.class);
    }
}
