/*
 * Stores the contact-list response on the activity before checking it, so the activity's copy is
 * replaced even when the load fails. When success is 1, showContacts renders it; otherwise the
 * list is hidden and the empty layout is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ContactListResp;
import dy.dz.ContactListActivity;

public final class ContactListLoadHandler extends Handler {
    final ContactListActivity activity;
    public ContactListLoadHandler(ContactListActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ContactListActivity.setContactList(activity, (ContactListResp) msg.obj);// 拿到数据
        if (ContactListActivity.getContactList(activity).success == 1) {
            ContactListActivity.showContacts(activity, ContactListActivity.getContactList(activity));
        } else {
            ContactListActivity.getListView(activity).setVisibility(View.GONE);
            ContactListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
