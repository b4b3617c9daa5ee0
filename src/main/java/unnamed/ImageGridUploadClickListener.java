/*
 * Handles the confirm click on the image grid by copying the selected paths out of the adapter's
 * map, then either uploading them or handing a list back to the caller. With a non-empty "from"
 * extra, each path becomes a numbered upload item posted through the shared controller, and the
 * reply goes to the activity's upload handler. Without it, the selection map is cleared and the
 * activity finishes with result code 21, attaching the adapter's list under a key chosen by the
 * stored class name.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.album.ImageGridActivity;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ImageGridUploadClickListener implements View.OnClickListener {
   public ImageGridUploadClickListener(ImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ArrayList paths = new ArrayList();
      Iterator iterator = this.activity.adapter.map.values().iterator();

      while(iterator.hasNext()) {
         paths.add(iterator.next());
      }

      // The from value is saved on the activity because the result handler reads it later to
      // choose result 23 or 22.
      ImageGridActivity.setFrom(this.activity, this.activity.getIntent().getStringExtra("from"));
      if(!TextUtils.isEmpty(ImageGridActivity.getFrom(this.activity))) {
         ArrayList uploadInfos = new ArrayList();

         for(int i = 0; i < paths.size(); ++i) {
            UploadImageInfo info = new UploadImageInfo();
            // Items are named by index, so the first selected path is "0" and the second is "1",
            // in the map's value order.
            info.imageName = String.valueOf(i);
            info.imagePath = (String)paths.get(i);
            uploadInfos.add(info);
            System.out.println("uploadImageInfo.imagePath =" + info.imagePath);
            HttpLog.i("aab", "uploadImageInfo.imagePath =" + info.imagePath);
         }

         // If nothing is selected, the screen closes without a request or a result, and the map is
         // not cleared on this path.
         if(uploadInfos.size() <= 0) {
            this.activity.finish();
         } else {
            CommonController.getInstance().LiteHttp("http://api.jobapp.example/User/uploadUserResumePhoto", this.activity, ImageGridActivity.getUploadHandler(this.activity), uploadInfos, BaseBean.class);
         }
      } else {
         this.activity.adapter.map.clear();
         Intent intent = new Intent();
         // PostTopicActivity and Fragment callers get the list as "picList" and EvaluateActivity
         // gets it as "eva_picList"; any other name still gets result 21, but with no list extra.
         if(!"PostTopicActivity".equals(ImageGridActivity.getClassName(this.activity)) && !"Fragment".equals(ImageGridActivity.getClassName(this.activity))) {
            if("EvaluateActivity".equals(ImageGridActivity.getClassName(this.activity))) {
               if(this.activity.adapter.list != null) {
                  HttpLog.e("aab", "adapter.list.size() = " + this.activity.adapter.list.size());
               } else {
                  HttpLog.e("aab", "adapter.list.size() = null");
               }

               intent.putExtra("eva_picList", (Serializable)this.activity.adapter.list);
            }
         } else {
            intent.putExtra("picList", (Serializable)this.activity.adapter.list);
         }

         this.activity.setResult(21, intent);
         this.activity.finish();
      }
   }

   final ImageGridActivity activity;
}
