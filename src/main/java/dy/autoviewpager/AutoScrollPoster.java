package dy.autoviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.PosterImageLoadingListener;
import unnamed.PosterItemClickListener;

/**
 * 自动轮播的广告图:每项是一张图片的 url,点击某页时把它的 url 交给 OnItemViewClickListener
 */
public class AutoScrollPoster extends AutoScrollableView<String> {

    /**
     * 广告图点击回调,data 为该页图片的 url
     */
    public interface OnItemViewClickListener {
        void onItemViewClick(View view, Object data);
    }

    private OnItemViewClickListener onItemViewClickListener;
    private final DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    public AutoScrollPoster(Context context) {
        super(context);
    }

    public AutoScrollPoster(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //供页面点击监听读取
    public static OnItemViewClickListener getOnItemViewClickListener(AutoScrollPoster poster) {
        return poster.onItemViewClickListener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.onItemViewClickListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = getItem(position);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(url, imageView, imageOptions, new PosterImageLoadingListener(this));
        imageView.setOnClickListener(new PosterItemClickListener(this, url));
        container.addView(imageView);
        return imageView;
    }
}
