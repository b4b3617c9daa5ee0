/*
 * Shows a short toast with the stored position index when clicked. For example, position 3 shows
 * "点击 position 3". It sends no request and changes no state.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.dz.DzMoreMerchantActivity;

public final class PositionToastClickListener implements View.OnClickListener {


	public PositionToastClickListener(DzMoreMerchantActivity activity,
			int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		Toast.makeText(this.activity, "点击 position " + this.position, Toast.LENGTH_SHORT).show();
	}
	final DzMoreMerchantActivity activity;
	final int position;
}
