package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.RegisterActivity;

public final class RegisterCategoryPickListener implements CategoryAdapter.ItemClickEvent {
	
	final RegisterActivity activity;
	final Dialog dialog;
	
	public RegisterCategoryPickListener(RegisterActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog =dialog;
	}
	@Override
	public void eventType(CategoryItemBean item) {
		if (item.name.equals("不限")) {
		} else {
		}
		int color = activity.getResources().getColor(R.color.green_secondary_1);

		if (item.type == 0) {
			RegisterActivity.showAnimatedText(activity,RegisterActivity.getLocationView(activity), item.name, color);
		}
		dialog.cancel();

	}
}
