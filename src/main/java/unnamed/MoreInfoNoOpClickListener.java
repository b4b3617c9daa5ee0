/*
 * Click listener for the more-info screen with an empty onClick, so a click here has no effect.
 */
package unnamed;

import android.view.View;

import dy.job.MoreInfoActivity;

public final class MoreInfoNoOpClickListener  implements View.OnClickListener {

	final MoreInfoActivity activity;
	public MoreInfoNoOpClickListener(MoreInfoActivity activity) {

		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
	}

}
