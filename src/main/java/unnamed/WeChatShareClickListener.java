/*
 * Shares the captured Share item to WeChat friends through ShareSDK as a web page. The title, text
 * and url are always set, and the image url only when it is non-empty. With a usable client it
 * registers the activity for result callbacks, starts the share and closes the share dialog;
 * otherwise it shows a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.merchantlist.Share;
import dy.dz.PositionDetailsActivity;

public final class WeChatShareClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;
    final Share share;

    public WeChatShareClickListener(PositionDetailsActivity activity, Share share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public final void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(share.title);
        sp.setText(share.content);
        sp.setUrl(share.url);
        // Unlike the QQ listeners, a null or empty imgUrl leaves the image unset, and no title url
        // or comment is set.
        if (!TextUtils.isEmpty(share.imgUrl)) {
            Log.i("aab", "a");
            sp.setImageUrl(share.imgUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform weChat = ShareSDK.getPlatform(activity, Wechat.NAME);
        if (weChat.isClientValid()) {
            weChat.setPlatformActionListener(activity);
            weChat.share(sp);
            // Closed only after share() is called, so a missing client leaves the dialog open.
            PositionDetailsActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
