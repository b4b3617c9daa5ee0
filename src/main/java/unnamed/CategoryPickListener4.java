/*
 * Applies a choice from a category picker dialog to the personal-info screen. The item's type
 * picks which field is updated: the matching text view, through the activity's colour-setting
 * helper, and the matching field on the activity's personal detail object. The dialog is cancelled
 * after any pick, including types that match no branch. Work experience is the only case that
 * derives stored values instead of copying the name.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

public final class CategoryPickListener4 implements CategoryAdapter.ItemClickEvent {
	final PersonalInfoActivity activity;
	final Dialog dialog;

	public CategoryPickListener4(PersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void eventType(CategoryItemBean categoryItem) {
		int color;
		// The text colour depends only on whether the picked name is exactly "不限"; every other
		// name gets the second colour.
		if (categoryItem.name.equals("不限"))
			color = this.activity.getResources().getColor(2131100104);
		else
			color = this.activity.getResources().getColor(2131099684);
		if (categoryItem.type == 0) {
			PersonalInfoActivity.applyTextWithColor(this.activity, PersonalInfoActivity.getGenderView(this.activity),
					categoryItem.name, color);
			PersonalInfoActivity.getPersonalDetail(this.activity).gender = categoryItem.name;
		} else if (categoryItem.type == 3) {
			PersonalInfoActivity
					.applyTextWithColor(this.activity, PersonalInfoActivity.getMaritalView(this.activity),
							categoryItem.name, color);
			PersonalInfoActivity.getPersonalDetail(this.activity).marital_status = categoryItem.name;
		} else if (categoryItem.type == 8) {
			PersonalInfoActivity
					.applyTextWithColor(this.activity, PersonalInfoActivity.getDegreeView(this.activity),
							categoryItem.name, color);
			PersonalInfoActivity.getPersonalDetail(this.activity).highest_degree = categoryItem.name;
		} else if (categoryItem.type == 6) {
			PersonalInfoActivity.applyTextWithColor(this.activity, PersonalInfoActivity.getHouseholdView(this.activity),
					categoryItem.name, color);
			PersonalInfoActivity.getPersonalDetail(this.activity).city = categoryItem.name;
		} else if (categoryItem.type == 2) {
			PersonalInfoActivity.applyTextWithColor(this.activity, PersonalInfoActivity.getWorkExpView(this.activity),
					categoryItem.name, color);
			// A work experience pick always sets the type to "1" plus a min/max pair. Names
			// containing "无" give 0 to 0, and names containing "以上" give 0 to 10. Any other name
			// uses the item id for both, so "3年" with id "3" stores 3 to 3.
			PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_type = "1";
			if (categoryItem.name.contains("无")) {
				PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_max = "0";
				PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_min = "0";
			} else if (categoryItem.name.contains("以上")) {
				PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_max = "10";
				PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_min = "0";
			} else {
				PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_max = categoryItem.id;
				PersonalInfoActivity.getPersonalDetail(this.activity).work_experience_min = categoryItem.id;
			}
		} else if (categoryItem.type == 10) {
			PersonalInfoActivity.applyTextWithColor(this.activity, PersonalInfoActivity.getLanguageView(this.activity),
					categoryItem.name, color);
			PersonalInfoActivity.getPersonalDetail(this.activity).language = categoryItem.name;
		}
		this.dialog.cancel();
	}
}
