package dy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.custom.vg.list.CustomAdapter;

import dy.bean.KeyWordItem;

import java.util.List;

/**
 * 搜索页的热门关键词标签适配器
 */
public class SeekActivityAdapter extends CustomAdapter {

    private Context context;
    private List<KeyWordItem> items;

    public SeekActivityAdapter(Context context, List<KeyWordItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * The KeyWordItem itself; the item click listener reads its title.
     */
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_grid_item, parent, false);
        }
        TextView tagText = (TextView) convertView.findViewById(R.id.gridview_item_textview);
        tagText.setText(items.get(position).title);
        tagText.setTextColor(context.getResources().getColor(R.color.grid_text_color));
        tagText.setBackgroundResource(R.drawable.gridview_item_bg_default_selector);
        return convertView;
    }
}
