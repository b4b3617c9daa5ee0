package dy.photoview;

import android.view.View;
import android.widget.ImageView;

/**
 * 给普通 ImageView 加上缩放手势。The work is done by the served library's attacher; its nested
 * OnPhotoTapListener and OnViewTapListener are inherited, so both packages' spellings name the
 * same interfaces. This class only keeps the long-click listener readable.
 */
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

    private View.OnLongClickListener longClickListener;

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    //供长按手势监听读取
    public static View.OnLongClickListener getLongClickListener(PhotoViewAttacher attacher) {
        return attacher.longClickListener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        longClickListener = listener;
    }
}
