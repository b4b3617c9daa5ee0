/*
 * Click handler that opens the category picker under the gender title, offering no-limit, female
 * and male entries.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class GenderOptionsClickListener implements View.OnClickListener {

	final EditRecruitActivity activity;
	public GenderOptionsClickListener(EditRecruitActivity edit) {
		activity = edit;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		// All entries carry type 2, which the selection listener routes to the gender view and the
		// detail's gender field.
		list.add(new CategoryItemBean(2,"0","不限"));
		list.add(new CategoryItemBean(2,"1","女"));
		list.add(new CategoryItemBean(2,"2","男"));
		EditRecruitActivity.showCategoryPicker(activity, list, "性别");
	}
   
}
