/*
 * Closes an InterviewListActivity when the view it is attached to is tapped, by calling finish on
 * the activity passed to the constructor.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewListActivity;

public final class InterviewListCloseClickListener implements android.view.View.OnClickListener {
    final InterviewListActivity activity;
	
    
    public InterviewListCloseClickListener(InterviewListActivity activity) 
    {
	  this.activity = activity;
    }
	
	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
