/*
 * Opens the nearby-people scan screen from SelectPersonFragment's context when tapped. No login or
 * other state is checked first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ScanPeopleNearbyActivity;
import dy.dz.fragment.SelectPersonFragment;

public final class ScanNearbyClickListener implements View.OnClickListener {
	final SelectPersonFragment fragment;

	public ScanNearbyClickListener(SelectPersonFragment selectPersonFragment) {
		this.fragment = selectPersonFragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(fragment.context, ScanPeopleNearbyActivity.class);
		fragment.startActivity(intent);
	}

}
