/*
 * Popup menu handler that calls the fragment's reportUser and then closes the popup window; the
 * report call runs before the popup is dismissed.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.SharedPreferenceUtil;

import java.util.HashMap;

public final class RefreshChatClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public RefreshChatClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", SharedPreferenceUtil.getInfoString(this.fragment.getActivity(), "userId"));
        HxEaseChatFragment.reportUser(this.fragment);
        HxEaseChatFragment.dismissPopupWindow(this.fragment);
    }
}
