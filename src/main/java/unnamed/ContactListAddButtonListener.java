/*
 * Starts AddContactActivity for a result, so the outcome comes back to ContactListActivity tagged
 * with request code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddContactActivity;
import dy.dz.ContactListActivity;

public final class ContactListAddButtonListener implements View.OnClickListener {
    final ContactListActivity activity;
    public ContactListAddButtonListener(ContactListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, AddContactActivity.class);
        activity.startActivityForResult(intent, 20);
    }
}
