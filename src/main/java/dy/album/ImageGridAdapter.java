package dy.album;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.GridSelectClickListener;
import unnamed.GridViewHolder2;
import unnamed.ImageGridImageCallback;

/**
 * 相册内图片的多选网格。Tapping a picture toggles it (GridSelectClickListener) as long as the
 * pictures already chosen, those chosen here and picCount stay under maxCount.
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * 选中数量变化的回调
     */
    public interface TextCallback {
        void onListen(int count);
    }

    /**
     * The check mark and mask GridSelectClickListener sets on a picture it selects.
     */
    private static final int SELECTED_MARK = 2131231476;
    private static final int SELECTED_MASK = 2131230888;

    public final String TAG = getClass().getSimpleName();
    public List<ImageItem> dataList;
    /**
     * 选中图片的路径(路径 -> 路径),按选中先后排列
     */
    public Map<String, String> map = new LinkedHashMap<>();
    /**
     * 选中的图片,按选中先后排列
     */
    public List<ImageItem> list = new ArrayList<>();

    private final Activity activity;
    private final BitmapCache cache = new BitmapCache();
    private final BitmapCache.ImageCallback imageCallback = new ImageGridImageCallback(this);
    private TextCallback textCallback;
    /**
     * Receives message 0 when a selection would go over the maximum.
     */
    private final Handler handler;
    private final int picCount;
    private final int maxCount;
    private int selectTotal = 0;

    /**
     * @param picCount 调用方已有的图片数
     * @param maxCount 最多可选的图片总数
     */
    public ImageGridAdapter(Activity activity, List<ImageItem> dataList, Handler handler, int picCount, int maxCount) {
        this.activity = activity;
        this.dataList = dataList;
        this.handler = handler;
        this.picCount = picCount;
        this.maxCount = maxCount;
    }

    public void setTextCallback(TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    // 供选择监听读取和修改选中数
    public static int getSelectTotal(ImageGridAdapter adapter) {
        return adapter.selectTotal;
    }

    public static void increaseSelectTotal(ImageGridAdapter adapter) {
        adapter.selectTotal++;
    }

    public static void decreaseSelectTotal(ImageGridAdapter adapter) {
        adapter.selectTotal--;
    }

    public static TextCallback getSelectListener(ImageGridAdapter adapter) {
        return adapter.textCallback;
    }

    public static int getPicCount(ImageGridAdapter adapter) {
        return adapter.picCount;
    }

    public static int getMaxCount(ImageGridAdapter adapter) {
        return adapter.maxCount;
    }

    public static Handler getHandler(ImageGridAdapter adapter) {
        return adapter.handler;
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
        GridViewHolder2 holder;
        if (convertView == null) {
            holder = new GridViewHolder2(this);
            convertView = createCell(holder);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder2) convertView.getTag();
        }
        ImageItem item = dataList.get(position);
        // The callback only shows the bitmap while the view still carries this path.
        holder.photo.setTag(item.imagePath);
        cache.displayBmp(holder.photo, item.thumbnailPath, item.imagePath, imageCallback);
        if (item.isSelected) {
            holder.checkMark.setImageResource(SELECTED_MARK);
            holder.maskView.setBackgroundResource(SELECTED_MASK);
        } else {
            holder.checkMark.setImageDrawable(null);
            holder.maskView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.photo.setOnClickListener(new GridSelectClickListener(this, position, item, holder));
        return convertView;
    }

    /**
     * A square-ish cell: the picture, a mask over it and the check mark in the top right corner.
     */
    private View createCell(GridViewHolder2 holder) {
        int size = dp(100);
        FrameLayout cell = new FrameLayout(activity);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        holder.photo = new ImageView(activity);
        holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(holder.photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.maskView = new TextView(activity);
        cell.addView(holder.maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.checkMark = new ImageView(activity);
        FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
        markParams.setMargins(0, dp(4), dp(4), 0);
        cell.addView(holder.checkMark, markParams);
        return cell;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
