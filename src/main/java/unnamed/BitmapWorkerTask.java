/*
 * Loads one image off the UI thread for an ImageView that is held only weakly. The background step
 * waits while the ImageWorker is paused. It then decodes through processBitmap only if the view is
 * still bound to this task, wraps the bitmap in a drawable and caches it under
 * String.valueOf(data). On the UI thread, onPostExecute shows the drawable only when the task was
 * not cancelled, exitTasksEarly is off and the view still maps to this task. onCancelled wakes
 * every thread waiting on the shared pause lock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import dy.huanxin.videoutil.ImageWorker;
import dy.huanxin.videoutil.RecyclingBitmapDrawable;
import dy.huanxin.videoutil.Utils;

import java.lang.ref.WeakReference;

// This class asynchronously loads the image in the background thread.
public final class BitmapWorkerTask extends AsyncTask {

    final ImageWorker imageWorker;
    /**
     * Weak, so a pending task does not keep a discarded view alive; get() returns null once the
     * view is collected.
     */
    private final WeakReference imageViewReference;
    /**
     * Source handed to processBitmap; its string form is also the cache key.
     */
    private Object data;

    public BitmapWorkerTask(ImageWorker imageWorker, Object obj, ImageView imageView) {
        this.imageWorker = imageWorker;
        data = obj;
        imageViewReference = new WeakReference(imageView);
    }

    /**
     * Static accessor giving outside code the data a task was started with.
     */
    public static Object getData(BitmapWorkerTask task) {
        return task.data;
    }

    @Override
    protected final Object doInBackground(Object[] aobj) {
        return loadBitmapDrawable();
    }

    @TargetApi(11)
    @Override
    protected final void onCancelled(Object obj) {
        super.onCancelled((BitmapDrawable) obj);
        // notifyAll wakes every waiter on the shared lock; each waiter re-checks its own loop, so
        // only a cancelled or unpaused task leaves the wait.
        synchronized (ImageWorker.getPauseWorkLock(imageWorker)) {
            ImageWorker.getPauseWorkLock(imageWorker).notifyAll();
        }
        return;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        BitmapDrawable result = (BitmapDrawable) obj;
        BitmapDrawable drawable = result;
        // Either a cancel or an early exit drops the result, even if a bitmap was decoded.
        if (isCancelled() || ImageWorker.isExitTasksEarly(imageWorker))
            drawable = null;
        ImageView imageView = (ImageView) imageViewReference.get();
        obj = null;
        if (imageView != null) {
            // The view may since have been given another task for different data; in that case
            // this result is discarded rather than shown.
            if (this == ImageWorker.getBitmapWorkerTask(imageView))
                obj = imageView;
            else
                obj = null;
        }
        if (drawable != null && obj != null)
            ImageWorker.setImageDrawable(imageWorker, ((ImageView) (obj)), drawable);
        return;
    }

    private BitmapDrawable loadBitmapDrawable() {
        BitmapDrawable drawable = null;
        // Key taken before any waiting, e.g. an Integer 42 gives the key "42".
        String s = String.valueOf(data);
        synchronized (ImageWorker.getPauseWorkLock(imageWorker)) {
            // Wait while work is paused, unless the task was cancelled
            while (imageWorker.mPauseWork && !isCancelled()) {
                try {
                    // An interrupt is swallowed; the loop then re-checks the pause flag and
                    // cancellation.
                    ImageWorker.getPauseWorkLock(imageWorker).wait();
                } catch (InterruptedException ex) {
                }
            }
        }
        Object obj;
        Bitmap bitmap;
        // Re-checked after the wait, since cancellation or view rebinding may have happened while
        // the task was paused; any of them skips decoding.
        if (!isCancelled() && getAttachedImageView() != null && !ImageWorker.isExitTasksEarly(imageWorker))
            bitmap = imageWorker.processBitmap(data);
        else
            bitmap = null;
        obj = drawable;
        if (bitmap == null)
            return ((BitmapDrawable) (obj));
        // Both branches wrap the same bitmap; the cache's entryRemoved treats
        // RecyclingBitmapDrawable specially.
        if (Utils.hasHoneycomb())
            obj = new BitmapDrawable(imageWorker.mResources, bitmap);
        else
            obj = new RecyclingBitmapDrawable(imageWorker.mResources, bitmap);
        // With no cache, the drawable is still returned, just not stored.
        if (ImageWorker.getImageCache(imageWorker) != null)
            ImageWorker.getImageCache(imageWorker).addBitmapToCache(s, ((BitmapDrawable) (obj)));
        return ((BitmapDrawable) (obj));
    }

    // Returns the ImageView only while it is still bound to this task
    private ImageView getAttachedImageView() {
        ImageView imageView = (ImageView) imageViewReference.get();
        ImageView attachedView = null;

        if (imageView != null) {
            BitmapWorkerTask boundTask = ImageWorker.getBitmapWorkerTask(imageView);
            if (this == boundTask)
                attachedView = imageView;
        }
        return attachedView;
    }
}
