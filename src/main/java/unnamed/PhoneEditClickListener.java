/*
 * Opens the phone change screen with the resume id, the title "修改手机号码" and the phone number
 * currently shown. It uses request code 20, the same as the name editor.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangePhoneActivity;
import dy.job.PersonalInfoActivity;

public final class PhoneEditClickListener implements View.OnClickListener {
	final PersonalInfoActivity activity;

	public PhoneEditClickListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Bundle b = new Bundle();
		b.putString("resumeid", PersonalInfoActivity.getResumeId(this.activity));
		b.putString("title", "修改手机号码");
		b.putString("name", PersonalInfoActivity.getPhoneView(this.activity).getText().toString());
		this.activity.openActivity(ChangePhoneActivity.class, b, 20);
	}
}
