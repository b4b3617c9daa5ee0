/*
 * Opens the personal-info selection dialog titled "语言" over the category list held by the
 * activity.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public final class LanguageClickListener2 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	public LanguageClickListener2(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PersonalInfoActivity.showSelectionDialog(this.activity, PersonalInfoActivity.getCategories(this.activity),
				"语言");
	}
}
