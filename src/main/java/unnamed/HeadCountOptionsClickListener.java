/*
 * Click handler that offers fixed head-count choices in the edit-recruit category picker.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class HeadCountOptionsClickListener implements View.OnClickListener {

	final EditRecruitActivity activity;
	public HeadCountOptionsClickListener(EditRecruitActivity edit) {
		activity = edit;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		// Type 0 routes the choice to the head-count field. The second argument is a running 0 to
		// 7 index, not the count itself; for example, index 4 is the five-person entry.
		list.add(new CategoryItemBean(0,"0","若干名"));
		list.add(new CategoryItemBean(0,"1","1名"));
		list.add(new CategoryItemBean(0,"2","2名"));
		list.add(new CategoryItemBean(0,"3","3名"));
		list.add(new CategoryItemBean(0,"4","5名"));
		list.add(new CategoryItemBean(0,"5","10名"));
		list.add(new CategoryItemBean(0,"6","15名"));
		list.add(new CategoryItemBean(0,"7","30名"));
		EditRecruitActivity.showCategoryPicker(activity, list, "招聘人数");
	}

}
