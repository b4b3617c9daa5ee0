/*
 * Finishes the personal info activity when clicked, leaving the screen without saving anything
 * itself.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class FinishActivityListener3 implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public FinishActivityListener3(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
