/*
 * Handles the photo delete reply: on success it closes the activity's dialog, shows a "deleted"
 * toast, removes the entry at the activity's upload index from the shared photo list and refreshes
 * the grid adapter; otherwise it shows the server error and changes nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ResumeUploadPicActivity;
import dy.util.MentionUtil;

public final class ResumePhotoDeleteHandler extends Handler {
    final ResumeUploadPicActivity  activity;


    public ResumePhotoDeleteHandler(ResumeUploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            this.activity.myDialog.dismiss();
            MentionUtil.showToast(this.activity, "删除成功");
            // The stored upload index must still refer to the deleted photo when this reply
            // arrives.
            this.activity.photoList.remove(ResumeUploadPicActivity.getUploadIndex(this.activity));
            ResumeUploadPicActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
            return;
        }
        MentionUtil.showToast(this.activity, baseBean.error);
    }
}
