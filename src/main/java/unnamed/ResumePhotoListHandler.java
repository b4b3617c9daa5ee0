/*
 * Builds the photo grid from the resume preview reply: the reply is stored on the activity, its
 * photos are appended to the activity's photo list, an empty ResumePhotoListItem is appended last
 * in both branches, and then a new ResumePhotoAdapter is set on the grid.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.ResumePhotoListItem;
import dy.job.ResumeUploadPicActivity;
import dy.util.MentionUtil;

public final class ResumePhotoListHandler extends Handler {
    final  ResumeUploadPicActivity activity;

    public ResumePhotoListHandler(ResumeUploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        MyResumePreviewInfoResp resumePreviewInfo = (MyResumePreviewInfoResp) message.obj;
        ResumeUploadPicActivity.setPreviewInfo(this.activity, resumePreviewInfo);
        ResumePhotoListItem photoListItem = new ResumePhotoListItem();
        // A success value other than 1, a null list or a null photoList each count as no photos:
        // only the blank item is added, and the server error is shown if it is non-empty.
        if (ResumeUploadPicActivity.getPreviewInfo(this.activity).success != 1 || ResumeUploadPicActivity.getPreviewInfo(this.activity).list == null || ResumeUploadPicActivity.getPreviewInfo(this.activity).list.resumeInfo.photoList == null) {
            this.activity.photoList.add(photoListItem);
            if (!TextUtils.isEmpty(ResumeUploadPicActivity.getPreviewInfo(this.activity).error)) {
                MentionUtil.showToast(this.activity, ResumeUploadPicActivity.getPreviewInfo(this.activity).error);
            }
        } else {
            // Photos are appended to the existing list, which is not cleared first, and a null id
            // becomes "0"; starting from an empty list, three server photos give four entries,
            // with the blank item at index 3.
            for (int i = 0; i < ResumeUploadPicActivity.getPreviewInfo(this.activity).list.resumeInfo.photoList.size(); i++) {
                if (ResumeUploadPicActivity.getPreviewInfo(this.activity).list.resumeInfo.photoList.get(i).id == null) {
                    ResumeUploadPicActivity.getPreviewInfo(this.activity).list.resumeInfo.photoList.get(i).id = "0";
                }
                this.activity.photoList.add(ResumeUploadPicActivity.getPreviewInfo(this.activity).list.resumeInfo.photoList.get(i));
            }
            this.activity.photoList.add(photoListItem);
        }
      // A new adapter replaces any earlier one each time a reply arrives, with the activity passed
      // both as the activity and as the context.
      ResumeUploadPicActivity.setPhotoAdapter(this.activity,new ResumePhotoAdapter(this.activity,this.activity, this.activity.photoList));
       ResumeUploadPicActivity.getPhotoGrid(this.activity).setAdapter(ResumeUploadPicActivity.getPhotoAdapter(this.activity));
    }
}
