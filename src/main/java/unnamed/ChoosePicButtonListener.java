/*
 * On click, starts the screen named by the activity's stored class name, which is either the topic
 * post screen or the evaluate screen, then finishes the picker. For any other name no screen is
 * started, and the picker simply closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.album.ChoosePicActivity;
import dy.job.EvaluateActivity;
import dy.job.PostTopicActivity;

public final class ChoosePicButtonListener implements View.OnClickListener {
   public ChoosePicButtonListener(ChoosePicActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if("PostTopicActivity".equals(ChoosePicActivity.getClassName(this.activity))) {
         Intent intent = new Intent(this.activity, PostTopicActivity.class);
         this.activity.startActivity(intent);
      } else if("EvaluateActivity".equals(ChoosePicActivity.getClassName(this.activity))) {
         Intent intent = new Intent(this.activity, EvaluateActivity.class);
         this.activity.startActivity(intent);
      }

      this.activity.finish();
   }

   final ChoosePicActivity activity;
}
