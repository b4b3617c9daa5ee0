/*
 * Shares the captured Share item to QZone through ShareSDK. It sets the same fields and comment as
 * the QQ listener, then gets the QZone platform. Only when that client is usable does it start the
 * share and close the activity's share dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.merchantlist.Share;
import dy.dz.PositionDetailsActivity;

public final class QZoneShareClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;
    final Share share;

    public QZoneShareClickListener(PositionDetailsActivity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(share.title);
        sp.setText(share.content);
        sp.setUrl(share.url);
        sp.setTitleUrl(share.url);
        sp.setComment("推荐");
        sp.setImageUrl(share.imgUrl);
        Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);
        if (qzone.isClientValid()) {
            // Passing the activity here means it must implement ShareSDK's PlatformActionListener,
            // and it receives the share result callbacks.
            qzone.setPlatformActionListener(activity);
            qzone.share(sp);
            // Dismissed only after share() is called, so a missing client leaves the dialog open.
            PositionDetailsActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
