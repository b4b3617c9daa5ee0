/*
 * Sends a request about the chat partner, chosen by the current user's side. A company user asks
 * for the partner's resume preview, and anyone else asks for the partner company's job list. Both
 * branches strip the first two characters of toChatUsername to get the partner's id. Answers go to
 * the fragment's applyResumeHandler or lookPositionHandler.
 */
package unnamed;

import android.view.View;

import com.hyphenate.chat.EMMessage;

import dy.bean.CompanyJobListResp;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResumeOrJobListClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public ResumeOrJobListClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if(HxEaseChatFragment.isCompanyUser(this.fragment)) {
            List<EMMessage> messages = this.fragment.conversation.getAllMessages();
            boolean hasPositionMessage = false;
            // The scan stops at the first message whose type attribute is "look_position"; an
            // empty conversation leaves the flag false, so the request is sent.
            for(int index = 0; index < messages.size(); ++index) {
                if("look_position".equals(messages.get(index).getStringAttribute("type", null))) {
                    hasPositionMessage = true;
                    break;
                }
            }

            // Only request the resume preview while no position message is in the conversation
            if(!hasPositionMessage) {
                // Drops the first two characters, so "dy88" gives user_id "88"; a name shorter
                // than two characters throws StringIndexOutOfBoundsException.
                String user_id = this.fragment.toChatUsername.substring(2, this.fragment.toChatUsername.length());
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("user_id", user_id);
                // The user's own company id is read from shared preferences under the key
                // "companyid".
                params.put("company_id", SharedPreferenceUtil.getInfoString(this.fragment.getActivity(), "companyid"));
                CommonController.getInstance().post("http://api.recruit.example/User/getResumePreviewInfoV3", params, this.fragment.getActivity(), this.fragment.applyResumeHandler, MyResumePreviewInfoResp.class);
            }
            // The company branch ends here whether or not a request was sent, so it never reaches
            // the job-list request.
            return;
        }

        int length = this.fragment.toChatUsername.length();
        // As above, "dy77" gives company_id "77", while the user's own id comes from the "userId"
        // preference.
        String company_id = this.fragment.toChatUsername.substring(2, length);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("company_id", company_id);
        params.put("user_id", SharedPreferenceUtil.getInfoString(this.fragment.getActivity(), "userId"));
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showCompanyJobList", params, this.fragment.getActivity(), this.fragment.lookPositionHandler, CompanyJobListResp.class);
    }
}
