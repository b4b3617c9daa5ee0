package dy.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 图片文件夹列表弹窗: lists the image folders (first image, name, number of images, a mark on the
 * folder now shown) in the first ListView of the given content view, or in a new ListView added to
 * it when it has none. A tap marks the folder and reports it to the OnImageDirSelected listener,
 * which also dismisses the window.
 */
public class ListImageDirPopupWindow extends PopupWindow {
    private final List<ImageFloder> datas;
    private final ImageLoader imageLoader;
    private OnImageDirSelected imageDirSelected;

    public ListImageDirPopupWindow(int width, int height, List<ImageFloder> datas,
                                   View convertView, ImageLoader imageLoader) {
        super(convertView, width, height, true);
        this.datas = datas;
        this.imageLoader = imageLoader;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setTouchable(true);
        setOutsideTouchable(true);

        ListView listView = findListView(convertView);
        if (listView == null) {
            listView = new ListView(convertView.getContext());
            if (convertView instanceof ViewGroup) {
                ((ViewGroup) convertView).addView(listView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        listView.setAdapter(new FolderAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ImageFloder folder : ListImageDirPopupWindow.this.datas) {
                    folder.setIsChoosed(false);
                }
                ImageFloder chosen = ListImageDirPopupWindow.this.datas.get(position);
                chosen.setIsChoosed(true);
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
                if (imageDirSelected != null) {
                    imageDirSelected.selected(chosen);
                }
            }
        });
    }

    private static ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setOnImageDirSelected(OnImageDirSelected imageDirSelected) {
        this.imageDirSelected = imageDirSelected;
    }

    /**
     * One row per folder: its first image, then its name and image count.
     */
    private final class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                int padding = dp(context, 10);
                int imageSize = dp(context, 70);
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(padding, padding, padding, padding);
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(image, new LinearLayout.LayoutParams(imageSize, imageSize));
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.setPadding(padding, 0, 0, 0);
                TextView name = new TextView(context);
                name.setTextColor(0xff333333);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                TextView count = new TextView(context);
                count.setTextColor(0xff999999);
                count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                texts.addView(name);
                texts.addView(count);
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                TextView mark = new TextView(context);
                mark.setText("\u2713");
                mark.setTextColor(0xffFC3863);
                mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                row.addView(mark);
            }
            ImageFloder folder = datas.get(position);
            ImageView image = (ImageView) row.getChildAt(0);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(folder.getName().substring(1));
            ((TextView) texts.getChildAt(1)).setText(folder.getCount() + "张");
            row.getChildAt(2).setVisibility(folder.isChoosed() ? View.VISIBLE : View.INVISIBLE);
            if (folder.getFirstImagePath() != null) {
                imageLoader.displayImage("file://" + folder.getFirstImagePath(), image);
            } else {
                image.setImageDrawable(null);
            }
            return row;
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 选中文件夹回调
     */
    public interface OnImageDirSelected {
        void selected(ImageFloder floder);
    }
}
