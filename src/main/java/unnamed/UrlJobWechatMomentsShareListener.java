/*
 * Shares the job page's share list to WeChat Moments as a web page with title, text, link and
 * image. It sends result callbacks to the activity and leaves the share dialog open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public final class UrlJobWechatMomentsShareListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;
    final ShareList shareList;

    public UrlJobWechatMomentsShareListener(UrlJobFragmentActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(this.shareList.title);
        // content_text is the body text here. Among the job share listeners, only the QQ invite
        // uses the combined content field.
        sp.setText(this.shareList.content_text);
        sp.setUrl(this.shareList.url);
        sp.setImageUrl(this.shareList.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechatMoments = ShareSDK.getPlatform(this.activity, WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(this.activity);
        wechatMoments.share(sp);
    }
}
