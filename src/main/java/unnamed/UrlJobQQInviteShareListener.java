/*
 * Sends an invite to QQ with a fixed title and the share list's content as text, sends result
 * callbacks to the activity, then cancels the share dialog. No URL, image or share type is set.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public final class UrlJobQQInviteShareListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;
    final ShareList shareList;

    public UrlJobQQInviteShareListener(UrlJobFragmentActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("邀请");
        sp.setText(this.shareList.content);
        Platform qqShare = ShareSDK.getPlatform(this.activity, QQ.NAME);
        qqShare.setPlatformActionListener(this.activity);
        qqShare.share(sp);
        UrlJobFragmentActivity.getShareDialog(this.activity).cancel();
    }
}
