/*
 * Closes the image grid screen on click by finishing its activity, without setting a result.
 */
package unnamed;

import android.view.View;

import dy.album.ImageGridActivity;

public final class ImageGridCloseClickListener implements View.OnClickListener {
   public ImageGridCloseClickListener(ImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   final ImageGridActivity activity;
}
