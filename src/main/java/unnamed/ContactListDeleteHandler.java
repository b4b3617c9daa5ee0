/*
 * Applies the reply to a contact delete. On success it removes the entry at the stored delete
 * index, refreshes the adapter, and switches between the list and the empty layout by the
 * remaining count. On failure it only shows a retry toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.ContactListActivity;
import dy.util.MentionUtil;

public final class ContactListDeleteHandler extends Handler {
    final ContactListActivity activity;
    public ContactListDeleteHandler(ContactListActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(activity, "删除成功");
            // Example: deleting row 1 of three contacts removes index 1 and leaves two, so the
            // list stays visible; deleting the only remaining contact leaves zero and shows the
            // empty layout.
            ContactListActivity.getContactList(activity).list.remove(ContactListActivity.getDeletePosition(activity));
            ContactListActivity.getAdapter(activity).notifyDataSetChanged();
            if (ContactListActivity.getContactList(activity).list.size() <= 0) {
                ContactListActivity.getListView(activity).setVisibility(View.GONE);
                ContactListActivity.getListLayout(activity).setVisibility(View.GONE);
                ContactListActivity.getAddLayout(activity).setVisibility(View.GONE);
                ContactListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            } else {
                ContactListActivity.getListView(activity).setVisibility(View.VISIBLE);
                ContactListActivity.getListLayout(activity).setVisibility(View.VISIBLE);
                ContactListActivity.getAddLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MentionUtil.showToast(activity, "删除失败，请稍后重试");
        }
    }
}
