package unnamed;

import android.view.View;

import dy.job.RegisterActivity;

public final class RegisterSubmitClickListener implements View.OnClickListener {
	final RegisterActivity activity;
	
	public RegisterSubmitClickListener(RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		RegisterActivity.i(activity);
	}

}
