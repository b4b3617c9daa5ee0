package dy.album;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import unnamed.PostTopicImageLoadCallback;

/**
 * 发帖页已选图片的网格(只有图片,没有"添加"格子)
 */
public class PostTopicImageGridAdapter extends BaseAdapter {

    public final String TAG = getClass().getSimpleName();

    private final Context context;
    private final List<ImageItem> items;
    private final BitmapCache cache = new BitmapCache();
    private final BitmapCache.ImageCallback imageCallback = new PostTopicImageLoadCallback(this);

    public PostTopicImageGridAdapter(Context context, List<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            int size = (int) (80 * context.getResources().getDisplayMetrics().density + 0.5f);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            convertView = imageView;
        } else {
            imageView = (ImageView) convertView;
        }
        ImageItem item = items.get(position);
        imageView.setTag(item.imagePath);
        cache.displayBmp(imageView, item.thumbnailPath, item.imagePath, imageCallback);
        return convertView;
    }
}
