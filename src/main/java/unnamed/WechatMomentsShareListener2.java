/*
 * Shares a ShareList to WeChat Moments as a web page through ShareSDK. The title, content and URL
 * are always set, and the image only when present. If the client is valid, it registers the
 * activity, shares and closes the share dialog; otherwise it shows that WeChat is not installed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.dz.RecruitPreviewActivity;

public final class WechatMomentsShareListener2 implements View.OnClickListener {
    final RecruitPreviewActivity activity;
    final ShareList shareList;

    public WechatMomentsShareListener2(RecruitPreviewActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        // 微信朋友圈
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content);
        sp.setUrl(shareList.url);
        // TextUtils.isEmpty treats null and empty alike, so a missing image URL is left unset and
        // not passed on.
        if (!TextUtils.isEmpty(shareList.imgUrl)) {
            sp.setImageUrl(shareList.imgUrl);
        }
        // SHARE_WEBPAGE makes this a link share of the url set above.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechatMoments = ShareSDK.getPlatform(activity, WechatMoments.NAME);
        if (wechatMoments.isClientValid()) {
            // The activity must be registered before share to get the outcome callbacks; on a
            // missing client, the dialog stays open.
            wechatMoments.setPlatformActionListener(activity);
            wechatMoments.share(sp);
            RecruitPreviewActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
