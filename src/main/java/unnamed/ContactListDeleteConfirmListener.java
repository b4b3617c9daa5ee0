/*
 * Runs when the user confirms a contact deletion. The default contact is refused with a toast. For
 * any other contact, its row index is stored on the activity and a delete request is posted with
 * its contact_id; the reply goes to the activity's delete handler. The dialog is dismissed in both
 * cases.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.ContactListActivity;
import dy.util.MentionUtil;

import java.util.LinkedHashMap;

final class ContactListDeleteConfirmListener implements View.OnClickListener {
    final ContactListLongClickListener parent;
    ContactListDeleteConfirmListener(ContactListLongClickListener parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(View v) {
        if (parent.item.is_link > 0) {
            MentionUtil.showToast(parent.adapter.activity, "默认联系人不能删除");
        } else {
            // The index must be stored before posting, because the delete handler removes the list
            // entry at this stored index when the reply arrives.
            ContactListActivity.setDeletePosition(parent.adapter.activity, parent.position);

            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("contact_id", parent.item.contact_id);
            CommonController.getInstance().post("http://api.jobs.example/company/delContact", params, parent.adapter.activity, ContactListActivity.getDeleteHandler(parent.adapter.activity), BaseBean.class);
        }
        ContactListActivity.getDialog(parent.adapter.activity).dismiss();
    }
}
