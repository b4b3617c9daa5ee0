/*
 * Builds the fixed salary choices on every click: eleven monthly ranges from 1000~2000 to
 * 15000~20000 元/月, with ids "0" to "10" and all of type 13. It then opens the activity's selection
 * dialog titled 期望待遇 ("expected pay").
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInitActivity;

import java.util.ArrayList;
import java.util.List;

//薪资
public final class SalaryOptionClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity ;
	public SalaryOptionClick(InputPersonalInitActivity activity ){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		List<CategoryItemBean> salarys = new ArrayList<CategoryItemBean>();
		// SalaryRangeClick splits this "low~high元/月" name format to get the two bounds, so
		// changing the text changes the stored values.
		salarys.add(new CategoryItemBean(13, "0", "1000~2000元/月"));
		salarys.add(new CategoryItemBean(13, "1", "2000~3000元/月"));
		salarys.add(new CategoryItemBean(13, "2", "3000~4000元/月"));
		salarys.add(new CategoryItemBean(13, "3", "4000~5000元/月"));
		salarys.add(new CategoryItemBean(13, "4", "5000~6000元/月"));
		salarys.add(new CategoryItemBean(13, "5", "6000~7000元/月"));
		salarys.add(new CategoryItemBean(13, "6", "7000~8000元/月"));
		salarys.add(new CategoryItemBean(13, "7", "8000~9000元/月"));
		salarys.add(new CategoryItemBean(13, "8", "9000~10000元/月"));
		salarys.add(new CategoryItemBean(13, "9", "10000~15000元/月"));
		salarys.add(new CategoryItemBean(13, "10", "15000~20000元/月"));
		InputPersonalInitActivity.showSelectDialog(activity, salarys, "期望待遇");
	}
}
