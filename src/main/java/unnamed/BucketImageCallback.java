/*
 * Applies a bitmap from the bitmap cache to a bucket cover view, but only when both are non-null
 * and the view's tag still equals the path passed as the first extra parameter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.ImageBucketAdapter;

public final class BucketImageCallback implements BitmapCache.ImageCallback {
   public BucketImageCallback(ImageBucketAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
      if(imageView != null && bitmap != null) {
         String path = (String)params[0];
         // A recycled view may now be tagged with another path, so a late bitmap for the old path
         // is logged and dropped.
         if(path == null || !path.equals(imageView.getTag())) {
            Log.e(this.adapter.TAG, "callback, bmp not match");
            return;
         }

         imageView.setImageBitmap(bitmap);
      } else {
         Log.e(this.adapter.TAG, "callback, bmp null");
      }

   }

   final ImageBucketAdapter adapter;
}
