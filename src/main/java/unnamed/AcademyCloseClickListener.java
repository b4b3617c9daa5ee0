/*
 * Finishes the given image grid activity whenever a view carrying this listener is clicked,
 * without setting any result first.
 */
package unnamed;

import android.view.View;

import dy.album.AcademyImageGridActivity;

public final class AcademyCloseClickListener implements View.OnClickListener {
   public AcademyCloseClickListener(AcademyImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   final AcademyImageGridActivity activity;
}
