/*
 * Closes the new-binding screen and hides the soft keyboard. finish only schedules destruction, so
 * the activity can still be used for the keyboard call.
 */
package unnamed;

import android.view.View;

import dy.dz.NewBindingActivity;
import dy.util.KeyBoardUtil;

public final class NewBindingCloseListener implements View.OnClickListener {
	final NewBindingActivity activity;

	public NewBindingCloseListener(NewBindingActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View arg0) {
		this.activity.finish();
		KeyBoardUtil.hideKeyBoard(this.activity);
	}
}
