/*
 * On a tap in the address adapter, stores the tapped item's province id and title as the chosen
 * province and street. It then requests that entry's city list through the activity's shared
 * request map, with the reply going to the activity's city list handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;

public final class CitySelectedEvent implements AddressAdapter.AddressItemClickEvent {
    final InputPersonalInfoActivity activity;
    public CitySelectedEvent(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void eventType(AddressItemBean addressItemBean) {
        InputPersonalInfoActivity.setSelectedProvince(this.activity, addressItemBean.province_id);
        InputPersonalInfoActivity.setSelectedStreet(this.activity, addressItemBean.title);
        // The map belongs to the activity, so these keys overwrite whatever values an earlier
        // request left under them.
        this.activity.map.put("type", "city");
        this.activity.map.put("id", addressItemBean.province_id);
        CommonController.getInstance().post("https://api.jobapp.example/User/getAddress", this.activity.map, this.activity, InputPersonalInfoActivity.getCityListHandler(this.activity), AddressResp.class);
    }
}
