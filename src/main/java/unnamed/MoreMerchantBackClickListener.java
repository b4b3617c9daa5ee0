/*
 * A click finishes the merchant list activity this listener was built with; no other state
 * changes.
 */
package unnamed;

import android.view.View;

import dy.job.MoreMechantListActtivity;

/**
 * 加载更多商家页面返回按钮的监听
 */
public final class MoreMerchantBackClickListener  implements View.OnClickListener{

	final MoreMechantListActtivity activity;
	public MoreMerchantBackClickListener(MoreMechantListActtivity activity) {
		
		this.activity=activity;
	}
	@Override
	public final void onClick(View v) {
		
		activity.finish();
		
	}


}
