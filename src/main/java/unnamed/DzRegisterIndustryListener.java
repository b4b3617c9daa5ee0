/*
 * Industry picker click listener on the registration screen. If no industry list has been loaded,
 * it posts the industry request again with the registration parameters and shows a retry prompt.
 * Otherwise it converts the cached list to CategoryItemBean entries and opens the category dialog
 * titled industry.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.IndustryResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class DzRegisterIndustryListener implements View.OnClickListener {

	final DzRegisterActivity activity;

	public DzRegisterIndustryListener(DzRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> itemList = new ArrayList<CategoryItemBean>();
		// A null reply and a null list both count as not loaded, so the user has to tap again
		// after the reply arrives.
		if (DzRegisterActivity.getIndustryResp(activity) == null
				|| DzRegisterActivity.getIndustryResp(activity).list == null) {
			CommonController.getInstance().post("http://api.recruit.example/company/getIndustry",
					DzRegisterActivity.getRegisterParams(activity), activity,
					DzRegisterActivity.getIndustryHandler(activity), IndustryResp.class);
			MentionUtil.showToast(activity, "点击重试");
		} else {
			for (int i = 0; i < DzRegisterActivity.getIndustryResp(activity).list.size(); i++) {
				// Each entry is built from the first argument 5 plus the industry id and title, in
				// the order the list holds them.
				itemList.add(new CategoryItemBean(5,
						DzRegisterActivity.getIndustryResp(activity).list
								.get(i).industry_id,
						DzRegisterActivity.getIndustryResp(activity).list
								.get(i).title));
			}
			DzRegisterActivity.showCategoryDialog(activity, itemList, "行业");
		}
	}
}
