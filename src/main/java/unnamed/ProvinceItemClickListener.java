package unnamed;

import dy.adapter.AddressAdapter$AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;

public final class ProvinceItemClickListener implements AddressAdapter$AddressItemClickEvent {
    final DzRegisterActivity activity;

    public ProvinceItemClickListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    /**
     * Runs when a province is tapped. It keeps the province_id on the activity and posts the
     * address request with the handler from getCityHandler.
     */
    public final void eventType(AddressItemBean addressItemBean) {
        DzRegisterActivity.setProvinceId(this.activity, addressItemBean.province_id);
        DzRegisterActivity.getIndustryParams(this.activity).put("type", "city");
        DzRegisterActivity.getCityParams(this.activity).put("id", addressItemBean.province_id);
        CommonController.getInstance().post("http://api.recruit.example/company/getAddress", DzRegisterActivity.getProvinceParams(this.activity), this.activity, DzRegisterActivity.getCityHandler(this.activity), AddressResp.class);
    }
}
