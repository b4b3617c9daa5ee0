/*
 * Shares a ShareList to a WeChat friend as a web page through ShareSDK, with the same flow as the
 * Moments listener. Title, content and URL are always set, and the image only when present. A
 * valid client leads to share and dialog dismissal, and a missing one to a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.dz.RecruitPreviewActivity;

public final class WechatShareListener2 implements View.OnClickListener {
    final RecruitPreviewActivity activity;
    final ShareList shareList;

    public WechatShareListener2(RecruitPreviewActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        //微信好友
        Platform.ShareParams spw = new Platform.ShareParams();
        spw.setTitle(shareList.title);
        spw.setText(shareList.content);
        spw.setUrl(shareList.url);
        // Null and empty image URLs are both skipped, so no blank image is sent.
        if (!TextUtils.isEmpty(shareList.imgUrl)) {
            spw.setImageUrl(shareList.imgUrl);
        }
        // SHARE_WEBPAGE makes this a link share of the url set above.
        spw.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(activity, Wechat.NAME);
        if (wechat.isClientValid()) {
            // The activity must be registered before share to receive the completion, error or
            // cancel callback.
            wechat.setPlatformActionListener(activity);
            wechat.share(spw);
            RecruitPreviewActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
