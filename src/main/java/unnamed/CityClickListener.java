/*
 * Click handler for the city field. It first sets the selection level to 1. If the address list is
 * already loaded, it opens the compact address dialog. Otherwise it requests the address list
 * without a progress dialog, using the activity's shared parameter map, and the reply goes to the
 * activity's address handler.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;

public final class CityClickListener implements View.OnClickListener {

	public CityClickListener(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		InputPersonalInfoActivity.setCurrentSelection(activity, 1);
		if (InputPersonalInfoActivity.getAddressItems(activity) != null
				&& InputPersonalInfoActivity.getAddressItems(activity).size() > 0) {
			InputPersonalInfoActivity.showCompactAddressDialog(activity);
		} else {
			CommonController.getInstance().postNoProgressDialog(
					"https://service.jobapp.example/User/getAddress",
					activity.map, activity,
					InputPersonalInfoActivity.getAddressHandler(activity), AddressResp.class);
		}
	}
}
