/*
 * Turns a detected long press into a call to the attacher's long-click listener, passing the
 * attacher's image view. It does nothing when no listener is set.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dy.photoview.PhotoViewAttacher;

public final class PhotoLongPressListener extends GestureDetector.SimpleOnGestureListener
{
    final PhotoViewAttacher photoViewAttacher;
    
    public PhotoLongPressListener(final PhotoViewAttacher photoViewAttacher) {
        this.photoViewAttacher = photoViewAttacher;
    }
    
    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        if (PhotoViewAttacher.getLongClickListener(this.photoViewAttacher) != null) {
            PhotoViewAttacher.getLongClickListener(this.photoViewAttacher).onLongClick(this.photoViewAttacher.getImageView());
        }
    }
}
