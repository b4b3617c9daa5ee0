/*
 * Shares the captured Share item to QQ through ShareSDK. It copies the title, text, url (also as
 * the title url) and image url into ShareParams. If the QQ client is usable, it registers the
 * activity as the result listener, starts the share and closes the activity's share dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.merchantlist.Share;
import dy.dz.PositionDetailsActivity;

public final class QQShareClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;
    final Share share;

    public QQShareClickListener(PositionDetailsActivity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setComment("推荐");
        sp.setTitle(share.title);
        sp.setText(share.content);
        sp.setUrl(share.url);
        sp.setTitleUrl(share.url);
        sp.setImageUrl(share.imgUrl);

        Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
        // When the client check fails, the dialog stays open and only a short toast is shown.
        if (qq.isClientValid()) {
            qq.setPlatformActionListener(activity);
            qq.share(sp);
            PositionDetailsActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
