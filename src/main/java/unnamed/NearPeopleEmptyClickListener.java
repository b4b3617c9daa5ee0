/*
 * Click handler for the nearby-people empty state. Its onClick has no body, so a click there
 * changes nothing.
 */
package unnamed;

import android.view.View;

import dy.dz.NearPeopleListActivity;

public final class NearPeopleEmptyClickListener implements View.OnClickListener
{
	final NearPeopleListActivity activity;

	public NearPeopleEmptyClickListener(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View v) {
	}
}
