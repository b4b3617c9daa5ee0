/*
 * Moves input focus to the activity's telephone-number field whenever the view this listener is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

public final class ContactTelephoneFocusListener
        implements View.OnClickListener {
    final AddContactActivity activity;

    public ContactTelephoneFocusListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddContactActivity.getTelephoneEdit(activity).requestFocus();
    }
}
