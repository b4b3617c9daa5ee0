/*
 * Click handler that opens AcademyActivity, building the Intent from
 * DZFoundFragment.getHostContext and starting it through the fragment itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.fragment.DZFoundFragment;
import dy.job.AcademyActivity;

public final class AcademyClickListener implements View.OnClickListener {

	final DZFoundFragment fragment;
	public AcademyClickListener(DZFoundFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(DZFoundFragment.getHostContext(fragment),
				AcademyActivity.class);
		fragment.startActivity(intent);
	}

}
