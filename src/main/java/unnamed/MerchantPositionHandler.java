/*
 * Receives the merchant position list reply on the main thread and stores it on the activity. When
 * success is 1 and a list is present, it fills the industry list and the sub-position list for the
 * chosen industry. It then chains the city-district request, whose result CityDistrictCallback2
 * handles. Any other reply is only stored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MerchantPositionListResp;
import dy.controller.CommonController;
import dy.job.CityDistrictListResp;
import dy.job.MerchantListActivity;

public final class MerchantPositionHandler extends Handler {
    final MerchantListActivity activity;

    public MerchantPositionHandler(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        MerchantListActivity.setPositionListResp(this.activity, (MerchantPositionListResp) message.obj);
        if (MerchantListActivity.getPositionListResp(this.activity).success == 1 && MerchantListActivity.getPositionListResp(this.activity).list != null) {
            // This holds industry 0's items only until the matching industry is found below, where
            // the value is set again.
            MerchantListActivity.setSubPositionItems(this.activity, MerchantListActivity.getPositionListResp(this.activity).list.get(0).list);
            MerchantListActivity.setSubAreaListAdapterHolder(this.activity, new IndustryAdapter2(this.activity, this.activity, MerchantListActivity.getPositionListResp(this.activity).list));
            // select the entry of the current industry, the first one if none matches
            int index = 0;
            while (true) {
                // Running past the end with no match falls back to 0. For example, with ids [3, 5,
                // 7] a current id of 5 stops the loop at 1, and a current id of 9 ends it at 0.
                if (index >= MerchantListActivity.getPositionListResp(this.activity).list.size()) {
                    index = 0;
                    break;
                }
                // equals is called on the activity's industry id, so that id must not be null;
                // entries in the list may hold null ids.
                if (MerchantListActivity.getIndustryId(this.activity).equals(MerchantListActivity.getPositionListResp(this.activity).list.get(index).industry_id)) {
                    break;
                }
                index++;
            }
            // The index picked above is written to the adapter's selectedPosition before the adapter is bound.
            MerchantListActivity.getAreaListAdapterHolder(this.activity).selectedPosition = index;
            MerchantListActivity.getPositionListView(this.activity).setAdapter(MerchantListActivity.getAreaListAdapterHolder(this.activity));
            MerchantListActivity.setSubPositionItems(this.activity, MerchantListActivity.getPositionListResp(this.activity).list.get(index).list);
            MerchantListActivity.setCategoryListAdapterHolder(this.activity, new CategoryAdapter2(this.activity, this.activity, MerchantListActivity.getSubPositionItems(this.activity)));
            MerchantListActivity.getSubPositionListView(this.activity).setAdapter(MerchantListActivity.getCategoryListAdapterHolder(this.activity));
            // The same activity map goes out again, so the district request carries the same
            // parameters as the category request.
            CommonController.getInstance().postAsync("http://api.recruit.example/User/getMCityDistrictList", this.activity.map, this.activity, CityDistrictListResp.class, new CityDistrictCallback2(this));
            return;
        }
    }
}
