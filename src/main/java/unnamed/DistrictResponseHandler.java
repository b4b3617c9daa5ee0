/*
 * Handles the district lookup response. It caches the response on the activity and rebuilds the
 * activity's city list from it. On success the list is refilled with copied items; on failure the
 * list is emptied and "暂无商圈" is shown both as a toast and in the city area text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class DistrictResponseHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public DistrictResponseHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The response is stored on the activity before anything else, so the success check and
        // the loop below read it back through the getter.
        OneKeyJobSearchActivity.setCachedAddressResp(activity, (AddressResp) msg.obj);
        if (OneKeyJobSearchActivity.getCachedAddressResp(activity).success == 1) {
            // The list object is reused when it already exists, so any holder of that reference
            // sees the new contents. A new list is created only on the first response.
            if (OneKeyJobSearchActivity.getCityList(activity) == null) {
                OneKeyJobSearchActivity.setCityList(activity, new ArrayList<AddressItemBean>());
            } else {
                OneKeyJobSearchActivity.getCityList(activity).clear();
            }
            for (int i = 0; i < OneKeyJobSearchActivity.getCachedAddressResp(activity).list.size(); i++) {
                // Each pass stores a fresh bean in the activity's shared address item field, fills
                // it from item i, and then appends it. After the loop, that field holds the last
                // item. For example, with three items the list gets three beans, and the field
                // ends on the third.
                OneKeyJobSearchActivity.setAddressItem(activity, new AddressItemBean());
                OneKeyJobSearchActivity.getAddressItem(activity).district_id = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).district_id;
                OneKeyJobSearchActivity.getAddressItem(activity).city_id = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).city_id;
                OneKeyJobSearchActivity.getAddressItem(activity).is_hot = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).is_hot;
                OneKeyJobSearchActivity.getAddressItem(activity).province_id = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).province_id;
                OneKeyJobSearchActivity.getAddressItem(activity).country_id = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).country_id;
                OneKeyJobSearchActivity.getAddressItem(activity).title = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).title;
                OneKeyJobSearchActivity.getAddressItem(activity).is_show = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).is_show;
                OneKeyJobSearchActivity.getAddressItem(activity).order_index = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).order_index;
                OneKeyJobSearchActivity.getAddressItem(activity).status = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).status;
                OneKeyJobSearchActivity.getAddressItem(activity).addtime = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).addtime;
                OneKeyJobSearchActivity.getAddressItem(activity).is_list = OneKeyJobSearchActivity.getCachedAddressResp(activity).list.get(i).is_list;
                OneKeyJobSearchActivity.getCityList(activity).add(OneKeyJobSearchActivity.getAddressItem(activity));
            }
        } else {
            // On failure the list is still emptied, so a city list from an earlier lookup is not
            // left behind.
            if (OneKeyJobSearchActivity.getCityList(activity) == null) {
                OneKeyJobSearchActivity.setCityList(activity, new ArrayList<AddressItemBean>());
            } else {
                OneKeyJobSearchActivity.getCityList(activity).clear();
            }
            MentionUtil.showToast(activity, "暂无商圈");
            OneKeyJobSearchActivity.getCityAreaText(activity).setText("暂无商圈");
        }
    }
}
