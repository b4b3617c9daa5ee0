/*
 * A click on the back button finishes the brand merchant list activity; this listener holds
 * nothing but that reference.
 */
package unnamed;

import android.view.View;

import dy.job.MoreBrandMechantListActtivity;

/**
 * 更多品牌商家页面返回按钮监听
 */
public final class MoreBrandBackClickListener  implements View.OnClickListener{

	final MoreBrandMechantListActtivity activity;
	public MoreBrandBackClickListener(MoreBrandMechantListActtivity activity) {
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}


}
