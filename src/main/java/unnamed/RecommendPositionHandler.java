/*
 * Handles the recommended position response. It stores the response on the activity, builds a
 * comma-joined title from the checked positions, and then asks for the district list of the
 * current city. That request's response goes to the activity's lazy mode handler, which links the
 * two lookups in sequence. A failed response only shows its error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.AddressResp;
import dy.bean.RecommendPositionResp;
import dy.controller.CommonController;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

/**
 * 填充数据
 */
public final class RecommendPositionHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public RecommendPositionHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        OneKeyJobSearchActivity.setRecommendPositionResp(activity, (RecommendPositionResp) msg.obj);
        if (OneKeyJobSearchActivity.getRecommendPositionResp(activity).success == 1) {
            if (OneKeyJobSearchActivity.getRecommendPositionResp(activity).list != null) {
                // 拼接已选中的期望职位
                OneKeyJobSearchActivity.setPositionTitle(activity, "");
                if (OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.position != null && OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.position.size() > 0) {
                    for (int m = 0; m < OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.position.size(); m++) {
                        // Only positions with is_check == 1 are joined. The first sets the title,
                        // and each later one adds ",title". For example, checked positions "Cook"
                        // and "Waiter" give "Cook,Waiter".
                        if (OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.position.get(m).is_check == 1) {
                            if (TextUtils.isEmpty(OneKeyJobSearchActivity.getPositionTitle(activity))) {
                                OneKeyJobSearchActivity.setPositionTitle(activity, OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.position.get(m).title);
                            } else {
                                OneKeyJobSearchActivity.setPositionTitle(activity, OneKeyJobSearchActivity.getPositionTitle(activity) + "," + OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.position.get(m).title);
                            }
                        }
                    }
                }
            }
            // The activity's shared map is changed in place, so later requests that reuse
            // activity.map also carry type=district and this id.
            activity.map.put("type", "district");
            activity.map.put("id", OneKeyJobSearchActivity.getCityId(activity));
            CommonController.getInstance().post("http://api.jobapp.example/User/getAddress",
                    activity.map, activity, OneKeyJobSearchActivity.getLazyModeHandler(activity), AddressResp.class);
        } else {
            MentionUtil.showToast(activity, OneKeyJobSearchActivity.getRecommendPositionResp(activity).error);
        }
    }
}
