/*
 * Shares the invite text through QQ on click using ShareSDK. It builds share parameters with a
 * fixed title and text taken from the activity's share info, gets the QQ platform, attaches an
 * InviteQqActionListener and starts the share.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.job.SendInviteCodeActivity;

public final class InviteShareQqListener implements View.OnClickListener {
    private final SendInviteCodeActivity activity;

    public InviteShareQqListener(final SendInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("邀请");
        // TextUtils.isEmpty covers both null and "", so a missing QQ-specific text falls back to
        // the general content field.
        if (TextUtils.isEmpty(SendInviteCodeActivity.getShareInfo(this.activity).qq)) {
            shareParams.setText(SendInviteCodeActivity.getShareInfo(this.activity).content);
        } else {
            shareParams.setText(SendInviteCodeActivity.getShareInfo(this.activity).qq);
        }
        Platform platform = ShareSDK.getPlatform(this.activity, QQ.NAME);
        platform.setPlatformActionListener(new InviteQqActionListener(this));
        platform.share(shareParams);
    }
}
