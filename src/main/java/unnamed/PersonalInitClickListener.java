/*
 * Click listener for InputPersonalInitActivity that asks the activity to show its discard dialog
 * through invokeShowDiscardDialog on each tap.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class PersonalInitClickListener implements android.view.View.OnClickListener {
	public PersonalInitClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		InputPersonalInitActivity.invokeShowDiscardDialog(activity);
	}

    final InputPersonalInitActivity activity;
}
