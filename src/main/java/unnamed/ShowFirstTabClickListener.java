/*
 * On click, smooth-scrolls the pager to page 0 and recolors the tabs for page 0; if the page
 * changes, the pager's page-change listener also fires.
 */
package unnamed;

import android.view.View;

import dy.job.TopicListActtivity;

//显示第一页
public final class ShowFirstTabClickListener implements View.OnClickListener {
	final TopicListActtivity activity;


	public ShowFirstTabClickListener(TopicListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TopicListActtivity.getViewPager(activity).setCurrentItem(0, true);
		TopicListActtivity.updateTabColors(activity, 0);
	}
}
