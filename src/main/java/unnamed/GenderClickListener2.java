/*
 * Click handler that offers the two gender options in the activity's category dialog titled "性别".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class GenderClickListener2 implements View.OnClickListener {

	public GenderClickListener2(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
		// Type 0 routes a pick to the gender label and field in the selection handler, and the ids
		// "0" and "1" follow list order.
		CategoryItemBean item = new CategoryItemBean(0, "0", "男");
		items.add(item);
		item = new CategoryItemBean(0, "1", "女");
		items.add(item);
		InputPersonalInfoActivity.showCategoryDialog(activity, items, "性别");
	}
}
