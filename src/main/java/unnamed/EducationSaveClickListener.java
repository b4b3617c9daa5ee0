/*
 * Saves an education entry from the detail screen. It checks the screen's edit and saving flags,
 * that the network is available and that the trimmed school name is not empty. It then puts the
 * school name into the activity's request map, plus the education_id when an existing item is
 * being edited, locks editing and posts the map, with the activity's handler receiving the
 * BaseBean reply. The timer is scheduled on every click, before any check.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonInfoDetailActivity;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.Timer;

public final class EducationSaveClickListener implements View.OnClickListener {
	final PersonInfoDetailActivity activity;

	public EducationSaveClickListener(PersonInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// clears the saving flag again after two seconds
		Timer resetTimer = new Timer();
		resetTimer.schedule(new ResetSubmitTask2(this), 2000L);
		if ((PersonInfoDetailActivity.isEditable(activity)) && (!PersonInfoDetailActivity.isSaving(activity))) {
			if (PersonInfoDetailActivity.setSaving(activity, false))
				PersonInfoDetailActivity.setSaving(activity, true);
			if (!Common.isNetAvailable(activity)) {
				MentionUtil.showToast(activity,
						activity.getString(2131689747));
				return;
			}
			String schoolString = PersonInfoDetailActivity.getSchoolEdit(activity).getText().toString()
					.trim();
			if (TextUtils.isEmpty(schoolString)) {
				MentionUtil.showToast(activity, activity.getString(2131689887));
				return;
			}

			activity.map.put("school_name", schoolString);
			if (PersonInfoDetailActivity.getEducationItem(activity) != null)
				activity.map.put("education_id", PersonInfoDetailActivity.getEducationItem(activity).education_id);
			// Locking editing before the post makes repeated clicks fail the first check until
			// setEditable(activity, true) runs, as PersonInfoDetailHandler does on each reply.
			PersonInfoDetailActivity.setEditable(activity, false);
			CommonController ccc = CommonController.getInstance();
			ccc.post("http://api.recruit.example/User/updateEducationExperience", activity.map, activity, PersonInfoDetailActivity.getHandler(activity), BaseBean.class);
		}

	}
}
