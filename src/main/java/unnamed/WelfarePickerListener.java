/*
 * Turns each entry of the activity's welfare response into a type-14 category bean whose id is its
 * list index as text ("0", "1", "2" and so on), then opens the position dialog with them under a
 * title label. The welfare response must already be loaded, since its list is read on every click.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

import java.util.ArrayList;
import java.util.List;

public final class WelfarePickerListener implements View.OnClickListener {

	final PersonalIntensionActivity activity;

	public WelfarePickerListener(PersonalIntensionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		List<CategoryItemBean> categoryList = new ArrayList<CategoryItemBean>();
		for (int i = 0; i < PersonalIntensionActivity.getWelfareResp(activity).list
				.size(); i++) {
			categoryList.add(new CategoryItemBean(14, String.valueOf(i),
					PersonalIntensionActivity.getWelfareResp(activity).list.get(i).name));
		}
		PersonalIntensionActivity.showPositionDialog(activity, categoryList,
				"福利待遇");
	}
}
