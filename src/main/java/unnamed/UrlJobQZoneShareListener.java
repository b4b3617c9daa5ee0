/*
 * Shares the job page's share list to QZone with title, text, link, title link, image and a fixed
 * comment, sending result callbacks to the activity. The share dialog is left open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public final class UrlJobQZoneShareListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;
    final ShareList shareList;

    public UrlJobQZoneShareListener(UrlJobFragmentActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(this.shareList.title);
        sp.setText(this.shareList.content_text);
        sp.setUrl(this.shareList.url);
        // Both link fields get the same URL, whether the list came from the job detail or from a
        // share link in the page.
        sp.setTitleUrl(this.shareList.url);
        sp.setComment("推荐");
        sp.setImageUrl(this.shareList.imgUrl);
        Platform qzone = ShareSDK.getPlatform(this.activity, QZone.NAME);
        qzone.setPlatformActionListener(this.activity);
        qzone.share(sp);
    }
}
