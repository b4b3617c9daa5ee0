/*
 * Runs on a background thread, producing one thumbnail bitmap, storing it in the cache under its
 * key, and then posting the callback through the cache's handler. When fromFile is set, it decodes
 * filePath directly and uses the cache's resize method on url only if that decode returns null;
 * otherwise it goes straight to the resize method. If every attempt fails, the shared placeholder
 * is used, so the cache never receives a null from this thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.ChoosePicActivity;

public final class ThumbnailLoadThread extends Thread {
   public ThumbnailLoadThread(BitmapCache cache, boolean fromFile, String filePath, String url, String key, BitmapCache.ImageCallback callback, ImageView imageView) {
      this.cache = cache;
      this.fromFile = fromFile;
      this.filePath = filePath;
      this.url = url;
      this.key = key;
      this.callback = callback;
      this.imageView = imageView;
   }

   @Override
   public final void run() {
      // An exception from decoding or resizing leaves bitmap null, which the placeholder check
      // below then covers.
      try {
         if(this.fromFile) {
            this.bitmap = BitmapFactory.decodeFile(this.filePath);
            if(this.bitmap == null) {
               this.bitmap = this.cache.revitionImageSize(this.url);
            }
         } else {
            this.bitmap = this.cache.revitionImageSize(this.url);
         }
      } catch (Exception e) {
         ;
      }

      // fall back to the shared placeholder bitmap
      if(this.bitmap == null) {
         this.bitmap = ChoosePicActivity.bimap;
      }

      Log.e(this.cache.TAG, "-------thumb------" + this.bitmap);
      this.cache.put(this.key, this.bitmap);
      // imageLoad runs on the handler's thread rather than this one; with no callback, the bitmap
      // is only cached.
      if(this.callback != null) {
         this.cache.handler.post(new ThumbnailCallbackRunnable(this));
      }

   }

   /**
    * Written in run and read later by ThumbnailCallbackRunnable when the handler runs it.
    */
   Bitmap bitmap;
   final BitmapCache cache;
   final BitmapCache.ImageCallback callback;
   final String filePath;
   final ImageView imageView;
   final String key;
   final boolean fromFile;
   final String url;
}
