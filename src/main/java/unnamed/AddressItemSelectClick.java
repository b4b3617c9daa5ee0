/*
 * Handles a tap on a city in the address picker by recording the city id and name on the activity.
 * When the activity's from-flag is 1, it also writes the chosen province and city into the
 * hometown text and the personal detail's present address, and copies the current province and
 * city ids into their saved slots. The address dialog is dismissed afterwards in every case.
 */
package unnamed;

import android.text.TextUtils;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.job.InputPersonalInitActivity;

 final class AddressItemSelectClick  implements AddressItemClickEvent{
	/**
	 * The city-list handler that built this listener; only its activity is used, as the owner of
	 * all state read and written here.
	 */
	final AddressResultHandler parent;
	AddressItemSelectClick( AddressResultHandler parent){
		this.parent = parent;
	}
	
	@Override
	public void eventType(AddressItemBean info) {
		InputPersonalInitActivity.setCityId(parent.activity, info.city_id);
		InputPersonalInitActivity.setCity(parent.activity, info.title);
		parent.activity.getResources().getColor(2131099854);
		if (InputPersonalInitActivity.getFromFlag(parent.activity) == 1) {
			// For these five names only the province is shown, since the city would repeat it;
			// every other province shows "province city".
			if (TextUtils.equals(InputPersonalInitActivity.getProvince(parent.activity), "北京") || TextUtils.equals(InputPersonalInitActivity.getProvince(parent.activity), "上海")
					|| TextUtils.equals(InputPersonalInitActivity.getProvince(parent.activity), "天津")
					|| TextUtils.equals(InputPersonalInitActivity.getProvince(parent.activity), "重庆")
					|| TextUtils.equals(InputPersonalInitActivity.getProvince(parent.activity), "澳门")) {
				InputPersonalInitActivity.showTextWithAnimation(parent.activity, InputPersonalInitActivity.getHometownView(parent.activity),
						InputPersonalInitActivity.getProvince(parent.activity));
			} else {
				InputPersonalInitActivity.showTextWithAnimation(parent.activity, InputPersonalInitActivity.getHometownView(parent.activity),
						InputPersonalInitActivity.getProvince(parent.activity) + " "
								+ InputPersonalInitActivity.getCity(parent.activity));
			}
			// Stored as "province city" even when the label above shows only the province.
			InputPersonalInitActivity.getPersonalDetail(parent.activity).present_address = InputPersonalInitActivity.getProvince(parent.activity) + " "
					+ InputPersonalInitActivity.getCity(parent.activity);
			InputPersonalInitActivity.setSavedProvinceId(parent.activity, InputPersonalInitActivity.getProvinceId(parent.activity));
			InputPersonalInitActivity.setSavedCityId(parent.activity, InputPersonalInitActivity.getCityId(parent.activity));
		}
		// Runs whatever the from-flag is, so picking a city always closes the dialog.
		InputPersonalInitActivity.getAddressDialog(parent.activity).dismiss();
	}
	
}
