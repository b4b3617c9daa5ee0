/*
 * Supplies the two topic pages, page 0 from TopicNewView2 and page 1 from TopicHotView2; every
 * instantiation builds a fresh helper and page view, stores both on the activity and adds the view
 * to the container. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the
 * pager destroy and rebuild both pages.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.TopicListActtivity;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

//适配器
public final class TopicPagerAdapter extends PagerAdapter {
	final TopicListActtivity activity;

	private TopicPagerAdapter(TopicListActtivity activity) {
		this.activity = activity;
	}

	// 供外部构造使用，byte 参数不参与逻辑
	public TopicPagerAdapter(TopicListActtivity activity, byte marker) {
		this(activity);
	}

	@Override
	public int getCount() {
		// Must match the cases handled in instantiateItem.
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key returned by instantiateItem.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {

		((ViewPager) container).removeView((View) object);

	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// If building a page throws, the exception is printed and control falls through to
		// returning the container.
		switch (position) {
		case 0:
			try {
				TopicListActtivity.setNewView(activity, new TopicNewView2());
				TopicListActtivity.setNewPageView(activity, TopicListActtivity.getNewView(activity).getview(activity, TopicListActtivity.getCourseId(activity), activity.imageLoader));
				container.addView(TopicListActtivity.getNewPageView(activity));
				return TopicListActtivity.getNewPageView(activity);
			} catch (Exception ex) {
				System.out.println("ex" + ex);
			}
			break;
		case 1:
			try {
				TopicListActtivity.setHotView(activity, new TopicHotView2());
				TopicListActtivity.setHotPageView(activity, TopicListActtivity.getHotView(activity).getview(activity, TopicListActtivity.getCourseId(activity), activity.imageLoader));
				container.addView(TopicListActtivity.getHotPageView(activity));
				return TopicListActtivity.getHotPageView(activity);
			} catch (Exception ex) {
				System.out.println("ex" + ex);
			}
		}

		// Also reached for any position other than 0 or 1.
		return container;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// No state is saved, and restoreState ignores what it gets.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

}
