/*
 * Shares the Share bean through the ShareSDK WechatMoments platform as a web page. Title, content
 * and url fill ShareParams, the image url is added only when non-empty, and SHARE_WEBPAGE sets the
 * share type. The share runs only if the client check passes, with the activity as callback
 * listener. Otherwise a short toast is shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.merchantlist.Share;
import dy.dz.UrgentActivity;

public final class WechatMomentsShareClickListener
    implements android.view.View.OnClickListener
{
    final UrgentActivity activity;
    final Share share;

    public WechatMomentsShareClickListener(UrgentActivity activity, Share share)
    {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public final void onClick(View view)
    {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(share.title);
        params.setText(share.content);
        params.setUrl(share.url);
        // TextUtils.isEmpty treats null and "" alike, so a missing image leaves the image
        // parameter unset instead of passing an empty value.
        if(!TextUtils.isEmpty(share.imgUrl))
            params.setImageUrl(share.imgUrl);
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
        if(platform.isClientValid())
        {
            // The listener is set before share so the activity receives this share's callbacks.
            platform.setPlatformActionListener(activity);
            platform.share(params);
            return;
        } else
        {
            Toast.makeText(activity, "\u60A8\u672A\u5B89\u88C5\u5FAE\u4FE1", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
