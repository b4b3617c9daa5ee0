/*
 * Save handler for the personal-info form. It copies the typed name into the activity's personal
 * detail, checks seven required values in turn, puts every resume field into the activity's shared
 * parameter map and posts the update, and the reply goes to the region handler. Picker-driven
 * values come from the detail that the other handlers fill, while the name, WeChat, QQ and email
 * are read straight from their edit boxes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

public final class ResumeSaveListener implements View.OnClickListener {

	public ResumeSaveListener(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		// resume_id goes into the shared map before validation, so it is there even when a check
		// below stops the save. It is put again just before the post.
		activity.map.put("resume_id",
				InputPersonalInfoActivity.getResumeId(activity));
		// The name is stored untrimmed, so unlike the optional fields a name of only spaces passes
		// the emptiness check.
		InputPersonalInfoActivity.getPersonalDetail(activity).full_name = InputPersonalInfoActivity
				.getNameEdit(activity).getText().toString();
		// Checks run in form order, and the first missing value shows its toast and returns
		// without posting. Work experience is judged by its minimum, which the category handler
		// sets for every experience choice.
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).full_name)) {
			MentionUtil.showToast(activity, "请填写姓名");
			return;
		}
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).birthday)) {
			MentionUtil.showToast(activity, "请选择生日");
			return;
		}
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).gender)) {
			MentionUtil.showToast(activity, "请选择性别");
			return;
		}
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).height)) {
			MentionUtil.showToast(activity, "请选择身高");
			return;
		}
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).weight)) {
			MentionUtil.showToast(activity, "请选择体重");
			return;
		}
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min)) {
			MentionUtil.showToast(activity, "请选择工作经验");
			return;
		}
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).highest_degree)) {
			MentionUtil.showToast(activity, "请选择最高学历");
			return;
		}
		activity.map.put("resume_id",
				InputPersonalInfoActivity.getResumeId(activity));
		activity.map.put("full_name", InputPersonalInfoActivity.getPersonalDetail(activity).full_name);
		activity.map.put("birthday", InputPersonalInfoActivity.getPersonalDetail(activity).birthday);
		activity.map.put("gender", InputPersonalInfoActivity.getPersonalDetail(activity).gender);
		// Age, marital status, household, language and address are not checked and go into the map
		// as they stand.
		activity.map.put("age", InputPersonalInfoActivity.getPersonalDetail(activity).age);
		activity.map.put("height", InputPersonalInfoActivity.getPersonalDetail(activity).height);
		activity.map.put("weight", InputPersonalInfoActivity.getPersonalDetail(activity).weight);
		activity.map.put("marital_status", InputPersonalInfoActivity.getPersonalDetail(activity).marital_status);
		activity.map.put("house_hold", InputPersonalInfoActivity.getPersonalDetail(activity).house_hold);
		// 可选
		if (!TextUtils.isEmpty(InputPersonalInfoActivity.getWeixinEdit(activity)
				.getText().toString().trim())) {
			activity.map.put("weixin", InputPersonalInfoActivity.getWeixinEdit(activity)
					.getText().toString().trim());
		}
		if (!TextUtils.isEmpty(InputPersonalInfoActivity.getQqEdit(activity)
				.getText().toString().trim())) {
			activity.map.put("qq", InputPersonalInfoActivity.getQqEdit(activity).getText()
					.toString().trim());
		}
		if (!TextUtils.isEmpty(InputPersonalInfoActivity.getEmailEdit(activity)
				.getText().toString().trim())) {
			activity.map.put("email", InputPersonalInfoActivity.getEmailEdit(activity)
					.getText().toString().trim());
		}
		activity.map.put("work_experience_type",
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_type);
		activity.map.put("work_experience_min",
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min);
		activity.map.put("work_experience_max",
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max);
		activity.map.put("highest_degree",
				InputPersonalInfoActivity.getPersonalDetail(activity).highest_degree);
		activity.map.put("language", InputPersonalInfoActivity.getPersonalDetail(activity).language);
		activity.map.put("languageIndex",
				InputPersonalInfoActivity.getPersonalDetail(activity).languageIndex);
		activity.map.put("present_address",
				InputPersonalInfoActivity.getPersonalDetail(activity).present_address);
		// The city id comes from the activity's selected city, not from the personal detail.
		activity.map.put("city_id", InputPersonalInfoActivity.getSelectedCity(activity));
		CommonController.getInstance().post(
				"https://service.jobapp.example/User/updateResume", activity.map,
				activity, InputPersonalInfoActivity.getRegionHandler(activity), BaseBean.class);

	}
}
