/*
 * Shares a ShareList to Qzone through ShareSDK. It fills the share parameters from the list's
 * title, content, URL and image URL. If the client is valid, it registers the activity for
 * callbacks, shares and closes the share dialog; otherwise it shows a not-installed toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.dz.RecruitPreviewActivity;

public final class QZoneShareListener2 implements View.OnClickListener {
    final RecruitPreviewActivity activity;
    final ShareList shareList;

    public QZoneShareListener2(RecruitPreviewActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        // QQ空间
        Platform.ShareParams sp1 = new Platform.ShareParams();
        sp1.setTitle(shareList.title);
        sp1.setText(shareList.content);
        sp1.setUrl(shareList.url);
        // The same link goes into both url and titleUrl, so the title opens the same page.
        sp1.setTitleUrl(shareList.url);
        sp1.setComment("推荐");
        sp1.setImageUrl(shareList.imgUrl);
        Platform qzoneShare = ShareSDK.getPlatform(activity, QZone.NAME);
        if (qzoneShare.isClientValid()) {
            // The activity must be registered before share is called to receive the outcome
            // callbacks.
            qzoneShare.setPlatformActionListener(activity);
            qzoneShare.share(sp1);
            // The dialog closes right after the request, before any outcome arrives; when the
            // client is missing, the dialog stays open so another target can be picked.
            RecruitPreviewActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
