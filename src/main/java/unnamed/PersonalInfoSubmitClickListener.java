/*
 * A click opens the personal-info activity's city picker dialog through its static helper; nothing
 * is sent from here.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class PersonalInfoSubmitClickListener implements View.OnClickListener {
	final PersonalInfoActivity activity;

	public PersonalInfoSubmitClickListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.showCityDialog(this.activity);
	}
}
