/*
 * Builds a WeChat Moments share from the stored job detail's share block (title, content and url)
 * when a ShareQrResp arrives, and sends it through ShareSDK with the activity as action listener.
 * When the response has success 1, a list and a non-empty img_url, that image is shared with share
 * type 2. In every other case the detail's own imgUrl, if present, goes on a SHARE_WEBPAGE share.
 * If the client isn't valid, a toast is shown and the share dialog stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareQrResp;
import dy.dz.PositionDetailsActivity;

public final class ShareHandler extends Handler {

    final PositionDetailsActivity activity;

    public ShareHandler(PositionDetailsActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // message.obj must be a ShareQrResp, and getJobDetailResp must already hold a response
        // with data.share, which both paths read without checks.
        ShareQrResp resp = (ShareQrResp)message.obj;
        // A failed response, or a success without a list, still shares. It falls back to the
        // detail's own image as a SHARE_WEBPAGE share.
        if(resp.success == 1 && resp.list != null)
        {
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setTitle(PositionDetailsActivity.getJobDetailResp(activity).data.share.title);
            params.setText(PositionDetailsActivity.getJobDetailResp(activity).data.share.content);
            params.setUrl(PositionDetailsActivity.getJobDetailResp(activity).data.share.url);
            // The reply's image wins over the detail's imgUrl; the detail image is used only when
            // img_url is empty.
            if(!TextUtils.isEmpty(resp.list.img_url))
            {
                params.setImageUrl(resp.list.img_url);
                // Type 2 shares the returned image itself, while SHARE_WEBPAGE below shares the link
                // with an optional image.
                params.setShareType(2);
            } else
            {
                if(!TextUtils.isEmpty(PositionDetailsActivity.getJobDetailResp(activity).data.share.imgUrl))
                    params.setImageUrl(PositionDetailsActivity.getJobDetailResp(activity).data.share.imgUrl);
                params.setShareType(Platform.SHARE_WEBPAGE);
            }
            Platform platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
            // When isClientValid is false nothing is shared, a toast is shown and the share dialog
            // stays open.
            if(platform.isClientValid())
            {
                // The activity receives the share result callbacks.
                platform.setPlatformActionListener(activity);
                platform.share(params);
                // Dismissed as soon as share() returns; the outcome is reported only to the
                // activity as listener.
                PositionDetailsActivity.getShareDialog(activity).dismiss();
            } else
            {
                Toast.makeText(activity, "\u60A8\u672A\u5B89\u88C5\u5FAE\u4FE1", Toast.LENGTH_SHORT).show();
            }
        } else
        {
            // Uses the same title, text and url as the path above; only the image source and the
            // share type differ.
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setTitle(PositionDetailsActivity.getJobDetailResp(activity).data.share.title);
            params.setText(PositionDetailsActivity.getJobDetailResp(activity).data.share.content);
            params.setUrl(PositionDetailsActivity.getJobDetailResp(activity).data.share.url);
            // With no imgUrl, the web-page share goes out without an image.
            if(!TextUtils.isEmpty(PositionDetailsActivity.getJobDetailResp(activity).data.share.imgUrl))
            {
                Log.i("aab", "a");
                params.setImageUrl(PositionDetailsActivity.getJobDetailResp(activity).data.share.imgUrl);
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
            Platform platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
            if(platform.isClientValid())
            {
                platform.setPlatformActionListener(activity);
                platform.share(params);
                PositionDetailsActivity.getShareDialog(activity).dismiss();
            } else
            {
                Toast.makeText(activity, "\u60A8\u672A\u5B89\u88C5\u5FAE\u4FE1", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
