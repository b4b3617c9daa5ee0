/*
 * Keeps the second of two text fields for one menu entry in step with the adapter's edit-value
 * map. The map stores a two-element array per entry key: index 0 for the first field and index 1
 * for this one. Typing into a single-select entry clears that entry's grid selection in both the
 * map and the grid adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.peldavik.base.ui.view.menu.MenuData;
import com.peldavik.base.ui.view.menu.MoreItemSelectMenuAdapter;
import com.peldavik.base.util.StringUtil;

public final class SecondFieldTextWatcher
        implements TextWatcher
{
    final MoreItemSelectMenuAdapter adapter;
    final MenuData data;
    final MoreItemSelectMenuAdapter.ViewHolder holder;

    public SecondFieldTextWatcher(MoreItemSelectMenuAdapter adapter, MenuData data, MoreItemSelectMenuAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public void afterTextChanged(Editable s)
    {
        Log.d("========", "afterTextChanged: " + s.toString());

        String content = s.toString();
        String key = this.data.getKey();
        // An array that is missing or not of length 2 is replaced by a fresh pair. Otherwise the
        // stored array itself is edited in place.
        String[] values = (String[])MoreItemSelectMenuAdapter.getEditValueMap(this.adapter).get(key);
        if ((values == null) || (values.length != 2)) {
            values = new String[2];
        }
        if (StringUtil.isNotBlank(content))
        {
            values[1] = content;
            // The other slot gets "" so the stored pair never holds null.
            if (values[0] == null) {
                values[0] = "";
            }
            MoreItemSelectMenuAdapter.getEditValueMap(this.adapter).put(key, values);
            if (!this.data.isMultipleSelect())
            {
                MoreItemSelectMenuAdapter.getSingleSelectedMap(this.adapter).remove(key);
                ((MoreItemSelectMenuAdapter.GridItemAdapter)this.holder.gridView.getAdapter()).setSelectedItem(null);
            }
        }
        else if (StringUtil.isBlank(values[0]))
        {
            // Both fields are blank, so the key is removed entirely.
            MoreItemSelectMenuAdapter.getEditValueMap(this.adapter).remove(key);
        }
        else
        {
            // Only the first field still has text, so it is kept. Example: ["5","10"] becomes
            // ["5",""] when this field is cleared.
            values[1] = "";
            MoreItemSelectMenuAdapter.getEditValueMap(this.adapter).put(key, values);
        }
    }
}
