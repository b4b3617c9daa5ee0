/*
 * Opens the route guide screen for the job's location. It copies the title, address and
 * coordinates from the activity's loaded detail into the intent. The big and small photo lists are
 * nested in a separate Bundle stored under the "bundle" key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.job.GuideRoadActivity;
import dy.job.JobDetailActivityNewSecond;

import java.io.Serializable;

public final class GuideRoadClickListener2 implements View.OnClickListener {
   final JobDetailActivityNewSecond activity;

   public GuideRoadClickListener2(JobDetailActivityNewSecond activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      // These casts need both photo lists to be Serializable at runtime; a list type that is not
      // throws ClassCastException here.
      bundle.putSerializable("big_image", (Serializable)JobDetailActivityNewSecond.getDetail(this.activity).list.big_photo_list);
      bundle.putSerializable("small_image", (Serializable)JobDetailActivityNewSecond.getDetail(this.activity).list.small_photo_list);
      Intent intent = new Intent(this.activity, GuideRoadActivity.class);
      intent.putExtra("title", JobDetailActivityNewSecond.getDetail(this.activity).list.title);
      intent.putExtra("address", JobDetailActivityNewSecond.getDetail(this.activity).list.address);
      intent.putExtra("curLat", JobDetailActivityNewSecond.getDetail(this.activity).list.lat);
      intent.putExtra("curLng", JobDetailActivityNewSecond.getDetail(this.activity).list.lng);
      intent.putExtra("bundle", bundle);
      this.activity.startActivity(intent);
   }
}
