/*
 * Fills the chat fragment's header from a user-profile reply. On success code 1 it loads the logo
 * image when one is given and sets the name, merchant title and distance texts. Other codes leave
 * the header unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.MyFragmentResp;
import dy.huanxin.ui.HxEaseChatFragment;

public final class UserInfoHandler extends Handler {
    final HxEaseChatFragment fragment;

    public UserInfoHandler(HxEaseChatFragment hxEaseChatFragment) {
        super();
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        MyFragmentResp myFragmentResp = (MyFragmentResp) message.obj;
        if (myFragmentResp.success == 1) {
            if (!TextUtils.isEmpty(myFragmentResp.list.logo)) {
                this.fragment.imageLoader.displayImage(myFragmentResp.list.logo, this.fragment.ivUserHeadIcon, this.fragment.options);
            }
            this.fragment.tvUserName.setText(myFragmentResp.list.true_name);
            this.fragment.tvSubtitle.setText(myFragmentResp.list.merchant_title);
            // Distance is the number and unit joined with no space, so "3" and "km" give "3km".
            this.fragment.tvDist.setText(myFragmentResp.list.dist_num + myFragmentResp.list.dist_unit);
        }
    }
}
