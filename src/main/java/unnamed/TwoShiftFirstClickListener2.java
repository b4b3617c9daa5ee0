/*
 * Opens the time wheel dialog for the first row of the two-shift pattern using the current pick
 * values. Its "第一班" label leads the confirm listener to write work_time_1 and refresh the fourth
 * line view.
 */
package unnamed;

import android.view.View;

import dy.dz.EditRecruitActivity;

final class TwoShiftFirstClickListener2 implements View.OnClickListener {
	final WorkTimePickListener parent;

	TwoShiftFirstClickListener2(WorkTimePickListener workTimePickListener) {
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
