/*
 * Opens the title-editing screen tagged with from="full_name". It passes the resume id, a screen
 * title and the name currently shown, with request code 20.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeResumeTitleActivity;
import dy.job.PersonalInfoActivity;

public final class NameEditClickListener implements View.OnClickListener {
	final PersonalInfoActivity activity;

	public NameEditClickListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Bundle b = new Bundle();
		b.putString("from", "full_name");
		b.putString("resumeid", PersonalInfoActivity.getResumeId(this.activity));
		b.putString("title", "修改名称");
		b.putString("name", PersonalInfoActivity.getNameView(this.activity).getText().toString());
		this.activity.openActivity(ChangeResumeTitleActivity.class, b, 20);
	}
}
