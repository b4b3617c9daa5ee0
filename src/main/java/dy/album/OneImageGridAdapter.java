package dy.album;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GridImageLoadCallback;
import unnamed.GridItemViewHolder;

/**
 * 单张图片选择的网格:点一张就上传一张(点击由 GridView 的 item 监听处理)
 */
public class OneImageGridAdapter extends BaseAdapter {

    public final String TAG = getClass().getSimpleName();
    /**
     * 已选图片的路径(路径 -> 路径),打勾显示;上传成功后由上传结果处理清空
     */
    public Map<String, String> map = new HashMap<>();

    private final Context context;
    private final List<ImageItem> dataList;
    private final BitmapCache cache = new BitmapCache();
    private final BitmapCache.ImageCallback imageCallback = new GridImageLoadCallback(this);

    public OneImageGridAdapter(Context context, List<ImageItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemViewHolder holder;
        if (convertView == null) {
            holder = new GridItemViewHolder(this);
            int size = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            holder.photo = new ImageView(context);
            holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(holder.photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.maskView = new TextView(context);
            cell.addView(holder.maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.checkMark = new ImageView(context);
            cell.addView(holder.checkMark, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
            convertView = cell;
            convertView.setTag(holder);
        } else {
            holder = (GridItemViewHolder) convertView.getTag();
        }
        ImageItem item = dataList.get(position);
        holder.photo.setTag(item.imagePath);
        cache.displayBmp(holder.photo, item.thumbnailPath, item.imagePath, imageCallback);
        if (map.containsKey(item.imagePath)) {
            holder.checkMark.setImageResource(android.R.drawable.checkbox_on_background);
            holder.maskView.setBackgroundColor(0x66000000);
        } else {
            holder.checkMark.setImageDrawable(null);
            holder.maskView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }
}
