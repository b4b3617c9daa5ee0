/*
 * When tapped, smooth-scrolls an InterviewListActivity's ViewPager to page 1 and then calls
 * switchTab for tab 1, so the tab display follows the page.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewListActivity;

public final class InterviewListTabOneClickListener implements android.view.View.OnClickListener {
    final InterviewListActivity activity;
	
    
    public InterviewListTabOneClickListener(InterviewListActivity activity) 
    {
	  this.activity = activity;
    }
	
	@Override
	public final void onClick(View view) 
	{
		  InterviewListActivity.getViewPager(activity).setCurrentItem(1, true);
		  InterviewListActivity.switchTab(activity, 1);
	}

}
