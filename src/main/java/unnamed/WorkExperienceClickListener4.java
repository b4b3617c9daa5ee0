/*
 * Builds the twelve work experience options, all with type 2, and opens the category dialog titled
 * "工作经验" with them.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkExperienceClickListener4 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	public WorkExperienceClickListener4(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> categories = new ArrayList<CategoryItemBean>();
		// CategoryPickListener4 turns type 2 picks into a min/max range. "无经验" gives 0 to 0 and
		// "10年以上" gives 0 to 10, matched by name, while every other option stores its id for both,
		// so "5年" stores 5 to 5.
		categories.add(new CategoryItemBean(2, "0", "无经验"));
		categories.add(new CategoryItemBean(2, "1", "1年"));
		categories.add(new CategoryItemBean(2, "2", "2年"));
		categories.add(new CategoryItemBean(2, "3", "3年"));
		categories.add(new CategoryItemBean(2, "4", "4年"));
		categories.add(new CategoryItemBean(2, "5", "5年"));
		categories.add(new CategoryItemBean(2, "6", "6年"));
		categories.add(new CategoryItemBean(2, "7", "7年"));
		categories.add(new CategoryItemBean(2, "8", "8年"));
		categories.add(new CategoryItemBean(2, "9", "9年"));
		categories.add(new CategoryItemBean(2, "10", "10年"));
		categories.add(new CategoryItemBean(2, "11", "10年以上"));
		PersonalInfoActivity.showCategoryDialog(this.activity, categories, "工作经验");
	}
}
