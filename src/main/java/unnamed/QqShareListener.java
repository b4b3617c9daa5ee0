/*
 * Shares a ShareList to a QQ friend through ShareSDK, with the same fields and flow as the Qzone
 * listener. If the client is valid, it registers the activity for callbacks, shares and closes the
 * share dialog; otherwise it shows a not-installed toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.dz.RecruitPreviewActivity;

public final class QqShareListener implements View.OnClickListener {
    final RecruitPreviewActivity activity;
    final ShareList shareList;

    public QqShareListener(RecruitPreviewActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        //QQ好友
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setComment("推荐");
        sp.setTitle(shareList.title);
        sp.setText(shareList.content);
        sp.setUrl(shareList.url);
        sp.setTitleUrl(shareList.url);
        sp.setText(shareList.content);
        // Unlike the WeChat listeners, the image URL is set here even when it is empty or null.
        sp.setImageUrl(shareList.imgUrl);
        Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
        if (qq.isClientValid()) {
            // The activity is registered before sharing so it receives the completion, error or
            // cancel callback.
            qq.setPlatformActionListener(activity);
            qq.share(sp);
            RecruitPreviewActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
