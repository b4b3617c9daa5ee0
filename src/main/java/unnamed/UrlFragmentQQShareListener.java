/*
 * Shares the prepared share list to QQ as a web page, then cancels the activity's share dialog.
 * Result callbacks go to the activity, which serves as the platform action listener.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.UrlFragmentActivity;

public final class UrlFragmentQQShareListener implements View.OnClickListener {
    final UrlFragmentActivity activity;
    final ShareList shareList;

    public UrlFragmentQQShareListener(UrlFragmentActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The title is a fixed string rather than shareList.title, while url and content fill the
        // link and the text.
        sp.setTitle("服务业招聘求职神器，速来");
        sp.setUrl(this.shareList.url);
        sp.setTitleUrl(this.shareList.url);
        sp.setText(this.shareList.content);
        sp.setImageUrl(this.shareList.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform qqShare = ShareSDK.getPlatform(this.activity, QQ.NAME);
        qqShare.setPlatformActionListener(this.activity);
        qqShare.share(sp);
        // Among the URL fragment share listeners, only this QQ listener cancels the share dialog
        // itself.
        UrlFragmentActivity.getShareDialog(this.activity).cancel();
    }
}
