/*
 * Click listener that finishes the held AddContactActivity on every click, without setting a
 * result here.
 */
package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

public final class ContactCloseListener implements View.OnClickListener {
	final AddContactActivity activity;

	public ContactCloseListener(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
