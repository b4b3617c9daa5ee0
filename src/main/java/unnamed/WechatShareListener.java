/*
 * Shares a ShareList as a web page to WeChat friends from the post-success dialog. Title,
 * content_text and link are always set, and the image only when present. If the client is valid,
 * the share starts with the activity as listener, the weight flag becomes "1" and the dialog
 * closes; otherwise a toast says WeChat is not installed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.dz.PostSuccessActivity;

public final class WechatShareListener implements View.OnClickListener {
    final PostSuccessActivity activity;
    final ShareList shareList;

    public WechatShareListener(PostSuccessActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(this.shareList.title);
        shareParams.setText(this.shareList.content_text);
        shareParams.setUrl(this.shareList.url);
        // An empty or null imgUrl leaves the image unset rather than passing an empty value.
        if (!TextUtils.isEmpty(this.shareList.imgUrl)) {
            shareParams.setImageUrl(this.shareList.imgUrl);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // Only the platform differs from the Moments listener; both set the weight flag once the
        // share starts.
        Platform platform = ShareSDK.getPlatform(this.activity, Wechat.NAME);
        if (platform.isClientValid()) {
            platform.setPlatformActionListener(this.activity);
            platform.share(shareParams);
            PostSuccessActivity.setWeightFlag(this.activity, "1");
            PostSuccessActivity.getShareDialog(this.activity).dismiss();
            return;
        }
        Toast.makeText(this.activity, "您未安装微信", Toast.LENGTH_SHORT).show();
    }
}
