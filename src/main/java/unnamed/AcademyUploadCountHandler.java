package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.album.AcademyImageGridActivity;

public final class AcademyUploadCountHandler extends Handler {
   public AcademyUploadCountHandler(AcademyImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      // Only what 0 shows the toast. The count is read when the message is handled.
      if(message.what == 0) {
         Toast.makeText(this.activity, "您已上传" + AcademyImageGridActivity.getPicCount(this.activity) + "张图片", Toast.LENGTH_SHORT).show();
      }

   }

   final AcademyImageGridActivity activity;
}
