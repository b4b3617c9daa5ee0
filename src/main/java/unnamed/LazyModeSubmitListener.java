/*
 * Submit button for the quick job search form. If the "is_sloth" preference is set, the click
 * sends a request to close that mode. Otherwise it checks four display fields in a fixed order,
 * builds the request parameters, and posts an open request whose response goes to the activity's
 * expect handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * 提交数据
 */
public final class LazyModeSubmitListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public LazyModeSubmitListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 请求关闭懒人模式
        if (SharedPreferenceUtil.getInfoBoolean(activity, "is_sloth", false)) {
            // This close request sends the activity's shared map, not a new one. Its response goes
            // to the address handler, and the method returns so no validation runs.
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/closeLazyMode",
                    activity.map,
                    activity,
                    OneKeyJobSearchActivity.getAddressHandler(activity),
                    BaseBean.class);
            return;
        }
        // The checks run in order and stop at the first empty field, so only one toast shows per
        // click. For example, if both work nature and location are empty, only "请选择工作性质" appears.
        if (TextUtils.isEmpty(OneKeyJobSearchActivity.getExpectText(activity).getText().toString().trim())) {
            MentionUtil.showToast(activity, "请选择工作性质");
            return;
        }
        if (TextUtils.isEmpty(OneKeyJobSearchActivity.getCityAreaText(activity).getText().toString().trim())) {
            MentionUtil.showToast(activity, "请选择工作地点");
            return;
        }
        if (TextUtils.isEmpty(OneKeyJobSearchActivity.getPositionText(activity).getText().toString().trim())) {
            MentionUtil.showToast(activity, "请选择求职行业");
            return;
        }
        if (TextUtils.isEmpty(OneKeyJobSearchActivity.getSalaryHintText(activity).getText().toString().trim())) {
            MentionUtil.showToast(activity, "请选择最低薪水");
            return;
        }
        // 通过验证后，开始添加数据
        /**
         * 接口所需要的数据
         */
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        /**
         * 城市id
         */
        if (TextUtils.isEmpty(OneKeyJobSearchActivity.getCityId(activity)) || TextUtils.equals
                (OneKeyJobSearchActivity.getCityId(activity), "0")) {
            // The activity's city id is sent unchanged in both branches, including when it is
            // empty or "0".
            map.put("city_id", OneKeyJobSearchActivity.getCityId(activity));
        } else {
            map.put("city_id", OneKeyJobSearchActivity.getCityId(activity));
        }
        /**
         * 商圈id
         */
        map.put("district_id", OneKeyJobSearchActivity.getAreaId(activity));
        /**
         * 期望职位id
         */
        map.put("position_id", OneKeyJobSearchActivity.getPositionId(activity));
        /**
         * 行业id
         */
        map.put("index_id", OneKeyJobSearchActivity.getIndexId(activity));
        /**
         * 工作性质
         */
        map.put("work_type", OneKeyJobSearchActivity.getWorkType(activity));
        /**
         * 最低薪水
         */
        if (OneKeyJobSearchActivity.getSalaryHintText(activity).getText().toString().trim().contains("元/月")) {
            // SalaryConfirmListener writes the salary text as the number plus "元/月". Dropping the
            // last three characters removes that suffix, so "3000元/月" is sent as "3000".
            String salary = OneKeyJobSearchActivity.getSalaryHintText(activity).getText().toString().trim();
            map.put("min_salary", salary.substring(0, salary.length() - 3));
        } else {
            // Text without the suffix is sent as typed, after trimming.
            map.put("min_salary", OneKeyJobSearchActivity.getSalaryHintText(activity).getText().toString().trim());
        }
        // 请求接口
        CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/OpenLazyMode",
                map,
                activity,
                OneKeyJobSearchActivity.getExpectHandler(activity),
                BaseBean.class);
    }
}
