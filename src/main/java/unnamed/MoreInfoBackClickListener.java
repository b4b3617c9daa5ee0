/*
 * Back button handler for the more-info screen; a click finishes that activity.
 */
package unnamed;

import android.view.View;

import dy.job.MoreInfoActivity;

public final class MoreInfoBackClickListener  implements View.OnClickListener {

	final MoreInfoActivity activity;
	public MoreInfoBackClickListener(MoreInfoActivity activity) {

		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
