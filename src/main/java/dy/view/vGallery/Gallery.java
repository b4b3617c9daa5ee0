package dy.view.vGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Image part of GalleryView: one image at a time, changing upwards once started.
 */
public class Gallery extends VerticalFlipper {

    public Gallery(Context context) {
        super(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgList(List<String> imgList, ImageLoader imageLoader) {
        stopFlipping();
        removeAllViews();
        for (String url : imgList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(url, imageView);
        }
    }
}
