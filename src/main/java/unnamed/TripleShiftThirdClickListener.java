/*
 * Opens the time wheel dialog for the detail row of the three-shift pattern using the current pick
 * values. The "第三班" label makes the confirm listener store the times in work_time_3 and show them
 * on the third line view.
 */
package unnamed;

import android.view.View;

import dy.dz.EditRecruitActivity;

final class TripleShiftThirdClickListener implements View.OnClickListener {
	final WorkTimePickListener parent;

	TripleShiftThirdClickListener(WorkTimePickListener workTimePickListener) {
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
				"第三班");
	}
}
