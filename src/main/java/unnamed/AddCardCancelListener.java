/*
 * Click listener for the add-card screen that finishes the held AddCardActivity on every click,
 * sending no data.
 */
package unnamed;

import android.view.View;

import dy.dz.AddCardActivity;

public final class AddCardCancelListener implements View.OnClickListener {

	final AddCardActivity activity;

	public AddCardCancelListener(AddCardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
