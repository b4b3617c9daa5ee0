package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.RegisterActivity;

public final class RegisterCategoryCancelClickListener implements View.OnClickListener {
	final RegisterActivity activity;
	final Dialog dialog;
	
	public RegisterCategoryCancelClickListener(RegisterActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog =dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
