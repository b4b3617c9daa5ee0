/*
 * Copies the personal detail fields and the typed name into the activity's request map and posts
 * it to the resume update endpoint, passing the activity's resume save handler and BaseBean as the
 * reply type. Values go out exactly as the picker listeners stored them, and no field is checked
 * before sending. The only value read from a view at click time is the name.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalInfoActivity;

public final class SubmitResumeListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public SubmitResumeListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.map.put("resume_id", PersonalInfoActivity.getResumeId(activity));
		activity.map.put("gender", PersonalInfoActivity.getPersonalDetail(activity).gender);
		activity.map.put("age", PersonalInfoActivity.getPersonalDetail(activity).age);
		activity.map.put("birthday", PersonalInfoActivity.getPersonalDetail(activity).birthday);
		activity.map.put("mobile_phone",
                PersonalInfoActivity.getPersonalDetail(activity).mobile_phone);
		// The name is taken from its text view as typed, without trimming, while every other value
		// comes from the detail object.
		String inputString = PersonalInfoActivity.getNameView(activity).getText().toString();
		activity.map.put("full_name", inputString);
		activity.map.put("height", PersonalInfoActivity.getPersonalDetail(activity).height);
		activity.map.put("weight", PersonalInfoActivity.getPersonalDetail(activity).weight);
		activity.map.put("highest_degree",
                PersonalInfoActivity.getPersonalDetail(activity).highest_degree);
		activity.map.put("marital_status",
                PersonalInfoActivity.getPersonalDetail(activity).marital_status);
		activity.map.put("work_experience_type",
                PersonalInfoActivity.getPersonalDetail(activity).work_experience_type);
		activity.map.put("work_experience_min",
                PersonalInfoActivity.getPersonalDetail(activity).work_experience_min);
		activity.map.put("work_experience_max",
                PersonalInfoActivity.getPersonalDetail(activity).work_experience_max);
		// language and languageIndex are the comma-joined strings built by
		// LanguageConfirmListener, for example "2,5" for two chosen ids.
		activity.map.put("language", PersonalInfoActivity.getPersonalDetail(activity).language);
		activity.map.put("languageIndex",
                PersonalInfoActivity.getPersonalDetail(activity).languageIndex);
		activity.map.put("character", PersonalInfoActivity.getPersonalDetail(activity).character);
		activity.map.put("character", PersonalInfoActivity.getPersonalDetail(activity).character);
		activity.map.put("characterIndex",
                PersonalInfoActivity.getPersonalDetail(activity).characterIndex);
		activity.map.put("house_hold",
                PersonalInfoActivity.getPersonalDetail(activity).house_hold);
		// Country, province and city are sent as fixed literals rather than read from the detail
		// object; house_hold above carries the address title the user picked.
		activity.map.put("country", "中国");
		activity.map.put("province", "北京");
		activity.map.put("city", "北京");
		// The resume save handler from the activity is passed in to receive the reply, which is
		// parsed as BaseBean.
		CommonController.getInstance().post("https://api.jobapp.example/User/updateResume",
				activity.map, activity,
                PersonalInfoActivity.getResumeSaveHandler(activity),
				BaseBean.class);
	}
}
