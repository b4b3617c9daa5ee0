/*
 * Callback for the asynchronous city-district request that MerchantPositionHandler starts. It
 * stores the reply on the activity. When the reply is usable, it fills the district list with
 * every district, preselects the first, records that district's id, and fills the area list with
 * the first district's areas. It reaches the activity through the handler's activity field.
 */
package unnamed;

import dy.dao.CommonDao;
import dy.job.CityDistrictListResp;
import dy.job.MerchantListActivity;

final class CityDistrictCallback2
implements CommonDao.AsyncEvent {
    final MerchantPositionHandler handler;

    CityDistrictCallback2(MerchantPositionHandler handler) {
        this.handler = handler;
    }

    public final void eventType(Object result) {
        MerchantListActivity.setCityDistrictResp(this.handler.activity, (CityDistrictListResp) result);
        // A null reply, a success other than 1, or a null or empty list leaves the district views
        // untouched.
        if (MerchantListActivity.getCityDistrictResp(this.handler.activity) != null && MerchantListActivity.getCityDistrictResp(this.handler.activity).success == 1 && MerchantListActivity.getCityDistrictResp(this.handler.activity).list != null && !MerchantListActivity.getCityDistrictResp(this.handler.activity).list.isEmpty()) {
            // Area items are taken from district 0, which matches the selectedPosition of 0 set
            // below, so both lists start on the same district.
            MerchantListActivity.setAreaItems(this.handler.activity, MerchantListActivity.getCityDistrictResp(this.handler.activity).list.get(0).areaList);
            MerchantListActivity.setAreaListAdapterHolder(this.handler.activity, new CityDistrictAdapter2(this.handler.activity, this.handler.activity, MerchantListActivity.getCityDistrictResp(this.handler.activity).list));
            MerchantListActivity.getAreaListAdapter(this.handler.activity).selectedPosition = 0;
            MerchantListActivity.setDistrictId(this.handler.activity, MerchantListActivity.getCityDistrictResp(this.handler.activity).list.get(0).district_id);
            MerchantListActivity.getAreaListView(this.handler.activity).setAdapter(MerchantListActivity.getAreaListAdapter(this.handler.activity));
            // The area adapter is built from the items stored at the top of this block, that is
            // list.get(0).areaList.
            MerchantListActivity.setPositionListAdapterHolder(this.handler.activity, new AreaAdapter(this.handler.activity, this.handler.activity, MerchantListActivity.getAreaItems(this.handler.activity)));
            MerchantListActivity.getSortListView(this.handler.activity).setAdapter(MerchantListActivity.getPositionListAdapterHolder(this.handler.activity));
        }
    }
}
