/*
 * Click handler that only shows a short toast naming the position it was created with; it starts
 * no navigation and changes no state.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.job.MoreMerchantActivity;

public final class MoreMerchantPositionClickListener implements View.OnClickListener {
	final MoreMerchantActivity activity;
	final int position;

	public MoreMerchantPositionClickListener(MoreMerchantActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		Toast.makeText(activity, "点击 position " + position, Toast.LENGTH_SHORT).show();
	}
}
