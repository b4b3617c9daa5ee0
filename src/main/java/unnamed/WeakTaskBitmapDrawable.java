/*
 * A BitmapDrawable that also holds a weak reference to a BitmapWorkerTask, so the drawable never
 * keeps that task alive.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public final class WeakTaskBitmapDrawable extends BitmapDrawable {
    private final WeakReference<BitmapWorkerTask> taskReference;

    public WeakTaskBitmapDrawable(Resources resources, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
        super(resources, bitmap);
        taskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
    }

    // Returns the background task held by the weak reference
    public final BitmapWorkerTask getBitmapWorkerTask() {
        // Returns null once the task has been garbage collected, so callers must check for null.
        return taskReference.get();
    }
}
