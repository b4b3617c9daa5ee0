/*
 * Keeps the tab cursor and colors in step with the pager: page 0 animates the cursor back to 0,
 * and page 1 animates it forward only when arriving from a lower page and loads the hot list if
 * not yet initialized; the new page is then recorded.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import dy.job.TopicListActtivity;

//更改Tab状态
public final class TopicPageChangeListener implements OnPageChangeListener {
	final TopicListActtivity activity;

	public TopicPageChangeListener(TopicListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Any exception skips the remaining steps, including recording the page, and is swallowed.
		try {
			switch (position) {
			case 0:
				TopicListActtivity.animateCursor(activity, TopicListActtivity.getPageWidth(activity), 0);
				TopicListActtivity.updateTabColors(activity, 0);
				break;
			case 1:
				// Compared before setCurrentPage below stores the new position.
				if (TopicListActtivity.getCurrentPage(activity) < position) {
					TopicListActtivity.animateCursor(activity, TopicListActtivity.getCursorOffset(activity), TopicListActtivity.getPageWidth(activity));
				}
				TopicListActtivity.updateTabColors(activity, 1);
				if (!TopicListActtivity.getHotView(activity).isInit()) {
					TopicListActtivity.getHotView(activity).getData();
				}
				break;
			}
			TopicListActtivity.setCurrentPage(activity, position);
		} catch (Exception e) {
			// 切换页面时的异常直接忽略
		}
	}
}
