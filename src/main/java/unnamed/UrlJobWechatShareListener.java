/*
 * Shares the job page's share list to a WeChat friend as a web page, with title, text, link and
 * image, sending result callbacks to the activity. Unlike the URL fragment's WeChat listener, it
 * sets no comment and uses the web-page type.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public final class UrlJobWechatShareListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;
    final ShareList shareList;

    public UrlJobWechatShareListener(UrlJobFragmentActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(this.shareList.title);
        sp.setText(this.shareList.content_text);
        sp.setUrl(this.shareList.url);
        sp.setImageUrl(this.shareList.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(this.activity, Wechat.NAME);
        wechat.setPlatformActionListener(this.activity);
        wechat.share(sp);
    }
}
