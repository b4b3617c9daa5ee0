/*
 * Click handler that ignores which view was tapped and asks the owning activity to show its avatar
 * options.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class BirthdayClickListener implements View.OnClickListener {

	public BirthdayClickListener(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		InputPersonalInfoActivity.showAvatarOptions(activity);
	}
}
