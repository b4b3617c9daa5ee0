/*
 * Builds the rows of a list in the two-column multiple-select menu view, one text view per item,
 * and colours a row green when the item matches the current selection. Items are copied once in
 * the constructor and can't be replaced here. Styling values and selection state are read from the
 * menu view each time a row is bound. That state is the first-column map, the current first-column
 * item and the set returned by getSecondSelectListParent.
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
import com.peldavik.base.ui.view.menu.DoubleColumnMultipleSelectMenuView;
import com.peldavik.base.ui.view.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public final class DoubleColumnMultipleSelectAdapter extends BaseAdapter {
    final DoubleColumnMultipleSelectMenuView menuView;

    /**
     * Filled only by the constructor; a null list there throws NullPointerException.
     */
    private List<MenuItem> items = new ArrayList<>();

    public DoubleColumnMultipleSelectAdapter(DoubleColumnMultipleSelectMenuView menuView, List<MenuItem> items) {
        this.menuView = menuView;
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

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private MenuItem getMenuItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are styled once. Recycled rows only have their colour reset to normal_font so
        // an earlier green doesn't carry over.
        if (convertView == null) {
            FontTextView textView = new FontTextView(menuView.mContext);
            convertView = textView;
            textView.setTextSize(14);
            textView.setTextColor(menuView.mContext.getResources().getColor(R.color.main_font));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Only left padding is set, since these rows carry no right-hand icon.
            textView.setPadding(menuView.leftPadding, 0, 0, 0);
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

        // Any one of three tests makes the row green: the value is a key in firstListSelectMap,
        // equals the current first-column item's value, or is in getSecondSelectListParent.
        // Example: for value "B" with firstListSelectItem "B", the row is green even when the map
        // is empty. The equals call needs a non-null item value.
        if (menuView.firstListSelectMap.containsKey(item.getValue())
                || item.getValue().equals(menuView.firstListSelectItem.getValue())
                || menuView.getSecondSelectListParent().contains(item.getValue())) {
            textView.setTextColor(menuView.mContext.getResources().getColor(R.color.theme_green));
        }
        return convertView;
    }
}
