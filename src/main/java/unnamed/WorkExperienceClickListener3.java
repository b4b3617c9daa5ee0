/*
 * Click handler that offers twelve work-experience options in the activity's category dialog
 * titled "工作经验".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkExperienceClickListener3 implements View.OnClickListener {

	public WorkExperienceClickListener3(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
		// Every option has type 2. The selection handler stores an option's id as both ends of the
		// range, except for two entries. "无经验" maps to 0–0 through its "无", and "10年以上" (id "11")
		// maps to 0–10 through its "以上", so the id "11" itself is never stored.
		CategoryItemBean item = new CategoryItemBean(2, "0", "无经验");
		items.add(item);
		item = new CategoryItemBean(2, "1", "1年");
		items.add(item);
		item = new CategoryItemBean(2, "2", "2年");
		items.add(item);
		item = new CategoryItemBean(2, "3", "3年");
		items.add(item);
		item = new CategoryItemBean(2, "4", "4年");
		items.add(item);
		item = new CategoryItemBean(2, "5", "5年");
		items.add(item);
		item = new CategoryItemBean(2, "6", "6年");
		items.add(item);
		item = new CategoryItemBean(2, "7", "7年");
		items.add(item);
		item = new CategoryItemBean(2, "8", "8年");
		items.add(item);
		item = new CategoryItemBean(2, "9", "9年");
		items.add(item);
		item = new CategoryItemBean(2, "10", "10年");
		items.add(item);
		item = new CategoryItemBean(2, "11", "10年以上");
		items.add(item);
		InputPersonalInfoActivity.showCategoryDialog(activity, items, "工作经验");

	}
}
