/*
 * Forwards each pinch scale step from ScaleGestureDetector, with its focus point, to the
 * FroyoGestureDetector's listener.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import dy.photoview.FroyoGestureDetector;

public final class PhotoScaleListener implements ScaleGestureDetector.OnScaleGestureListener
{
    final FroyoGestureDetector gestureDetector;
    
    public PhotoScaleListener(final FroyoGestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
    
    @Override
    public final boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
        final float scaleFactor = scaleGestureDetector.getScaleFactor();
        // A NaN or infinite factor returns false, so the detector keeps accumulating the span and
        // the next valid event carries the whole change.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        this.gestureDetector.mListener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        return true;
    }
    
    @Override
    public final boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets every pinch begin; false would stop the detector from reporting the
        // gesture.
        return true;
    }
    
    @Override
    public final void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
    }
}
