/*
 * Applies a salary choice of type 13 by splitting its name into a minimum and maximum stored on
 * the activity and showing the name on the view from getAddressView. Choices of other types only
 * cancel the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInitActivity;

public final class SalaryRangeClick implements ItemClickEvent {
	final InputPersonalInitActivity activity;
	final Dialog dialog;
	public SalaryRangeClick( InputPersonalInitActivity activity ,Dialog dialog){
		this.activity =activity;
		this.dialog =dialog;
	}
	
	@Override
	public void eventType(CategoryItemBean info) {
		if (info.name.equals("不限")) {
			activity.getResources().getColor(2131100104);
		} else {
			activity.getResources().getColor(2131099854);
		}

		if (info.type == 13) {
			if (!info.name.contains("以上")) {
				// For "3000~4000元/月" the unit is removed, giving "3000~4000", which splits into
				// min "3000" and max "4000".
				String[] _info = info.name.replace("元/月", "").split("~");
				InputPersonalInitActivity.setTreatmentMin(activity, _info[0]);
				InputPersonalInitActivity.setTreatmentMax(activity, _info[1]);

			} else {
				InputPersonalInitActivity.setTreatmentMin(activity, "15000");
				InputPersonalInitActivity.setTreatmentMax(activity, "20000");
			}
			InputPersonalInitActivity.showTextWithAnimation(activity, InputPersonalInitActivity.getAddressView(activity), info.name);
		}
		dialog.cancel();
	}
	

}
