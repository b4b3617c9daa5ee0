/*
 * Runs on the thread of the cache's handler and passes the loader's bitmap, view and url to its
 * callback.
 */
package unnamed;

final class ThumbnailCallbackRunnable implements Runnable {
   ThumbnailCallbackRunnable(ThumbnailLoadThread loader) {
      this.loader = loader;
   }

   @Override
   public final void run() {
      this.loader.callback.imageLoad(this.loader.imageView, this.loader.bitmap, this.loader.url);
   }

   final ThumbnailLoadThread loader;
}
