/*
 * Forwards the send-code button click to the binding activity's sendCode.
 */
package unnamed;

import android.view.View;

import dy.dz.NewBindingActivity;

public final class NewBindingSendCodeListener implements View.OnClickListener {
	final NewBindingActivity activity;

	public NewBindingSendCodeListener(NewBindingActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		NewBindingActivity.sendCode(this.activity);
	}
}
