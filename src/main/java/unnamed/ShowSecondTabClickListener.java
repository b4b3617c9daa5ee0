/*
 * On click, smooth-scrolls the pager to page 1 and recolors the tabs; the page-change listener,
 * which fires when the page changes, loads the hot list if it is not yet initialized.
 */
package unnamed;

import android.view.View;

import dy.job.TopicListActtivity;

//显示第二页
public final class ShowSecondTabClickListener implements View.OnClickListener {

	final TopicListActtivity activity;

	public ShowSecondTabClickListener(TopicListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TopicListActtivity.getViewPager(activity).setCurrentItem(1, true);
		TopicListActtivity.updateTabColors(activity, 1);
	}
}
