/*
 * Shares a ShareList to QZone from the post-success share dialog, using its title, content_text,
 * link and image plus a fixed comment. The activity receives the platform callbacks. The dialog
 * closes only once the share has started.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.dz.PostSuccessActivity;

public final class QZoneShareListener implements View.OnClickListener {
    final PostSuccessActivity activity;
    final ShareList shareList;

    public QZoneShareListener(PostSuccessActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View arg0) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(this.shareList.title);
        shareParams.setText(this.shareList.content_text);
        shareParams.setUrl(this.shareList.url);
        shareParams.setTitleUrl(this.shareList.url);
        shareParams.setComment("推荐");
        shareParams.setImageUrl(this.shareList.imgUrl);
        // The platform is fetched by name from ShareSDK. If its client is not valid, the dialog
        // stays open and the toast names QQ as missing.
        Platform platform = ShareSDK.getPlatform(this.activity, QZone.NAME);
        if (platform.isClientValid()) {
            platform.setPlatformActionListener(this.activity);
            platform.share(shareParams);
            PostSuccessActivity.getShareDialog(this.activity).dismiss();
            return;
        }
        Toast.makeText(this.activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
    }
}
