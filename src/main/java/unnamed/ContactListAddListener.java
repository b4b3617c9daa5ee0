/*
 * Starts AddContactActivity for a result under request code 20, the same code the other add
 * listener uses, so both entry points return through one result path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddContactActivity;
import dy.dz.ContactListActivity;

public final class ContactListAddListener implements View.OnClickListener {
    final ContactListActivity activity;
    public ContactListAddListener(ContactListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, AddContactActivity.class);
        activity.startActivityForResult(intent, 20);
    }
}
