/*
 * Shares a ShareList to QQ from the post-success screen's share dialog. It builds share parameters
 * from the list's title, text, link and image, and the activity itself receives the platform
 * callbacks. The dialog closes only when the QQ client is valid and the share has started;
 * otherwise a toast says QQ is not installed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.dz.PostSuccessActivity;

public final class QQShareListener implements View.OnClickListener {
    final PostSuccessActivity activity;
    final ShareList shareList;

    public QQShareListener(PostSuccessActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setComment("推荐");
        shareParams.setTitle(this.shareList.title);
        shareParams.setText(this.shareList.content_text);
        shareParams.setUrl(this.shareList.url);
        // One link serves as both the share URL and the title link.
        shareParams.setTitleUrl(this.shareList.url);
        shareParams.setText(this.shareList.content);
        shareParams.setImageUrl(this.shareList.imgUrl);
        Platform platform = ShareSDK.getPlatform(this.activity, QQ.NAME);
        // When the client is not valid, nothing is shared and the dialog stays open so another
        // platform can be chosen.
        if (platform.isClientValid()) {
            platform.setPlatformActionListener(this.activity);
            platform.share(shareParams);
            PostSuccessActivity.getShareDialog(this.activity).dismiss();
            return;
        }
        Toast.makeText(this.activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
    }
}
