package dy.album;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.BucketImageCallback;
import unnamed.BucketViewHolder;

/**
 * 相册列表:每行显示相册的第一张图、名称和图片数
 */
public class ImageBucketAdapter extends BaseAdapter {

    public final String TAG = getClass().getSimpleName();

    private final Context context;
    private final List<ImageBucket> buckets;
    private final BitmapCache cache = new BitmapCache();
    private final BitmapCache.ImageCallback imageCallback = new BucketImageCallback(this);

    public ImageBucketAdapter(Context context, List<ImageBucket> buckets) {
        this.context = context;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        return buckets.size();
    }

    @Override
    public Object getItem(int position) {
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BucketViewHolder holder;
        if (convertView == null) {
            holder = new BucketViewHolder(this);
            float density = context.getResources().getDisplayMetrics().density;
            int coverSize = (int) (70 * density + 0.5f);
            int padding = (int) (10 * density + 0.5f);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.coverImageView = new ImageView(context);
            holder.coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(holder.coverImageView, new LinearLayout.LayoutParams(coverSize, coverSize));
            holder.nameText = new TextView(context);
            holder.nameText.setTextSize(16);
            holder.nameText.setPadding(padding, 0, padding, 0);
            row.addView(holder.nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            holder.countText = new TextView(context);
            row.addView(holder.countText);
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (BucketViewHolder) convertView.getTag();
        }
        ImageBucket bucket = buckets.get(position);
        holder.nameText.setText(bucket.bucketName);
        holder.countText.setText(bucket.imageList.size() + "张");
        if (!bucket.imageList.isEmpty()) {
            ImageItem cover = bucket.imageList.get(0);
            holder.coverImageView.setTag(cover.imagePath);
            cache.displayBmp(holder.coverImageView, cover.thumbnailPath, cover.imagePath, imageCallback);
        } else {
            holder.coverImageView.setTag(null);
            holder.coverImageView.setImageBitmap(null);
        }
        return convertView;
    }
}
