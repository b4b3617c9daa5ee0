/*
 * Click listener inside the call dialog that opens DzReportActivity without a type extra and then
 * dismisses the dialog held by the person-info activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzPersonInfoActivity;
import dy.dz.DzReportActivity;

public final class DzPersonInfoReportDismissListener implements View.OnClickListener {

	final DzPersonInfoActivity activity;

	public DzPersonInfoReportDismissListener(DzPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DzReportActivity.class);
		activity.startActivity(intent);
		// The dialog is dismissed after startActivity, so it closes while the report screen is
		// launching.
		DzPersonInfoActivity.getCallDialog(activity).dismiss();
	}
}
