/*
 * Builds the fixed list of eight education levels, all with type 8, and opens the personal-info
 * category dialog titled "最高学历" with them.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class EducationLevelClickListener2 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	public EducationLevelClickListener2(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> categories = new ArrayList<CategoryItemBean>();
		// CategoryPickListener4 maps type 8 to the highest_degree field; the ids "0" to "7" follow
		// list order.
		categories.add(new CategoryItemBean(8, "0", "小学"));
		categories.add(new CategoryItemBean(8, "1", "初中"));
		categories.add(new CategoryItemBean(8, "2", "高中"));
		categories.add(new CategoryItemBean(8, "3", "专科"));
		categories.add(new CategoryItemBean(8, "4", "本科"));
		categories.add(new CategoryItemBean(8, "5", "硕士"));
		categories.add(new CategoryItemBean(8, "6", "博士"));
		categories.add(new CategoryItemBean(8, "7", "其他"));
		PersonalInfoActivity.showCategoryDialog(this.activity, categories, "最高学历");
	}
}
