package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.dz.RecruitPreviewActivity;
import dy.job.JobDetailActivityNewFrist_V1;

/**
 * Shares to QQ friends with the same parameters as the QZone listener, including the fixed comment
 * text.
 */
public final class QqShareListener implements View.OnClickListener {
    final RecruitPreviewActivity activity;
    final ShareList shareList;

    public QqShareListener(RecruitPreviewActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    JobDetailActivityNewFrist_V1 jobDetailActivity;

    public QqShareListener(JobDetailActivityNewFrist_V1 activity, ShareList shareList) {
        this((RecruitPreviewActivity) null, shareList);
        this.jobDetailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (jobDetailActivity != null) {
            shareFromJobDetail();
            return;
        }
        //QQ好友
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setComment("推荐");
        sp.setTitle(shareList.title);
        sp.setText(shareList.content);
        sp.setUrl(shareList.url);
        sp.setTitleUrl(shareList.url);
        sp.setText(shareList.content);
        // imgUrl is passed with no empty check.
        sp.setImageUrl(shareList.imgUrl);
        Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
        // The dialog is dismissed only after share() is called. Without a QQ client, a toast is
        // shown instead.
        if (qq.isClientValid()) {
            qq.setPlatformActionListener(activity);
            qq.share(sp);
            RecruitPreviewActivity.getShareDialog(activity).dismiss();
        } else {
            Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The same QQ share from the older job detail screen, which receives the result and owns the
     * share sheet.
     */
    private void shareFromJobDetail() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setComment("推荐");
        sp.setTitle(shareList.title);
        sp.setUrl(shareList.url);
        sp.setTitleUrl(shareList.url);
        sp.setText(shareList.content);
        sp.setImageUrl(shareList.imgUrl);
        Platform qq = ShareSDK.getPlatform(jobDetailActivity, QQ.NAME);
        if (qq.isClientValid()) {
            qq.setPlatformActionListener(jobDetailActivity);
            qq.share(sp);
            JobDetailActivityNewFrist_V1.getShareDialog(jobDetailActivity).dismiss();
        } else {
            Toast.makeText(jobDetailActivity, "您未安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
