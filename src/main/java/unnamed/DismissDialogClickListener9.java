/*
 * Dismisses the activity's myNetDialog on click; that field must already hold a dialog when the
 * click arrives.
 */
package unnamed;

import android.view.View;

import dy.job.SettingActivity;

public final class DismissDialogClickListener9 implements View.OnClickListener
{
	final SettingActivity activity;

	public DismissDialogClickListener9(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.myNetDialog.dismiss();
	}
}
