/*
 * Builds the rows of a list inside a two-column multiple-select menu view. Each row is a single
 * text view whose colour and right-hand icon show selection state held by that menu view. The
 * adapter keeps its own copy of the items, which setItems replaces. On every getView call it reads
 * the context, padding, row height and selection maps from the menu view, so those fields must be
 * set before the list draws. A row with a blank value follows the first column's current entry,
 * and any other row is marked when its value is in the second-column selection map.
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
import com.peldavik.base.ui.view.menu.DoubleColumnMultipleSelectMenuView;
import com.peldavik.base.ui.view.menu.MenuItem;
import com.peldavik.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class DoubleColumnMenuAdapter extends BaseAdapter {

    /**
     * Owning menu view. This adapter only reads its fields and resources and never writes them.
     */
    final DoubleColumnMultipleSelectMenuView menuView;

    /**
     * Private copy. The constructor and setItems copy elements in, so later edits to the caller's
     * list don't reach the adapter.
     */
    private List<MenuItem> items = new ArrayList<>();

    public DoubleColumnMenuAdapter(DoubleColumnMultipleSelectMenuView menuView, List<MenuItem> items) {
        this.menuView = menuView;
        // addAll throws NullPointerException on a null list; only setItems accepts null.
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getMenuItem(position);
    }

    public void setItems(List<MenuItem> items) {
        // Clearing first means a null argument leaves an empty list rather than the old items.
        // notifyDataSetChanged then redraws the list.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private MenuItem getMenuItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its fixed styling once. A recycled row keeps that styling and only has
        // its text colour reset, because it may still carry the green of a row that was selected.
        if (convertView == null) {
            FontTextView textView = new FontTextView(menuView.mContext);
            convertView = textView;
            textView.setTextSize(14);
            textView.setTextColor(menuView.mContext.getResources().getColor(R.color.main_font));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The same padding on both sides keeps the text and the right-hand icon equally inset
            // from the edges.
            textView.setPadding(menuView.leftPadding, 0, menuView.leftPadding, 0);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, menuView.itemHeight);
            textView.setLayoutParams(params);
            textView.setBackground(null);
        } else {
            TextView textView = (TextView) convertView;
            textView.setTextColor(menuView.mContext.getResources().getColor(R.color.normal_font));
        }

        MenuItem item = getMenuItem(position);
        TextView textView = (TextView) convertView;
        textView.setText(item.getName());

        // A blank-value row checks the value of the first column's current item, not its own
        // value. Example: if firstListSelectItem has value "A" and "A" is a key in
        // firstListSelectMap, every blank-value row shows as selected.
        if (StringUtil.isBlank(item.getValue())) {
            if (menuView.firstListSelectMap.containsKey(menuView.firstListSelectItem.getValue())) {
                //空值项：第一列当前项已选中时呈选中状态
                textView.setTextColor(menuView.mContext.getResources().getColor(R.color.theme_green));

                Drawable rDrawable = menuView.getResources().getDrawable(R.drawable.icon_menu_selected);
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // are set to its minimum size first. Without this the icon has empty bounds.
                rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, rDrawable, null);
            } else {
                Drawable rDrawable = menuView.getResources().getDrawable(R.drawable.icon_menu_unselect);
                rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, rDrawable, null);
            }
        } else if (menuView.secondListSelectedMap.keySet().contains(item.getValue())) {
            //第二列选中且显示勾
            textView.setTextColor(menuView.mContext.getResources().getColor(R.color.theme_green));

            Drawable rDrawable = menuView.getResources().getDrawable(R.drawable.icon_menu_selected);
            rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, rDrawable, null);
        } else {
            // Unselected rows get an explicit unselect icon. This replaces any tick left on a
            // recycled view; the colour was already reset to normal above.
            Drawable rDrawable = menuView.getResources().getDrawable(R.drawable.icon_menu_unselect);
            rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, rDrawable, null);
        }
        return convertView;
    }
}
