package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.fragment.DzMyFragment;
import dy.job.HelpActivity;

/**
 * Opens the help screen from the fragment's activity. No login check is made here.
 */
public final class HelpClickListener implements View.OnClickListener {
	final DzMyFragment fragment;
	public HelpClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity,
				HelpActivity.class);
		fragment.startActivity(intent);
	}
}
