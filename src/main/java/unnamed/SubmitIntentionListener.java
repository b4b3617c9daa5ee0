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
		// The position city is required. An empty or blank value shows a toast and sends nothing.
		String positionCity = PersonalIntensionActivity.f(activity).getText().toString().trim();
		if (TextUtils.isEmpty(positionCity)) {
			MentionUtil.showToast(activity, "请选择求职城市");
			return;
		}
		// Values go into the activity's shared map, so keys not set here keep their earlier
		// values.
		activity.map.put("resume_id",
				PersonalIntensionActivity.g(activity));
		// The same city text is sent both as the job place and as the job address.
		activity.map.put("expected_job_place", positionCity);
		activity.map.put("expected_province",
                PersonalIntensionActivity.h(activity));
		activity.map.put("expected_job_address", positionCity);
		activity.map.put("expected_job_welfare_tags",
				PersonalIntensionActivity.i(activity).getText().toString());
		activity.map.put("job_type", PersonalIntensionActivity.j(activity));
		activity.map.put("expected_job_position",
                PersonalIntensionActivity.k(activity));
		activity.map.put("expected_job_position_id",
                PersonalIntensionActivity.l(activity));
		activity.map.put("expected_job_city_id",
                PersonalIntensionActivity.m(activity));
		activity.map.put("expected_job_district_id",
                PersonalIntensionActivity.n(activity));
		activity.map.put("expected_job_position_index_id",
                PersonalIntensionActivity.o(activity));
		// The treatment type is always sent as "1".
		activity.map.put("expected_treatment_type", "1");
		activity.map.put("expected_treatment_min",
                PersonalIntensionActivity.p(activity));
		activity.map.put("expected_treatment_max",
                PersonalIntensionActivity.q(activity));
		activity.map.put("expected_city",
                PersonalIntensionActivity.r(activity));
		// Posts to the same endpoint as the personal-info submit, and the response is parsed as
		// BaseBean.
		CommonController.getInstance().post(
				"https://api.jobapp.example/User/updateResume", activity.map,
				activity, PersonalIntensionActivity.s(activity), BaseBean.class);
	}
}
