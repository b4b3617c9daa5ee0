/*
 * Processes the upload reply posted back by the network call. When success equals 1, it shows a
 * success toast, clears the selection, and sets result 23 if the stored from value is
 * "resumeuploadpic", or 22 otherwise, before finishing. Any other value shows the reply's error
 * text and keeps the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.album.ImageGridActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

public final class ImageGridUploadResultHandler extends Handler {
   public ImageGridUploadResultHandler(ImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      BaseBean result = (BaseBean)message.obj;
      if(result.success == 1) {
         MentionUtil.showToast(this.activity, "上传成功");
         this.activity.adapter.map.clear();
         if(!TextUtils.isEmpty(ImageGridActivity.getFrom(this.activity)) && ImageGridActivity.getFrom(this.activity).equals("resumeuploadpic")) {
            this.activity.setResult(23);
         } else {
            this.activity.setResult(22);
         }

         this.activity.finish();
      } else {
         MentionUtil.showToast(this.activity, result.error);
      }
   }

   final ImageGridActivity activity;
}
