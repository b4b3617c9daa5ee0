/*
 * When tapped, smooth-scrolls an InterviewListActivity's ViewPager to page 0 and then calls
 * switchTab for tab 0, so the tab display follows the page.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewListActivity;

public final class InterviewListTabZeroClickListener implements android.view.View.OnClickListener {
    final InterviewListActivity activity;
	
    
    public InterviewListTabZeroClickListener(InterviewListActivity activity) 
    {
	  this.activity = activity;
    }
	
	@Override
	public final void onClick(View view) 
	{
		  InterviewListActivity.getViewPager(activity).setCurrentItem(0, true);
		  InterviewListActivity.switchTab(activity, 0);
	}

}
