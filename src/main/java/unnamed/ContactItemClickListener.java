/*
 * Handles a tap on one row of the contact list. Which screen opened the list decides the outcome:
 * the tapped contact is either handed back to that screen as the list's result, or opened in
 * AddContactActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.ContactItem;
import dy.dz.AddContactActivity;
import dy.dz.ContactListActivity;

final class ContactItemClickListener implements View.OnClickListener {
    final ContactListAdapter holder;
    final ContactItem contactItem;

    ContactItemClickListener(ContactListAdapter holder, ContactItem contactItem) {
        this.holder = holder;
        this.contactItem = contactItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // When the list was opened from AddMerchantSubbranchActivity, the contact is returned with
        // result code 51 and the list closes. The return skips the AddContactActivity path.
        if (ContactListActivity.getFrom(this.holder.activity).equals("AddMerchantSubbranchActivity")) {
            intent = new Intent();
            intent.putExtra("contactitem", this.contactItem);
            this.holder.activity.setResult(51, intent);
            this.holder.activity.finish();
            return;
        }
        // Every other caller gets AddContactActivity, with the contact wrapped in a Bundle under
        // "bundle". It is started with request code 20 so the list's onActivityResult can
        // recognise the reply.
        intent = new Intent(this.holder.activity, AddContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("contactitem", this.contactItem);
        intent.putExtra("bundle", bundle);
        this.holder.activity.startActivityForResult(intent, 20);
    }
}
