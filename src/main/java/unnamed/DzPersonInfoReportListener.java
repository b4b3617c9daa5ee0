/*
 * Click listener that opens DzReportActivity with type "report". The person-info activity stays
 * open, so the user comes back to it afterwards.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzPersonInfoActivity;
import dy.dz.DzReportActivity;

public final class DzPersonInfoReportListener implements View.OnClickListener {

	final DzPersonInfoActivity activity;

	public DzPersonInfoReportListener(DzPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, DzReportActivity.class);
		intent.putExtra("type", "report");
		activity.startActivity(intent);
	}
}
