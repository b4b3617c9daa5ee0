package dy.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import uk.co.senab.photoview.gestures.EclairGestureDetector;
import uk.co.senab.photoview.gestures.OnGestureListener;

import unnamed.PhotoScaleListener;

/**
 * 拖动、快速滑动加上双指缩放的手势识别。Drag and fling come from the served library's
 * detector; pinches go through a ScaleGestureDetector whose PhotoScaleListener reports them to
 * mListener.
 */
public class FroyoGestureDetector extends EclairGestureDetector {

    /**
     * The same listener the library detector reports drags to; public so PhotoScaleListener can
     * report scales to it.
     */
    public OnGestureListener mListener;
    private final ScaleGestureDetector scaleDetector;

    public FroyoGestureDetector(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new PhotoScaleListener(this));
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        super.setOnGestureListener(listener);
        mListener = listener;
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
