/*
 * Click handler that closes the edit-recruit screen by calling finish on the activity it holds.
 */
package unnamed;

import android.view.View;

import dy.dz.EditRecruitActivity;

public final class FinishClickListener5 implements View.OnClickListener {

	final EditRecruitActivity activity;
	public FinishClickListener5(EditRecruitActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();		
	}

}
