package unnamed;

import dy.adapter.AddressAdapter$AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.dz.DzRegisterActivity;

final class CityItemClickListener implements AddressAdapter$AddressItemClickEvent {
    final CityResponseHandler owner;

    CityItemClickListener(CityResponseHandler cityResponseHandler) {
        this.owner = cityResponseHandler;
    }

    /**
     * This is the last step of the address pick. It stores the city id, writes type "district" and
     * that id into the parameter maps, shows the title in black and closes the dialog.
     */
    public final void eventType(AddressItemBean addressItemBean) {
        DzRegisterActivity.setCityId(this.owner.activity, addressItemBean.city_id);
        DzRegisterActivity.getPhoneParams(this.owner.activity).put("type", "district");
        DzRegisterActivity.getNameParams(this.owner.activity).put("id", DzRegisterActivity.getCityId(this.owner.activity));
        DzRegisterActivity.getAreaText(this.owner.activity).setText(addressItemBean.title);
        DzRegisterActivity.getAreaText(this.owner.activity).setTextColor(this.owner.activity.getResources().getColor(R.color.text_black));
        DzRegisterActivity.getAddressDialog(this.owner.activity).cancel();
    }
}
