/*
 * Applies a choice from the category selection dialog: type 0 items set the gender and type 2
 * items set a work-experience range. The dialog is cancelled for every type, and both text updates
 * go through the activity's animated text display.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInitActivity;

public final class CategoryPickHandler implements ItemClickEvent {
	final InputPersonalInitActivity activity;
	final Dialog dialog;
	public CategoryPickHandler( InputPersonalInitActivity activity , Dialog dialog){
		this.activity = activity;
		this.dialog =dialog;
	}
	@Override
	public void eventType(CategoryItemBean info) {
		if (info.name.equals("不限")) {
			activity.getResources().getColor(2131099827);
		} else {
			activity.getResources().getColor(2131099968);
		}

		if (info.type == 0) {
			InputPersonalInitActivity.showTextWithAnimation(activity, InputPersonalInitActivity.getGenderView(activity), info.name);
			InputPersonalInitActivity.getPersonalDetail(activity).gender = info.name;
		} else if (info.type == 2) {
			// The experience label is written to the view returned by getCityView.
			InputPersonalInitActivity.showTextWithAnimation(activity, InputPersonalInitActivity.getCityView(activity), info.name);
			// Every type 2 choice sets the type to "1". Names containing 无 ("none") then give 0 to
			// 0, names containing 以上 ("above") give 0 to 10, and anything else uses the item id
			// for both ends, so an item with id "3" stores min 3 and max 3.
			InputPersonalInitActivity.getPersonalDetail(activity).work_experience_type = "1";
			if (info.name.contains("无")) {
				InputPersonalInitActivity.getPersonalDetail(activity).work_experience_max = "0";
				InputPersonalInitActivity.getPersonalDetail(activity).work_experience_min = "0";
			} else if (info.name.contains("以上")) {
				InputPersonalInitActivity.getPersonalDetail(activity).work_experience_max = "10";
				InputPersonalInitActivity.getPersonalDetail(activity).work_experience_min = "0";
			} else {
				InputPersonalInitActivity.getPersonalDetail(activity).work_experience_max = info.id;
				InputPersonalInitActivity.getPersonalDetail(activity).work_experience_min = info.id;
			}

		}
		dialog.cancel();
	}

}
