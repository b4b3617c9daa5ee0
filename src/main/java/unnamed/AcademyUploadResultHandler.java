/*
 * Processes the upload reply posted back by the network call. When success equals 1, it clears the
 * selection and sets result 23 if the stored from value is "resumeuploadpic", or 22 otherwise,
 * then finishes. Any other value shows the reply's error text as a toast and leaves the screen
 * open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.album.AcademyImageGridActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

public final class AcademyUploadResultHandler extends Handler {
   public AcademyUploadResultHandler(AcademyImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      BaseBean result = (BaseBean)message.obj;
      if(result.success == 1) {
         this.activity.adapter.map.clear();
         if(!TextUtils.isEmpty(AcademyImageGridActivity.getFrom(this.activity)) && AcademyImageGridActivity.getFrom(this.activity).equals("resumeuploadpic")) {
            this.activity.setResult(23);
         } else {
            this.activity.setResult(22);
         }

         this.activity.finish();
      } else {
         MentionUtil.showToast(this.activity, result.error);
      }
   }

   final AcademyImageGridActivity activity;
}
