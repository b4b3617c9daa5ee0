/*
 * Click handler on a reward row's click area; a tap opens UnBindCardActivity from the activity
 * that owns the adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.UnBindCardActivity;

final class UnBindCardListener implements View.OnClickListener {
	final RewardAdapter adapter;
	UnBindCardListener(RewardAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view)
	{
		this.adapter.activity.startActivity(new Intent(this.adapter.activity, UnBindCardActivity.class));
	}
}
