package dy.album;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import unnamed.PostTopicNewImageLoadCallback;

/**
 * 发帖页的图片网格:已选图片,最后可有一个 imageId 为 "-1" 的"添加"格子。
 * Taps are handled by the grid's item listener.
 */
public class PostTopicImageGridNewAdapter extends BaseAdapter {

    public final String TAG = getClass().getSimpleName();

    private final Context context;
    private List<ImageItem> items;
    private final BitmapCache cache = new BitmapCache();
    private final BitmapCache.ImageCallback imageCallback = new PostTopicNewImageLoadCallback(this);

    public PostTopicImageGridNewAdapter(Context context, List<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 换成新的图片列表,调用方随后 notifyDataSetChanged
     */
    public void refreshData(List<ImageItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        if ("-1".equals(item.imageId)) {
            imageView.setTag(null);
            imageView.setImageResource(R.drawable.ic_camera);
        } else {
            imageView.setTag(item.imagePath);
            cache.displayBmp(imageView, item.thumbnailPath, item.imagePath, imageCallback);
        }
        return convertView;
    }
}
