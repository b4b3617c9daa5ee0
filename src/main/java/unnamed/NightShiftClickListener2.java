/*
 * Opens the time wheel dialog for the night-shift row, passing the activity's four current pick
 * values unchanged. It does not reseed them from the query response, and the final argument is the
 * night-shift label that the confirm listener branches on.
 */
package unnamed;

import android.view.View;

import dy.dz.EditRecruitActivity;

final class NightShiftClickListener2 implements View.OnClickListener {
	final WorkTimePickListener parent;

	NightShiftClickListener2(WorkTimePickListener workTimePickListener) {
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
				"晚班");
	}
}
