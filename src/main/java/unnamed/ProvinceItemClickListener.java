/*
 * Receives the tap on a province row and serves two screens. Built from the registration activity,
 * it records the province, fills request parameters for that province's cities and posts the
 * address request. Built from a ProvinceHandler, it writes a province-and-city string into the
 * personal info screen and closes its dialog. A non-null handler field picks the second path.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.job.InputPersonalInfoActivity;

public final class ProvinceItemClickListener implements AddressAdapter.AddressItemClickEvent {
    /**
     * Null when the ProvinceHandler constructor is used; only the registration path reads it.
     */
    final DzRegisterActivity activity;

    public ProvinceItemClickListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    ProvinceHandler handler;

    ProvinceItemClickListener(ProvinceHandler handler) {
        // Delegates with null so the final activity field is still assigned.
        this((DzRegisterActivity) null);
        this.handler = handler;
    }

    /**
     * Runs when a province is tapped. It keeps the province_id on the activity and posts the
     * address request with the handler from getCityHandler.
     * Built with a ProvinceHandler, it is the address pick of InputPersonalInfoActivity instead.
     */
    public final void eventType(AddressItemBean addressItemBean) {
        if (this.handler != null) {
            pickPersonalCity(addressItemBean);
            return;
        }
        DzRegisterActivity.setProvinceId(this.activity, addressItemBean.province_id);
        // Type "city" together with the province id asks for that province's cities. The two
        // values are written through getIndustryParams and getCityParams, and the map from
        // getProvinceParams is posted.
        DzRegisterActivity.getIndustryParams(this.activity).put("type", "city");
        DzRegisterActivity.getCityParams(this.activity).put("id", addressItemBean.province_id);
        // Unlike the device-id and mobile-check requests, this one uses post rather than
        // postNoProgressDialog, and the reply is parsed as an AddressResp.
        CommonController.getInstance().post("http://api.recruit.example/company/getAddress", DzRegisterActivity.getProvinceParams(this.activity), this.activity, DzRegisterActivity.getCityHandler(this.activity), AddressResp.class);
    }

    private void pickPersonalCity(AddressItemBean bean) {
        // The tapped title is stored first; the text below is built from getProvinceName and
        // getSelectedCity, not from bean directly.
        InputPersonalInfoActivity.setSelectedTitle(this.handler.activity, bean.title);
        int color = this.handler.activity.getResources().getColor(2131099684);
        // Selection 0 writes house_hold and 1 writes present_address. Any other value writes
        // nothing, but the dialog still closes.
        if (InputPersonalInfoActivity.getCurrentSelection(this.handler.activity) == 0) {
            InputPersonalInfoActivity.showAddressText(this.handler.activity, InputPersonalInfoActivity.getHouseHoldText(this.handler.activity), InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity), color);
            // The shown text and the stored field get the same string: "A" and "B" give "A B".
            InputPersonalInfoActivity.getPersonalDetail(this.handler.activity).house_hold = InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity);
        } else if (InputPersonalInfoActivity.getCurrentSelection(this.handler.activity) == 1) {
            InputPersonalInfoActivity.showAddressText(this.handler.activity, InputPersonalInfoActivity.getPresentAddressText(this.handler.activity), InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity), color);
            InputPersonalInfoActivity.getPersonalDetail(this.handler.activity).present_address = InputPersonalInfoActivity.getProvinceName(this.handler.activity) + " " + InputPersonalInfoActivity.getSelectedCity(this.handler.activity);
        }

        // Dismissed on every call, even when neither field was written.
        InputPersonalInfoActivity.getAddressDialog(this.handler.activity).dismiss();
    }
}
