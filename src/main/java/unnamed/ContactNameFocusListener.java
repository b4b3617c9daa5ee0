/*
 * Moves input focus to the activity's contact-name field whenever the view this listener is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

public final class ContactNameFocusListener
        implements View.OnClickListener {
    final AddContactActivity activity;

    public ContactNameFocusListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddContactActivity.getNameEdit(activity).requestFocus();
    }
}
