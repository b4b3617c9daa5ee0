/*
 * Shares an UrgentActivity job through the ShareSDK QQ platform when clicked. It copies the Share
 * bean's title, content, url and image url into ShareParams along with a fixed comment. The share
 * runs only if the QQ client check passes, with the activity receiving the platform callbacks.
 * Otherwise a short toast is shown and nothing is shared.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.merchantlist.Share;
import dy.dz.UrgentActivity;

public final class QQShareClickListener2
    implements android.view.View.OnClickListener
{
    final UrgentActivity activity;
    final Share share;

    public QQShareClickListener2(UrgentActivity activity, Share share)
    {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public final void onClick(View view)
    {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setComment("\u63A8\u8350");
        params.setTitle(share.title);
        params.setText(share.content);
        params.setUrl(share.url);
        // The same url serves as both the link and the title link.
        params.setTitleUrl(share.url);
        params.setText(share.content);
        params.setImageUrl(share.imgUrl);
        Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
        if(platform.isClientValid())
        {
            // The listener is registered before share so the activity already receives the
            // callbacks when the result arrives.
            platform.setPlatformActionListener(activity);
            platform.share(params);
            return;
        } else
        {
            Toast.makeText(activity, "\u60A8\u672A\u5B89\u88C5QQ", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
