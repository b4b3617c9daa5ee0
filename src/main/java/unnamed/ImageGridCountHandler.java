package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.album.ImageGridActivity;

public final class ImageGridCountHandler extends Handler {
   public ImageGridCountHandler(ImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      // Only what 0 shows the toast, with both counts read when the message is handled.
      if(message.what == 0) {
         Toast.makeText(this.activity, "您已上传" + ImageGridActivity.getPicCount(this.activity) + "张,最多上传" + ImageGridActivity.getTotalCount(this.activity) + "张图片", Toast.LENGTH_SHORT).show();
      }

   }

   final ImageGridActivity activity;
}
