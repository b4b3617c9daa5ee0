/*
 * Closes an InviteFragmentActivty when the attached view is tapped, by calling finish on the
 * activity passed in.
 */
package unnamed;

import android.view.View;

import dy.job.InviteFragmentActivty;

public final class InviteFragmentCloseClickListener implements android.view.View.OnClickListener 
{
       final InviteFragmentActivty activity;
       public InviteFragmentCloseClickListener(InviteFragmentActivty activity)
       {
    	 this.activity = activity;
       }
	@Override
	public final void onClick(View view) 
	{
		  activity.finish();
	}

}
