/*
 * Opens the image grid for the tapped album bucket and waits for its result under request code 20.
 * It forwards the bucket's image list, the caller's counts and class name, and the from extra when
 * there is one.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.litesuits.http.log.HttpLog;

import dy.album.ChoosePicActivity;
import dy.album.ImageGridActivity;

import java.io.Serializable;

public final class ChoosePicItemClickListener implements AdapterView.OnItemClickListener {
   public ChoosePicItemClickListener(ChoosePicActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      String from = this.activity.getIntent().getStringExtra("from");
      Intent intent = new Intent(this.activity, ImageGridActivity.class);
      // From is copied only when it is non-empty. Without it, the grid's confirm click returns a
      // list to the caller instead of uploading.
      if(!TextUtils.isEmpty(from)) {
         intent.putExtra("from", from);
      }

      intent.putExtra("extra_image_list", (Serializable)this.activity.bucketList.get(position).imageList);
      // pic_count defaults to 0 when the caller gave none; each value is logged and then passed on
      // unchanged.
      int picCount = this.activity.getIntent().getIntExtra("pic_count", 0);
      HttpLog.i("aab", picCount + "Choose");
      intent.putExtra("pic_count", picCount);
      // total_count defaults to 9 when the launching intent lacks it.
      int totalCount = this.activity.getIntent().getIntExtra("total_count", 9);
      HttpLog.i("aab", totalCount + "total");
      intent.putExtra("total_count", totalCount);
      intent.putExtra("class_name", ChoosePicActivity.getClassName(this.activity));
      this.activity.startActivityForResult(intent, 20);
   }

   final ChoosePicActivity activity;
}
