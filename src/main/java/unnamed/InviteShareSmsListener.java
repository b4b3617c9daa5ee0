/*
 * Shares the invite text by short message on click using ShareSDK. It builds share parameters with
 * a fixed title and text from the activity's share info, gets the ShortMessage platform, attaches
 * an InviteSmsActionListener and starts the share.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;

import dy.job.SendInviteCodeActivity;

public final class InviteShareSmsListener implements View.OnClickListener {
    private final SendInviteCodeActivity activity;

    public InviteShareSmsListener(final SendInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("邀请");
        // TextUtils.isEmpty covers both null and "", so a missing SMS-specific text falls back to
        // the general content field.
        if (TextUtils.isEmpty(SendInviteCodeActivity.getShareInfo(this.activity).sms)) {
            shareParams.setText(SendInviteCodeActivity.getShareInfo(this.activity).content);
        } else {
            shareParams.setText(SendInviteCodeActivity.getShareInfo(this.activity).sms);
        }
        Platform platform = ShareSDK.getPlatform(this.activity, ShortMessage.NAME);
        platform.setPlatformActionListener(new InviteSmsActionListener(this));
        platform.share(shareParams);
    }
}
