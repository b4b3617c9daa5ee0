/*
 * Closes ContactListActivity on click by calling finish, without setting a result here.
 */
package unnamed;

import android.view.View;

import dy.dz.ContactListActivity;

public final class ContactListCloseListener implements View.OnClickListener {
    final ContactListActivity activity;
    public ContactListCloseListener(ContactListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
