/*
 * Opens the shift time picker for the day-shift row. When the loaded query response already holds
 * a first start and end time, those "H:M" strings are split into four pick values on the activity
 * before the dialog opens. Otherwise the pick values keep whatever they held before. The other
 * shift listeners skip this seeding step and open the dialog with the current values.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.EditRecruitActivity;

final class DefaultWorkTimeClickListener implements View.OnClickListener {
	final WorkTimePickListener parent;

	DefaultWorkTimeClickListener(WorkTimePickListener workTimePickListener) {
		parent = workTimePickListener;
	}

	@Override
	public void onClick(View v) {

		// Seeding needs the data object and both time strings to be non-empty, because each string
		// is split around its first ":" and the parts go to parseInt.
		if (EditRecruitActivity.getQueryResp(parent.activity).data != null
				&& !TextUtils
						.isEmpty(EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_start)
				&& !TextUtils
						.isEmpty(EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_end)) {

			// Example: a start of "08:30" yields the hour text "08", so pick value 1 is 8, and the
			// minute text "30", so pick value 2 is 30. The end string fills pick values 3 and 4
			// the same way.
			EditRecruitActivity.setPickValue1(parent.activity, Integer
					.parseInt(EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_start
							.substring(
									0,
									EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_start
											.indexOf(":"))));
			EditRecruitActivity.setPickValue2(parent.activity, Integer
					.parseInt(EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_start
							.substring(
									EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_start
											.indexOf(":") + 1,
									EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_start
											.length())));
			EditRecruitActivity
					.setPickValue3(parent.activity, Integer
							.parseInt(EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_end
									.substring(
											0,
											EditRecruitActivity
													.getQueryResp(parent.activity).data.work_time_1_end
													.indexOf(":"))));
			EditRecruitActivity
					.setPickValue4(parent.activity, Integer
							.parseInt(EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_end
									.substring(
											EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_end
													.indexOf(":") + 1,
											EditRecruitActivity.getQueryResp(parent.activity).data.work_time_1_end
													.length())));
		}

		// This call runs before the dialog opens, in the same order as in every other shift
		// listener. The final argument is the day-shift label that the confirm listener branches
		// on.
		EditRecruitActivity.getCategoryItems(parent.activity);
		EditRecruitActivity.showTimeWheelDialog(parent.activity,
				EditRecruitActivity.getPickValue1(parent.activity),
				EditRecruitActivity.getPickValue2(parent.activity),
				EditRecruitActivity.getPickValue3(parent.activity),
				EditRecruitActivity.getPickValue4(parent.activity), "时间表",
				"白班");
	}
}
