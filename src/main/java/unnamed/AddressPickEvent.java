/*
 * Handles a tap on a district in the city list. It records the district title and joins it with
 * the street title chosen earlier. The combined text goes both into the on-screen field and into
 * the personal detail being edited, and the address dialog is then dismissed.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.InputPersonalInfoActivity;

final class AddressPickEvent implements AddressAdapter.AddressItemClickEvent {
    /**
     * Kept only to reach the activity through the handler that built the city adapter.
     */
    final CityListHandler2 cityListHandler;

    AddressPickEvent(CityListHandler2 cityListHandler) {
        this.cityListHandler = cityListHandler;
    }

    @Override // dy.adapter.AddressAdapter.AddressItemClickEvent
    public final void eventType(AddressItemBean addressItemBean) {
        InputPersonalInfoActivity.setSelectedDistrict(this.cityListHandler.activity, addressItemBean.title);
        int color = this.cityListHandler.activity.getResources().getColor(R.color.set_input_item_value_color);
        // Selection 0 fills the household address and 1 the present address. For street "A" and
        // district "B", both label and stored value become "A B". Any other selection updates
        // neither field, but the district is still recorded and the dialog still closes.
        if (InputPersonalInfoActivity.getCurrentSelection(this.cityListHandler.activity) == 0) {
            InputPersonalInfoActivity.setTextWithColorAnimation(this.cityListHandler.activity, InputPersonalInfoActivity.getHouseHoldText(this.cityListHandler.activity), InputPersonalInfoActivity.getSelectedStreet(this.cityListHandler.activity) + " " + InputPersonalInfoActivity.getSelectedDistrict(this.cityListHandler.activity), color);
            InputPersonalInfoActivity.getPersonalDetail(this.cityListHandler.activity).house_hold = InputPersonalInfoActivity.getSelectedStreet(this.cityListHandler.activity) + " " + InputPersonalInfoActivity.getSelectedDistrict(this.cityListHandler.activity);
        } else if (InputPersonalInfoActivity.getCurrentSelection(this.cityListHandler.activity) == 1) {
            InputPersonalInfoActivity.setTextWithColorAnimation(this.cityListHandler.activity, InputPersonalInfoActivity.getPresentAddressText(this.cityListHandler.activity), InputPersonalInfoActivity.getSelectedStreet(this.cityListHandler.activity) + " " + InputPersonalInfoActivity.getSelectedDistrict(this.cityListHandler.activity), color);
            InputPersonalInfoActivity.getPersonalDetail(this.cityListHandler.activity).present_address = InputPersonalInfoActivity.getSelectedStreet(this.cityListHandler.activity) + " " + InputPersonalInfoActivity.getSelectedDistrict(this.cityListHandler.activity);
        }
        InputPersonalInfoActivity.getAddressDialog(this.cityListHandler.activity).dismiss();
    }
}
