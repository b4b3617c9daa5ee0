package unnamed;

import android.content.Context;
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
		Context localContext = this.activity;
		CharSequence localCharSequence = "点击 position " + this.position;
		Toast.makeText(localContext, localCharSequence, Toast.LENGTH_SHORT).show();
	}
	final DzMoreMerchantActivity activity;
	final int position;
}
