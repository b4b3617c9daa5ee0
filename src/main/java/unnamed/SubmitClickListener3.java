package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.litesuits.http.network.Network;

import dy.bean.CheckCodeResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.InputPersonalInitActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class SubmitClickListener3 implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public SubmitClickListener3(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (TextUtils.isEmpty(InputPersonalInitActivity.getImagePath(activity))) {
            MentionUtil.showToast(activity, "请上传头像");
        } else {
            String name = InputPersonalInitActivity.getNameEdit(activity).getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                MentionUtil.showToast(activity, "请填写姓名");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getPersonalDetail(activity).gender)) {
                MentionUtil.showToast(activity, "请选择性别");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getPersonalDetail(activity).birthday)) {
                MentionUtil.showToast(activity, "请选择生日");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getJobTitle(activity))) {
                MentionUtil.showToast(activity, "请选择期望的工作");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getTreatmentMin(activity))) {
                MentionUtil.showToast(activity, "请输入期望待遇");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getSecondJobTitle(activity))) {
                MentionUtil.showToast(activity, "请选择工作经历");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getPersonalDetail(activity).work_experience_min)) {
                MentionUtil.showToast(activity, "请选择工作经验");
            } else if (TextUtils.isEmpty(InputPersonalInitActivity.getPersonalDetail(activity).present_address)) {
                MentionUtil.showToast(activity, "请输入现居住地");
            } else if (Common.calculateWeiboLength(name) > 8L) {
                MentionUtil.showToast(activity, "名字不能超过八个字哦");
            } else if (name.replaceAll("\\p{P}|\\p{S}", "").length() == 0) {
                MentionUtil.showToast(activity, "名字不能全部为特殊符号");
            } else if (Network.isAvailable(activity)) {
                String deviceId = DeviceUtils.getUniqueDeviceId();
                String osVersion = Build.VERSION.RELEASE;
                activity.map.put("os", osVersion);
                activity.map.put("version", Common.getVersionName(activity));
                activity.map.put("client_type", "android");
                activity.map.put("channel", Common.getChanel(activity));
                activity.map.put("company_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
                activity.map.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
                activity.map.put("openudid", deviceId);
                activity.map.put("true_name", name);
                activity.map.put("birthday", InputPersonalInitActivity.getPersonalDetail(activity).birthday);
                activity.map.put("gender", InputPersonalInitActivity.getPersonalDetail(activity).gender);
                activity.map.put("age", InputPersonalInitActivity.getPersonalDetail(activity).age);
                activity.map.put("province_id", InputPersonalInitActivity.getSavedProvinceId(activity));
                activity.map.put("city_id", InputPersonalInitActivity.getSavedCityId(activity));
                activity.map.put("worktype", InputPersonalInitActivity.getWorkType(activity));
                activity.map.put("expected_job_position", InputPersonalInitActivity.getJobTitle(activity));
                activity.map.put("expected_job_position_id", InputPersonalInitActivity.getJobId(activity));
                activity.map.put("expected_job_position_index_id", InputPersonalInitActivity.getJobIndexId(activity));
                activity.map.put("work_job_position", InputPersonalInitActivity.getSecondJobTitle(activity));
                activity.map.put("work_job_position_id", InputPersonalInitActivity.getSecondJobId(activity));
                activity.map.put("work_job_position_index_id", InputPersonalInitActivity.getSecondJobIndexId(activity));
                activity.map.put("present_address", InputPersonalInitActivity.getPersonalDetail(activity).present_address);
                activity.map.put("work_experience_type", InputPersonalInitActivity.getPersonalDetail(activity).work_experience_type);
                activity.map.put("work_experience_min", InputPersonalInitActivity.getPersonalDetail(activity).work_experience_min);
                activity.map.put("work_experience_max", InputPersonalInitActivity.getPersonalDetail(activity).work_experience_max);
                activity.map.put("expected_treatment_type", "1");
                activity.map.put("expected_treatment_min", InputPersonalInitActivity.getTreatmentMin(activity));
                activity.map.put("expected_treatment_max", InputPersonalInitActivity.getTreatmentMax(activity));
                InputPersonalInitActivity.getSubmitButton(activity).setEnabled(false);
                if (!TextUtils.isEmpty(InputPersonalInitActivity.getCompanyInfo(activity).list.logo)) {
                    CommonController.getInstance().post("https://api.jobs.example/FastRecruit/authenticationInfoUser",
                            activity.map,
                            activity,
                            InputPersonalInitActivity.getPositionHandler(activity),
                            CheckCodeResp.class);
                }
                else {
                    // No logo on the server yet, so the avatar is uploaded with the form
                    List<UploadImageInfo> images = new ArrayList<>();
                    UploadImageInfo image = new UploadImageInfo();
                    image.imageName = "logo";
                    image.imagePath = InputPersonalInitActivity.getImagePath(activity);
                    images.add(image);
                    CommonController.getInstance().postTopic("https://api.jobs.example/FastRecruit/authenticationInfoUser",
                            activity,
                            InputPersonalInitActivity.getPositionHandler(activity),
                            images,
                            activity.map,
                            CheckCodeResp.class);
                }
                (new Timer()).schedule(new EnableButtonTask(this), 5000L);
            } else {
                Toast.makeText(activity, "您的网络不给力，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
