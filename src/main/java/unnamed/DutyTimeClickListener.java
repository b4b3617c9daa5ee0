/*
 * Opens the activity's category dialog titled for arrival time, with four fixed choices.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;
import java.util.List;

public final class DutyTimeClickListener implements View.OnClickListener {
	final WaitWorkActivity activity;

	public DutyTimeClickListener(WaitWorkActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> categoryList = new ArrayList<>();
		// Every choice carries type 31. WaitWorkCategorySelectListener uses that type to send the
		// picked name to the activity's type text view.
		categoryList.add(new CategoryItemBean(31,"0","随时"));
		categoryList.add(new CategoryItemBean(31,"1","三天内"));
		categoryList.add(new CategoryItemBean(31,"2","一周内"));
		categoryList.add(new CategoryItemBean(31,"3","15天内"));
		WaitWorkActivity.showCategoryDialog(activity, categoryList, "到岗时间");
	}
}
