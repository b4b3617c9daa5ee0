/*
 * Opens the time wheel dialog for the first row of the three-shift pattern using the current pick
 * values. It passes the same "第一班" label as the two-shift first row, so both patterns store this
 * row in work_time_1.
 */
package unnamed;

import android.view.View;

import dy.dz.EditRecruitActivity;

// 三班倒
final class TripleShiftFirstClickListener implements View.OnClickListener {
	final WorkTimePickListener parent;

	TripleShiftFirstClickListener(WorkTimePickListener workTimePickListener) {
		parent = workTimePickListener;
	}

	@Override
	public void onClick(View v) {

		EditRecruitActivity.getCategoryItems(parent.activity);
		EditRecruitActivity.showTimeWheelDialog(parent.activity,
				EditRecruitActivity.getPickValue1(parent.activity),
				EditRecruitActivity.getPickValue2(parent.activity),
				EditRecruitActivity.getPickValue3(parent.activity),
				EditRecruitActivity.getPickValue4(parent.activity), "时间表",
				"第一班");
	}
}
