package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.InputPersonalInfoActivity;

final class CityItemClickListener implements AddressAdapter.AddressItemClickEvent {

    final CityHandler handler;

    CityItemClickListener(CityHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void eventType(AddressItemBean bean) {
        InputPersonalInfoActivity.setSelectedTitle(this.handler.activity, bean.title);
        int color = this.handler.activity.getResources().getColor(2131099684);
        if (InputPersonalInfoActivity.getAddressType(this.handler.activity) == 0) {
            InputPersonalInfoActivity.showAddressText(this.handler.activity, InputPersonalInfoActivity.getHouseHoldView(this.handler.activity), InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getCityName(this.handler.activity), color);
            InputPersonalInfoActivity.getUserInfo(this.handler.activity).house_hold = InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getCityName(this.handler.activity);
        } else if (InputPersonalInfoActivity.getAddressType(this.handler.activity) == 1) {
            InputPersonalInfoActivity.showAddressText(this.handler.activity, InputPersonalInfoActivity.getPresentAddressView(this.handler.activity), InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getCityName(this.handler.activity), color);
            InputPersonalInfoActivity.getUserInfo(this.handler.activity).present_address = InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getCityName(this.handler.activity);
        }

        InputPersonalInfoActivity.getAddressDialog(this.handler.activity).dismiss();
    }
}
