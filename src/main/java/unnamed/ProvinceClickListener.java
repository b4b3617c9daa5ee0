/*
 * Click handler for the province field. It first sets the selection level to 0. If the address
 * list is already loaded, it opens the full address dialog. Otherwise it requests the address list
 * without a progress dialog, using the activity's shared parameter map, and the reply goes to the
 * activity's address handler.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;

public final class ProvinceClickListener implements View.OnClickListener {

	public ProvinceClickListener(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		// 省份选择为0
		InputPersonalInfoActivity.setCurrentSelection(activity,0);
		if (InputPersonalInfoActivity.getAddressItems(activity) != null
				&& InputPersonalInfoActivity.getAddressItems(activity).size() > 0) {
			InputPersonalInfoActivity.showAddressDialog(activity);
		} else {
			CommonController.getInstance().postNoProgressDialog(
					"https://service.jobapp.example/User/getAddress",
					activity.map, activity,
					InputPersonalInfoActivity.getAddressHandler(activity), AddressResp.class);
		}
	}
}
