/*
 * Opens the delete confirmation for one contact row on a long press. It keeps the adapter, item
 * and row index so ContactListDeleteConfirmListener can reach the activity, refuse the default
 * contact and record which index to remove. The new MyDialog is stored on the activity and then
 * shown through the activity's getter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.ContactItem;
import dy.dz.ContactListActivity;
import dy.view.MyDialog;

final class ContactListLongClickListener implements View.OnLongClickListener {
    final ContactListAdapter adapter;
    final ContactItem item;
    final int position;
    ContactListLongClickListener(ContactListAdapter adapter,
                                 ContactItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
    @Override
    public final boolean onLongClick(View v) {
        TextView content = new TextView(adapter.activity);
        content.setText("确认删除？");
        content.setTextColor(adapter.activity.getResources().getColor(2131099759));
        ContactListActivity.setDialog(adapter.activity, new MyDialog(adapter.activity, "提示", "确认删除？", new ContactListDeleteConfirmListener(this)));
        ContactListActivity.getMyDialog(adapter.activity).show();

        // Returns true, so the long press is consumed and releasing it does not trigger the
        // row's click listener.
        return true;
    }
}
