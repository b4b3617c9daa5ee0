/*
 * Click handler that RewardAdapter attaches to each reward row. A tap opens AddCardActivity from
 * the activity that owns the adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddCardActivity;

final class AddCardListener implements View.OnClickListener {
	final RewardAdapter adapter;
	AddCardListener(RewardAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view)
	{
		this.adapter.activity.startActivity(new Intent(this.adapter.activity, AddCardActivity.class));
	}
}
