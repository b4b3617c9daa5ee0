/*
 * Click handler that builds the fixed list of age-range choices and opens the edit-recruit
 * category picker with them under the age title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class AgeOptionsClickListener implements View.OnClickListener {
	final EditRecruitActivity activity;
	public AgeOptionsClickListener(EditRecruitActivity edit) {
		activity = edit;
	}
	
	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		// Every entry carries type 3, which CategoryPickListener2 routes to the age view and the
		// recruit detail's age field. The second argument runs 0 to 8 in display order, starting
		// with the no-limit choice.
		list.add(new CategoryItemBean(3,"0","不限"));
		list.add(new CategoryItemBean(3,"1","18~22岁"));
		list.add(new CategoryItemBean(3,"2","18~25岁"));
		list.add(new CategoryItemBean(3,"3","18~28岁"));
		list.add(new CategoryItemBean(3,"4","20~28岁"));
		list.add(new CategoryItemBean(3,"5","22~28岁"));
		list.add(new CategoryItemBean(3,"6","22~35岁"));
		list.add(new CategoryItemBean(3,"7","35岁以上"));
		list.add(new CategoryItemBean(3,"8","45岁以上"));
		EditRecruitActivity.showCategoryPicker(activity, list, "年龄");
	}

}
