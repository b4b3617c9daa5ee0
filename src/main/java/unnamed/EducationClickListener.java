/*
 * Click handler that builds the highest-degree options and shows them in the activity's category
 * dialog titled "最高学历".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class EducationClickListener implements View.OnClickListener {

	public EducationClickListener(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
		// Each option has type 8, the code the selection handler routes to the degree label and
		// field. Ids run "0" to "6" in list order, but only the name is stored when an option is
		// picked.
		CategoryItemBean item = new CategoryItemBean(8, "0", "小学");
		items.add(item);
		item = new CategoryItemBean(8, "1", "初中");
		items.add(item);
		item = new CategoryItemBean(8, "2", "高中");
		items.add(item);
		item = new CategoryItemBean(8, "3", "技校");
		items.add(item);
		item = new CategoryItemBean(8, "4", "专科");
		items.add(item);
		item = new CategoryItemBean(8, "5", "本科");
		items.add(item);
		item = new CategoryItemBean(8, "6", "其他");
		items.add(item);
		InputPersonalInfoActivity.showCategoryDialog(activity, items, "最高学历");
	}
}
