package unnamed;

import android.view.View;

import dy.dz.DzMoreMerchantActivity;

public final class MerchantFinishClickListener implements View.OnClickListener {
	final DzMoreMerchantActivity activity;

	public MerchantFinishClickListener(DzMoreMerchantActivity sub) {
		this.activity = sub;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
