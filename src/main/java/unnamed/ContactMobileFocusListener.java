/*
 * Moves input focus to the activity's mobile-number field whenever the view this listener is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

public final class ContactMobileFocusListener
        implements View.OnClickListener {
    final AddContactActivity activity;

    public ContactMobileFocusListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddContactActivity.getMobileEdit(activity).requestFocus();
    }
}
