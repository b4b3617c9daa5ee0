package dy.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可缩放的图片控件。Zooming, panning and the tap listeners are those of the served PhotoView
 * library; its listener types are reached here as PhotoViewAttacher.OnPhotoTapListener and
 * PhotoViewAttacher.OnViewTapListener.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
