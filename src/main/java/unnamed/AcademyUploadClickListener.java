/*
 * Handles the confirm click on the academy image grid by copying the selected paths out of the
 * adapter's map, then either uploading them or handing a list back. If the launching intent has a
 * non-empty "from" extra, each path becomes an upload item sent through the shared controller, and
 * the reply goes to the activity's upload handler. Otherwise the activity finishes with result
 * code 21 and attaches the adapter's list as "picList".
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.album.AcademyImageGridActivity;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class AcademyUploadClickListener implements View.OnClickListener {
   public AcademyUploadClickListener(AcademyImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ArrayList paths = new ArrayList();
      Iterator iterator = this.activity.adapter.map.values().iterator();

      while(iterator.hasNext()) {
         paths.add(iterator.next());
      }

      // The from value is stored on the activity so that the result handler can read it later when
      // it picks a result code.
      AcademyImageGridActivity.setFrom(this.activity, this.activity.getIntent().getStringExtra("from"));
      if(!TextUtils.isEmpty(AcademyImageGridActivity.getFrom(this.activity))) {
         ArrayList uploadInfos = new ArrayList();

         for(int i = 0; i < paths.size(); ++i) {
            UploadImageInfo info = new UploadImageInfo();
            // Items are named by their index, so three selected paths upload as "0", "1" and "2",
            // in the map's value order.
            info.imageName = String.valueOf(i);
            info.imagePath = (String)paths.get(i);
            uploadInfos.add(info);
            System.out.println("uploadImageInfo.imagePath =" + info.imagePath);
         }

         // With nothing selected, no request is made: the selection map is cleared and the screen
         // closes with no result set.
         if(uploadInfos.size() <= 0) {
            this.activity.adapter.map.clear();
            this.activity.finish();
         } else {
            CommonController.getInstance().LiteHttp("http://api.jobapp.example/User/uploadUserResumePhoto", this.activity, AcademyImageGridActivity.getUploadHandler(this.activity), uploadInfos, BaseBean.class);
         }
      } else {
         // The map is cleared before the list is attached; only adapter.list goes into the result
         // intent.
         this.activity.adapter.map.clear();
         Intent intent = new Intent();
         intent.putExtra("picList", (Serializable)this.activity.adapter.list);
         this.activity.setResult(21, intent);
         this.activity.finish();
      }
   }

   final AcademyImageGridActivity activity;
}
