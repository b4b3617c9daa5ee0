/*
 * Closes DzMoreMerchantActivity when the attached view is clicked; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMoreMerchantActivity;

public final class MerchantFinishClickListener implements View.OnClickListener {
	final DzMoreMerchantActivity activity;

	public MerchantFinishClickListener(DzMoreMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
