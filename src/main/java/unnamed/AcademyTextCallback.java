/*
 * Receives the selected-image count from the grid adapter and writes it into the activity's
 * confirm button label, appended in parentheses after a fixed prefix.
 */
package unnamed;

import dy.album.AcademyImageGridActivity;
import dy.album.ImageGridAdapter;

public final class AcademyTextCallback implements ImageGridAdapter.TextCallback {
   public AcademyTextCallback(AcademyImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onListen(int count) {
      this.activity.confirmButton.setText("\u786e\u951f\u65a4\u62f7\u951f\u8f83\u8fbe\u62f7(" + count + ")");
   }

   final AcademyImageGridActivity activity;
}
