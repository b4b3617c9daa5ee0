/*
 * Gathers the job-intention form into the activity's request map and posts it to the resume update
 * endpoint, with the reply handed to the activity's handler as a BaseBean. The chosen city text
 * gates the request: without it, a toast is shown and nothing is sent. Every other value is read
 * from the activity's stored selections through its static getters.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

public final class SubmitIntentionListener implements View.OnClickListener {

	final PersonalIntensionActivity activity;

	public SubmitIntentionListener(PersonalIntensionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String positionCity = PersonalIntensionActivity.getCityView(activity).getText().toString().trim();
		// The city is trimmed before the check, so text made only of spaces counts as empty and
		// stops the submit.
		if (TextUtils.isEmpty(positionCity)) {
			MentionUtil.showToast(activity, "请选择求职城市");
			return;
		}
		activity.map.put("resume_id",
				PersonalIntensionActivity.getResumeId(activity));
		// The same city text fills both the place key and the address key below.
		activity.map.put("expected_job_place", positionCity);
		activity.map.put("expected_province",
                PersonalIntensionActivity.getExtraCode(activity));
		activity.map.put("expected_job_address", positionCity);
		activity.map.put("expected_job_welfare_tags",
				PersonalIntensionActivity.getWelfareView(activity).getText().toString());
		activity.map.put("job_type", PersonalIntensionActivity.getJobType(activity));
		activity.map.put("expected_job_position",
                PersonalIntensionActivity.getPositionTitles(activity));
		activity.map.put("expected_job_position_id",
                PersonalIntensionActivity.getPositionIds(activity));
		activity.map.put("expected_job_city_id",
                PersonalIntensionActivity.getCityId(activity));
		activity.map.put("expected_job_district_id",
                PersonalIntensionActivity.getAreaId(activity));
		activity.map.put("expected_job_position_index_id",
                PersonalIntensionActivity.getIndustryId(activity));
		// The treatment type is fixed at "1", while the minimum and maximum come from the
		// activity's salary selection.
		activity.map.put("expected_treatment_type", "1");
		activity.map.put("expected_treatment_min",
                PersonalIntensionActivity.getSalaryMin(activity));
		activity.map.put("expected_treatment_max",
                PersonalIntensionActivity.getSalaryMax(activity));
		activity.map.put("expected_city",
                PersonalIntensionActivity.getCityName(activity));
		// The handler from getIndustryHandler is passed in to receive the reply, which is parsed
		// as BaseBean.
		CommonController.getInstance().post(
				"https://api.jobapp.example/User/updateResume", activity.map,
				activity, PersonalIntensionActivity.getIndustryHandler(activity), BaseBean.class);
	}
}
