/*
 * Click handler that offers fixed monthly base-salary bands in the edit-recruit category picker.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class SalaryOptionsClickListener implements View.OnClickListener {

	final EditRecruitActivity activity;
	public SalaryOptionsClickListener(EditRecruitActivity edit) {
		activity = edit;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		// Type 1 routes the picked band to the salary view and base_treatment. The second argument
		// is a 0 to 7 index in display order, running from the lowest band to the highest.
		list.add(new CategoryItemBean(1,"0","2000~3000元/月"));
		list.add(new CategoryItemBean(1,"1","3000~5000元/月"));
		list.add(new CategoryItemBean(1,"2","5000~8000元/月"));
		list.add(new CategoryItemBean(1,"3","8000~10000元/月"));
		list.add(new CategoryItemBean(1,"4","10000~12000元/月"));
		list.add(new CategoryItemBean(1,"5","12000~15000元/月"));
		list.add(new CategoryItemBean(1,"6","15000~18000元/月"));
		list.add(new CategoryItemBean(1,"7","18000~20000元/月"));
		EditRecruitActivity.showCategoryPicker(activity, list, "基本薪资");
	}

}
