package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalInfoActivity;

/**
 * Sends the whole personal-info form in one post. Every field is read at click time.
 */
public final class SubmitResumeListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public SubmitResumeListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Values go into the activity's shared map, so keys left from an earlier post stay unless
		// they are overwritten here.
		activity.map.put("resume_id", PersonalInfoActivity.c(activity));
		activity.map.put("gender", PersonalInfoActivity.d(activity).gender);
		activity.map.put("age", PersonalInfoActivity.d(activity).age);
		activity.map.put("birthday", PersonalInfoActivity.d(activity).birthday);
		activity.map.put("mobile_phone",
                PersonalInfoActivity.d(activity).mobile_phone);
		// Full name is read straight from the input at submit time. The other fields come from
		// values saved earlier by pickers and dialogs.
		String inputString = PersonalInfoActivity.e(activity).getText().toString();
		activity.map.put("full_name", inputString);
		activity.map.put("height", PersonalInfoActivity.d(activity).height);
		activity.map.put("weight", PersonalInfoActivity.d(activity).weight);
		activity.map.put("highest_degree",
                PersonalInfoActivity.d(activity).highest_degree);
		activity.map.put("marital_status",
                PersonalInfoActivity.d(activity).marital_status);
		activity.map.put("work_experience_type",
                PersonalInfoActivity.d(activity).work_experience_type);
		activity.map.put("work_experience_min",
                PersonalInfoActivity.d(activity).work_experience_min);
		activity.map.put("work_experience_max",
                PersonalInfoActivity.d(activity).work_experience_max);
		activity.map.put("language", PersonalInfoActivity.d(activity).language);
		activity.map.put("languageIndex",
                PersonalInfoActivity.d(activity).languageIndex);
		activity.map.put("character", PersonalInfoActivity.d(activity).character);
		activity.map.put("character", PersonalInfoActivity.d(activity).character);
		activity.map.put("characterIndex",
                PersonalInfoActivity.d(activity).characterIndex);
		activity.map.put("house_hold",
                PersonalInfoActivity.d(activity).house_hold);
		// Country, province and city are always sent as these fixed values, whatever was picked.
		activity.map.put("country", "中国");
		activity.map.put("province", "北京");
		activity.map.put("city", "北京");
		// The response is parsed as BaseBean.
		CommonController.getInstance().post("https://api.jobapp.example/User/updateResume",
				activity.map, activity,
                PersonalInfoActivity.f(activity),
				BaseBean.class);
	}
}
