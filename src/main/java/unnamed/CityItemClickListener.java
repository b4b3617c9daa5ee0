/*
 * Receives the tap on a city row and serves two screens. Built from a CityResponseHandler, it
 * writes the city into the registration screen's state and closes its address dialog. Built from a
 * CityHandler, it writes a province-and-city string into one of two address fields of the personal
 * info screen. The handler field picks the path: null means the registration path.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.dz.DzRegisterActivity;
import dy.job.InputPersonalInfoActivity;

final class CityItemClickListener implements AddressAdapter.AddressItemClickEvent {
    /**
     * Gives access to the registration activity. It is null when the CityHandler constructor is
     * used.
     */
    final CityResponseHandler owner;

    CityItemClickListener(CityResponseHandler cityResponseHandler) {
        this.owner = cityResponseHandler;
    }

    /**
     * This is non-null only after the second constructor, and eventType checks it before anything
     * else.
     */
    CityHandler handler;

    CityItemClickListener(CityHandler handler) {
        // Chains with null so the final owner field is still assigned.
        this((CityResponseHandler) null);
        this.handler = handler;
    }

    /**
     * This is the last step of the address pick. It stores the city id, writes type "district" and
     * that id into the parameter maps, shows the title in black and closes the dialog.
     * Built with a CityHandler, it is the city pick of InputPersonalInfoActivity instead.
     */
    public final void eventType(AddressItemBean addressItemBean) {
        if (this.handler != null) {
            pickPersonalCity(addressItemBean);
            return;
        }
        DzRegisterActivity.setCityId(this.owner.activity, addressItemBean.city_id);
        DzRegisterActivity.getPhoneParams(this.owner.activity).put("type", "district");
        DzRegisterActivity.getNameParams(this.owner.activity).put("id", DzRegisterActivity.getCityId(this.owner.activity));
        DzRegisterActivity.getAreaText(this.owner.activity).setText(addressItemBean.title);
        DzRegisterActivity.getAreaText(this.owner.activity).setTextColor(this.owner.activity.getResources().getColor(R.color.text_black));
        DzRegisterActivity.getAddressDialog(this.owner.activity).cancel();
    }

    private void pickPersonalCity(AddressItemBean bean) {
        InputPersonalInfoActivity.setSelectedTitle(this.handler.activity, bean.title);
        // The same color is applied to whichever field gets updated.
        int color = this.handler.activity.getResources().getColor(2131099684);
        // Selection 0 updates the household field and 1 the present address field. Any other value
        // writes no field, but the dialog below still closes.
        if (InputPersonalInfoActivity.getCurrentSelection(this.handler.activity) == 0) {
            InputPersonalInfoActivity.showAddressText(this.handler.activity, InputPersonalInfoActivity.getHouseHoldText(this.handler.activity), InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity), color);
            // The shown text and the stored field get the same string, with one space between the
            // parts: province "A" and city "B" give "A B".
            InputPersonalInfoActivity.getPersonalDetail(this.handler.activity).house_hold = InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity);
        } else if (InputPersonalInfoActivity.getCurrentSelection(this.handler.activity) == 1) {
            InputPersonalInfoActivity.showAddressText(this.handler.activity, InputPersonalInfoActivity.getPresentAddressText(this.handler.activity), InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity), color);
            InputPersonalInfoActivity.getPersonalDetail(this.handler.activity).present_address = InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity);
        }

        // The dialog is dismissed on every call, even when neither field was written.
        InputPersonalInfoActivity.getAddressDialog(this.handler.activity).dismiss();
    }
}
