/*
 * Applies a cache-loaded bitmap to a grid thumbnail only when the view and bitmap are both
 * non-null and the view's tag still equals the path passed as the first extra parameter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.ImageGridAdapter;

public final class ImageGridImageCallback implements BitmapCache.ImageCallback {
   public ImageGridImageCallback(ImageGridAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
      if(imageView != null && bitmap != null) {
         String path = (String)params[0];
         // A recycled cell may now show another path, so a bitmap for a stale path is logged and
         // discarded.
         if(path == null || !path.equals(imageView.getTag())) {
            Log.e(this.adapter.TAG, "callback, bmp not match");
            return;
         }

         imageView.setImageBitmap(bitmap);
      } else {
         Log.e(this.adapter.TAG, "callback, bmp null");
      }

   }

   final ImageGridAdapter adapter;
}
