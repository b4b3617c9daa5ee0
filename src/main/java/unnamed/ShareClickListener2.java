/*
 * Opens the share dialog with the loaded preview's share list. If the preview has not loaded, it
 * shows a network-error toast instead, because the share fields come only from that response.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.dz.RecruitPreviewActivity;

public final class ShareClickListener2 implements View.OnClickListener {
    final RecruitPreviewActivity activity;

    public ShareClickListener2(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (RecruitPreviewActivity.getRecruitPreview(activity) != null) {
            RecruitPreviewActivity.showShareDialog(activity, RecruitPreviewActivity.getRecruitPreview(activity).list.shareList);
        } else {
            Toast.makeText(activity, "您的网络不给力，请检查后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
