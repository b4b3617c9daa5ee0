/*
 * Keeps the sliding tab indicator and tab state of an InterviewListActivity in step with its
 * ViewPager. On each page selection it may move the indicator, switches the tab, and then records
 * the page as the current tab, all through static accessors on the activity.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.InterviewListActivity;

public final class InterviewListPageChangeListener implements ViewPager.OnPageChangeListener{
    final InterviewListActivity activity;

	
	public InterviewListPageChangeListener(InterviewListActivity activity) {
	 this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int i) {
		try
		{
			switch(i)
			{
			case 0:
				// Page 0 always slides the indicator back from the stored distance to 0, whatever
				// tab was current.
				InterviewListActivity.slideIndicator(activity,InterviewListActivity.getIndicatorDistance(activity), 0);
				InterviewListActivity.switchTab(activity, i);
				break;
			case 1:
				 // The indicator slides from its start X to the stored distance only when arriving
				 // from a lower tab: with current tab 0, selecting page 1 slides it, but
				 // reselecting page 1 does not.
				 if (InterviewListActivity.getCurrentTab(activity) < i) /* CurrentTab < i*/
	                {
	                	InterviewListActivity.slideIndicator(activity, InterviewListActivity.getIndicatorStartX(activity), InterviewListActivity.getIndicatorDistance(activity));
	                }
				 InterviewListActivity.switchTab(activity, i);
				 break;
				 default:
					 break;
			}
			InterviewListActivity.setCurrentTab(activity,i);
		}catch(Exception e)
        {
        }
		
	}

}
