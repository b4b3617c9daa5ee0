/*
 * Cancels the activity's list dialog when tapped; the dialog is fetched from the
 * InterviewStatusActivity at click time rather than held by the listener.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewStatusActivity;

public final class InterviewStatusDialogCancelListener implements android.view.View.OnClickListener {
    final InterviewStatusActivity activity;
	
    
    public InterviewStatusDialogCancelListener(InterviewStatusActivity activity) 
    {
	  this.activity = activity;
    }
	
	@Override
	public final void onClick(View view) {
		InterviewStatusActivity.getListDialog(activity).cancel();
	}

}
