/*
 * Supplies a custom grid view group with one cell per PersonalTraitItem. Each cell shows the trait
 * title and switches its text color and background according to the item's is_checked flag. Rows
 * are reused when a convertView is passed in, and the text view is fetched through ViewHolder.get.
 */
package dy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.custom.vg.list.CustomAdapter;
import com.custom.vg.list.OnItemLongClickListener;

import dy.bean.PersonalTraitItem;
import dy.util.ViewHolder;

import java.util.List;

/**
 * 六边形供选择的个性特征适配器
 */
public class MainSexangleAdapter extends CustomAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<PersonalTraitItem> items;

    public MainSexangleAdapter(Context context, List<PersonalTraitItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the PersonalTraitItem, so callers needing
        // the item must index items themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonalTraitItem holder = items.get(position);
        if (convertView == null) {
            // A new cell is inflated only when no recycled view is given; in both cases the cell
            // is restyled below.
            convertView = inflater.inflate(R.layout.custom_grid_item, parent, false);
        }

        TextView tagTextView = ViewHolder.get(convertView, R.id.gridview_item_textview);
        tagTextView.setText(holder.title_personal);
        // A value of 0 gives the default colors and selector. Any other value, such as 1, gives
        // white text on the pressed background.
        if (holder.is_checked == 0) {
            tagTextView.setTextColor(context.getResources().getColor(R.color.grid_text_color));
            tagTextView.setBackgroundResource(R.drawable.gridview_item_bg_default_selector);
        } else {
            tagTextView.setTextColor(context.getResources().getColor(R.color.white));
            tagTextView.setBackgroundResource(R.drawable.gridview_item_bg_press);
        }
        return convertView;
    }


    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {

    }

}
