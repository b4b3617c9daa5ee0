/*
 * Builds the rows of a list in a two-column single-select menu view and colours green the rows
 * whose value equals selectedValue. Unlike the multiple-select adapters, it holds the caller's
 * list by reference and exposes items and selectedValue as public fields. Callers change these
 * directly and then ask the list to redraw, since nothing here calls notifyDataSetChanged.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.menu.DoubleColumnSingleSelectMenuView;
import com.peldavik.base.ui.view.menu.MenuItem;

import java.util.List;

public final class DoubleColumnSingleSelectAdapter
        extends BaseAdapter
{
    final DoubleColumnSingleSelectMenuView menuView;
    /**
     * The caller's own list, not a copy, so edits to it show on the next redraw.
     */
    public List<MenuItem> items;
    /**
     * While null, no row is highlighted.
     */
    public String selectedValue;

    public DoubleColumnSingleSelectAdapter(DoubleColumnSingleSelectMenuView menuView, List<MenuItem> items)
    {
        this.menuView = menuView;
        this.items = items;
    }

    public int getCount()
    {
        return this.items.size();
    }

    public Object getItem(int position)
    {
        return getMenuItem(position);
    }

    public long getItemId(int position)
    {
        return 0L;
    }

    public MenuItem getMenuItem(int position)
    {
        return this.items.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new view gets its full styling once. A reused view only has its colour reset so a
        // previous highlight doesn't stay.
        if (convertView == null)
        {
            FontTextView textView = new FontTextView(this.menuView.mContext);
            convertView = textView;
            textView.setTextSize(14.0F);
            textView.setTextColor(this.menuView.mContext.getResources().getColor(R.color.main_font));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(this.menuView.leftPadding, 0, 0, 0);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.menuView.itemHeight);
            textView.setLayoutParams(params);
            textView.setBackground(null);
        }
        else
        {
            TextView textView = (TextView)convertView;
            textView.setTextColor(this.menuView.mContext.getResources().getColor(R.color.normal_font));
        }
        MenuItem item = getMenuItem(position);
        TextView textView = (TextView)convertView;
        textView.setText(item.getName());
        // The null test comes first, so nothing is highlighted before a selection exists. Example:
        // selectedValue "3" turns green only the row whose value is "3". A null item value throws
        // here once a selection is set.
        if ((this.selectedValue != null) && (item.getValue().equals(this.selectedValue))) {
            textView.setTextColor(this.menuView.mContext.getResources().getColor(R.color.theme_green));
        }
        return convertView;
    }
}
