package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AuthenticationAllActivity;

public final class DialogCancelClickListener3 implements View.OnClickListener {
	final AuthenticationAllActivity activity;

	final Dialog dialog;

	public DialogCancelClickListener3(AuthenticationAllActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
