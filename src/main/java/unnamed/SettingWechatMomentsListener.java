/*
 * Shares the given ShareList to WeChat Moments. It copies the title, text, URL and image URL into
 * share parameters with share type 4, and reports the outcome to SettingActivity as the platform
 * action listener.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public final class SettingWechatMomentsListener implements View.OnClickListener {
    private final SettingActivity activity;
    private final ShareList list;

    public SettingWechatMomentsListener(final SettingActivity activity, final ShareList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(this.list.title);
        sp.setText(this.list.content_text);
        sp.setUrl(this.list.url);
        sp.setImageUrl(this.list.imgUrl);
        sp.setShareType(4);
        Platform wm = ShareSDK.getPlatform(this.activity, WechatMoments.NAME);
        // Passing the activity here requires SettingActivity to implement PlatformActionListener.
        wm.setPlatformActionListener(this.activity);
        wm.share(sp);
    }
}
