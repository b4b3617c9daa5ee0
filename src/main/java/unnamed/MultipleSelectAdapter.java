/*
 * Builds the rows of a single-column multiple-select menu view, one text view per item. A row
 * shows green text and a tick icon when the item's value is a key in the menu view's selectedMap,
 * and an unselect icon otherwise. The adapter holds the caller's list by reference. It reads
 * padding, row height, context and selection from the menu view each time a row is bound, so a
 * change to selectedMap shows only after the list redraws.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.menu.MenuItem;
import com.peldavik.base.ui.view.menu.MultipleSelectMenuView;

import java.util.List;

public final class MultipleSelectAdapter
        extends BaseAdapter
{
    final MultipleSelectMenuView menuView;
    /**
     * The caller's list, not a copy; changes to it show on the next redraw.
     */
    private List<MenuItem> items;

    public MultipleSelectAdapter(MultipleSelectMenuView menuView, List<MenuItem> items)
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
        // New rows are styled once. Recycled rows only have their colour reset to normal_font,
        // since they may still carry green from a selected item.
        if (convertView == null)
        {
            FontTextView textView = new FontTextView(this.menuView.mContext);
            convertView = textView;
            textView.setTextSize(14.0F);
            textView.setTextColor(this.menuView.mContext.getResources().getColor(R.color.main_font));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The same padding on both sides keeps the text and the right-hand icon equally inset.
            textView.setPadding(this.menuView.leftPadding, 0, this.menuView.leftPadding, 0);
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
        // selectedMap is keyed by item value, so membership of the value in its key set marks the
        // row as selected.
        if (this.menuView.selectedMap.keySet().contains(item.getValue()))
        {
            textView.setTextColor(this.menuView.mContext.getResources().getColor(R.color.theme_green));

            Drawable rDrawable = this.menuView.getResources().getDrawable(R.drawable.icon_menu_selected);
            // setCompoundDrawables needs bounds already set on the drawable, so they are set to
            // its minimum size first.
            rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, rDrawable, null);
        }
        else
        {
            // An explicit unselect icon replaces any tick left on a recycled view.
            Drawable rDrawable = this.menuView.getResources().getDrawable(R.drawable.icon_menu_unselect);
            rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, rDrawable, null);
        }
        return convertView;
    }
}
