/*
 * When an address row is picked, records its province id as the city and its title as the
 * household value, shows the title in the household view in the accent colour, and dismisses the
 * activity's dialog.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.PersonalInfoActivity;

public final class AddressSelectListener implements AddressAdapter.AddressItemClickEvent {

	final PersonalInfoActivity activity;

	public AddressSelectListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void eventType(AddressItemBean address) {
		PersonalInfoActivity.setCity(activity, address.province_id);
		PersonalInfoActivity.getPersonalDetail(activity).house_hold = address.title;
		// The colour is looked up on each click and handed to applyTextWithColor along with the
		// household text.
		int endColor = activity.getResources().getColor(R.color.corner_color);
		PersonalInfoActivity.applyTextWithColor(activity, PersonalInfoActivity.getHouseholdView(activity),
                PersonalInfoActivity.getPersonalDetail(activity).house_hold, endColor);
		PersonalInfoActivity.getDialog(activity).dismiss();
	}
}
