package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

/**
 * Fills the activity's district list from an address response. On failure it empties the list and
 * shows "暂无商圈".
 */
public final class DistrictResponseHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public DistrictResponseHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The response is stored before success is checked, so even a failed one replaces the
        // previous one.
        OneKeyJobSearchActivity.setDistrictResp(activity, (AddressResp) msg.obj);
        if (OneKeyJobSearchActivity.getDistrictResp(activity).success == 1) {
            // The list is created once and cleared after that. Anyone holding the same list
            // reference sees the new contents.
            if (OneKeyJobSearchActivity.getDistrictList(activity) == null) {
                OneKeyJobSearchActivity.setDistrictList(activity, new ArrayList<AddressItemBean>());
            } else {
                OneKeyJobSearchActivity.getDistrictList(activity).clear();
            }
            for (int i = 0; i < OneKeyJobSearchActivity.getDistrictResp(activity).list.size(); i++) {
                // Each entry gets a new AddressItemBean. Reusing one would make every list entry
                // the same object.
                OneKeyJobSearchActivity.setDistrictItem(activity, new AddressItemBean());
                OneKeyJobSearchActivity.getDistrictItem(activity).district_id = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).district_id;
                OneKeyJobSearchActivity.getDistrictItem(activity).city_id = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).city_id;
                OneKeyJobSearchActivity.getDistrictItem(activity).is_hot = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).is_hot;
                OneKeyJobSearchActivity.getDistrictItem(activity).province_id = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).province_id;
                OneKeyJobSearchActivity.getDistrictItem(activity).country_id = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).country_id;
                OneKeyJobSearchActivity.getDistrictItem(activity).title = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).title;
                OneKeyJobSearchActivity.getDistrictItem(activity).is_show = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).is_show;
                OneKeyJobSearchActivity.getDistrictItem(activity).order_index = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).order_index;
                OneKeyJobSearchActivity.getDistrictItem(activity).status = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).status;
                OneKeyJobSearchActivity.getDistrictItem(activity).addtime = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).addtime;
                OneKeyJobSearchActivity.getDistrictItem(activity).is_list = OneKeyJobSearchActivity.getDistrictResp(activity).list.get(i).is_list;
                // After the loop, the district item field holds the last entry added.
                OneKeyJobSearchActivity.getDistrictList(activity).add(OneKeyJobSearchActivity.getDistrictItem(activity));
            }
        } else {
            // On failure the list is emptied too, so districts from an earlier city don't remain.
            if (OneKeyJobSearchActivity.getDistrictList(activity) == null) {
                OneKeyJobSearchActivity.setDistrictList(activity, new ArrayList<AddressItemBean>());
            } else {
                OneKeyJobSearchActivity.getDistrictList(activity).clear();
            }
            MentionUtil.showToast(activity, "暂无商圈");
            // The area text shows the same message as the toast.
            OneKeyJobSearchActivity.getAreaText(activity).setText("暂无商圈");
        }
    }
}
