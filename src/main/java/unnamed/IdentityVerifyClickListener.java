/*
 * Opens the identity verification screen from the withdrawal screen and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.IdentificationIDActivity;
import dy.job.SaveToBankActivity;

/**
 * 身份认证点击监听
 * 一个参数：SaveToBankActivity activity
 */
public final class IdentityVerifyClickListener implements View.OnClickListener {
	final SaveToBankActivity activity;

	public IdentityVerifyClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, IdentificationIDActivity.class);
		// Request code 200 separates this result in the activity's onActivityResult from bank
		// selection, which uses 20.
		activity.startActivityForResult(intent, 200);
	}

}
