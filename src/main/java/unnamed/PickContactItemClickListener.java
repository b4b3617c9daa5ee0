/*
 * Forwards a tap on a contact list row to the picker activity's onListItemClick, passing the row
 * position. The clicked view and the row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.huanxin.ui.PickContactNoCheckboxActivity;

public final class PickContactItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final PickContactNoCheckboxActivity activity;

    public PickContactItemClickListener(PickContactNoCheckboxActivity pickContactNoCheckboxActivity)
    {
        activity = pickContactNoCheckboxActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int index, long l)
    {
        activity.onListItemClick(index);
    }
}
