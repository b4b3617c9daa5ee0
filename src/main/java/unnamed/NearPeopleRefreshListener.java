/*
 * The refresh click handler for the nearby-people screen only hides the activity's popup.
 */
package unnamed;

import android.view.View;

import dy.dz.NearPeopleListActivity;

public final class NearPeopleRefreshListener implements View.OnClickListener
{
	final NearPeopleListActivity activity;

	public NearPeopleRefreshListener(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View v)
	{
		NearPeopleListActivity.hidePopup(this.activity);
	}
}
