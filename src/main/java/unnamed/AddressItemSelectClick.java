package unnamed;

import android.text.TextUtils;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;

 final class AddressItemSelectClick  implements AddressItemClickEvent{
	final AddressResultHandler parent;
	AddressItemSelectClick( AddressResultHandler parent){
		this.parent = parent;
	}
	
	@Override
	public void eventType(AddressItemBean info) {
		// The city is always recorded, but the shown address, resume and saved ids change only
		// when fromFlag is 1.
		parent.activity.cityid = info.city_id;
		parent.activity.cityname = info.title;
		parent.activity.getResources().getColor(2131099854);
		if (parent.activity.fromFlag == 1) {
			// For these names only the province is shown, yet present_address still stores the
			// province, a space and the city.
			if (TextUtils.equals(parent.activity.provincename, "北京") || TextUtils.equals(parent.activity.provincename, "上海")
					|| TextUtils.equals(parent.activity.provincename, "天津")
					|| TextUtils.equals(parent.activity.provincename, "重庆")
					|| TextUtils.equals(parent.activity.provincename, "澳门")) {
				parent.activity.showSelection(parent.activity.inputpersonalinit_address_text,
						parent.activity.provincename);
			} else {
				parent.activity.showSelection(parent.activity.inputpersonalinit_address_text,
						parent.activity.provincename + " "
								+ parent.activity.cityname);
			}
			parent.activity.resume.present_address = parent.activity.provincename + " "
					+ parent.activity.cityname;
			parent.activity.savedProvinceId = parent.activity.provinceid;
			parent.activity.savedCityId = parent.activity.cityid;
		}
		// Uses dismiss rather than cancel, so a cancel listener on the address dialog is not
		// triggered.
		parent.activity.inputpersonalinit_address_layout_dialog.dismiss();
	}
	
}
