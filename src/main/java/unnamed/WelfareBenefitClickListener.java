/*
 * Opens the welfare picker only when the "is_sloth" preference is set. If a recommended position
 * response with a list is stored, the picker is built from its welfare entries. Otherwise the
 * click shows a network error toast and requests the recommended positions again, so a later click
 * can succeed.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.RecommendPositionResp;
import dy.controller.CommonController;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择福利待遇
 */
public final class WelfareBenefitClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public WelfareBenefitClickListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.getInfoBoolean(activity, "is_sloth", false)) {
            List<CategoryItemBean> welfareList = new ArrayList<CategoryItemBean>();
            if (OneKeyJobSearchActivity.getRecommendPositionResp(activity) != null && OneKeyJobSearchActivity.getRecommendPositionResp(activity).list != null) {
                for (int j = 0; j < OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.welfare.size(); j++) {
                    // Type 32 marks these items as welfare. WelfareConfirmListener checks this
                    // type, and it also looks up items by the same index j, so this list must keep
                    // the order of the response's welfare list.
                    welfareList.add(new CategoryItemBean(32,
                            OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.welfare.get(j).key,
                            OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.welfare.get(j).title));
                }
                OneKeyJobSearchActivity.showAddressPicker(activity, welfareList, "期望待遇");
            } else {
                MentionUtil.showToast(activity, "网络错误，稍后重试");
                // The activity's shared map is posted as the request parameters, and the response
                // goes to the activity's position handler.
                CommonController.getInstance().post
                        ("http://api.jobapp.example/User/GetCityRecommendPositionV2",
                                activity.map,
                                activity,
                                OneKeyJobSearchActivity.getPositionHandler(activity),
                                RecommendPositionResp.class);
            }
        }
    }
}
