/*
 * Makes the clicked package the only selected one. It clears is_select on every package in the
 * activity's list, records the item, its id as a string and its price on the activity, marks the
 * item selected, and asks the adapter to redraw so the dots update.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.SetList;
import dy.dz.SelectSetActivity;

final class SetListItemClickListener implements OnClickListener {
    final SetListAdapter adapter;
    final SetList item;
    SetListItemClickListener(SetListAdapter adapter, SetList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        for(SetList _item : SelectSetActivity.getPackageList(adapter.activity)){
            _item.is_select = false;
        }

        SelectSetActivity.setSelectedItem(adapter.activity, item);
        SelectSetActivity.setSelectedId(adapter.activity, "" + item.id);

        item.is_select = true;

        SelectSetActivity.setSelectedPrice(adapter.activity, item.price);

        adapter.notifyDataSetChanged();
    }
}
