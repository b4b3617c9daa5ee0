/*
 * Click handler that opens SettingActivity from the fragment's activity field and starts it
 * through the fragment, with no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.fragment.DzMyFragment;
import dy.job.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {

	final DzMyFragment fragment;
	public SettingClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity,
				SettingActivity.class);
		fragment.startActivity(intent);
	}

}
