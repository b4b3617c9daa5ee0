/*
 * Stores the tapped item's province id and title, then sends the same city-type request that a
 * city pick sends. The reply is routed to the activity's province handler, not the city list
 * handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;

public final class ProvinceSelectedEvent implements AddressAdapter.AddressItemClickEvent {
    final InputPersonalInfoActivity activity;

    public ProvinceSelectedEvent(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override // dy.adapter.AddressAdapter.AddressItemClickEvent
    public final void eventType(AddressItemBean addressItemBean) {
        // These values are set before the request, so they are in place by the time any reply is
        // handled.
        InputPersonalInfoActivity.setSelectedProvince(this.activity, addressItemBean.province_id);
        InputPersonalInfoActivity.setSelectedStreet(this.activity, addressItemBean.title);
        this.activity.map.put("type", "city");
        this.activity.map.put("id", addressItemBean.province_id);
        CommonController.getInstance().post("https://api.jobapp.example/User/getAddress", this.activity.map, this.activity, InputPersonalInfoActivity.getProvinceHandler(this.activity), AddressResp.class);
    }
}
