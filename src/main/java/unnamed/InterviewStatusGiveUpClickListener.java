/*
 * Opens the activity's list dialog when tapped by passing a fixed title string to showListDialog
 * on the InterviewStatusActivity given to the constructor.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewStatusActivity;

public final class InterviewStatusGiveUpClickListener implements android.view.View.OnClickListener {
	final InterviewStatusActivity activity;
	
	public InterviewStatusGiveUpClickListener(InterviewStatusActivity action)
	{
		this.activity = action;
	}

	 @Override
	 public final void onClick(View view) {
		  InterviewStatusActivity.showListDialog(activity, "\u653e\u5f03\u539f\u56e0");
	}

}
