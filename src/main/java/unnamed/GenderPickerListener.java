/*
 * Builds a two-entry category list with type 0 and ids "0" and "1", then opens the activity's
 * category dialog with it under a title label. A new list is built on each click, so every opening
 * gets fresh bean objects.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class GenderPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public GenderPickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> categoryList = new ArrayList<CategoryItemBean>();
		categoryList.add(new CategoryItemBean(0, "0", "男"));
		categoryList.add(new CategoryItemBean(0, "1", "女"));
		PersonalInfoActivity.showCategoryDialog(activity, categoryList, "性别");
	}
}
