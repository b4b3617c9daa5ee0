/*
 * Shares the invite text to a WeChat friend on click using ShareSDK. It builds share parameters
 * with a fixed title, text from the activity's share info and an explicit share type, then
 * attaches an InviteWechatActionListener and starts the share.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.job.SendInviteCodeActivity;

public final class InviteShareWechatListener implements View.OnClickListener {
    private final SendInviteCodeActivity activity;

    public InviteShareWechatListener(final SendInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("邀请");
        // A null or empty WeChat-specific text falls back to the general content field.
        if (TextUtils.isEmpty(SendInviteCodeActivity.getShareInfo(this.activity).wechat)) {
            shareParams.setText(SendInviteCodeActivity.getShareInfo(this.activity).content);
        } else {
            shareParams.setText(SendInviteCodeActivity.getShareInfo(this.activity).wechat);
        }
        // Only the WeChat invite sets a share type; the QQ and SMS listeners leave it unset.
        shareParams.setShareType(1);
        Platform platform = ShareSDK.getPlatform(this.activity, Wechat.NAME);
        platform.setPlatformActionListener(new InviteWechatActionListener(this));
        platform.share(shareParams);
    }
}
