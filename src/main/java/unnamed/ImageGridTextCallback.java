/*
 * Puts the selected-image count reported by the adapter into the confirm button label; a count of
 * 3 ends the label with "(3)".
 */
package unnamed;

import dy.album.ImageGridActivity;
import dy.album.ImageGridAdapter;

public final class ImageGridTextCallback implements ImageGridAdapter.TextCallback {
   public ImageGridTextCallback(ImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onListen(int count) {
      this.activity.confirmButton.setText("确认上传(" + count + ")");
   }

   final ImageGridActivity activity;
}
