/*
 * Shares the prepared share list to a WeChat friend with title, text, link, image and a fixed
 * comment, sending result callbacks to the activity.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.UrlFragmentActivity;

public final class UrlFragmentWechatShareListener implements View.OnClickListener {
    final UrlFragmentActivity activity;
    final ShareList shareList;

    public UrlFragmentWechatShareListener(UrlFragmentActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(this.shareList.title);
        sp.setText(this.shareList.content_text);
        sp.setUrl(this.shareList.url);
        sp.setComment("推荐");
        sp.setImageUrl(this.shareList.imgUrl);
        // Unlike the other WeChat listeners here, which use the web-page type, this one uses
        // SHARE_TEXT, even though a link and an image are set.
        sp.setShareType(Platform.SHARE_TEXT);
        Platform wechat = ShareSDK.getPlatform(this.activity, Wechat.NAME);
        wechat.setPlatformActionListener(this.activity);
        wechat.share(sp);
    }
}
