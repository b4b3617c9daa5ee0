/*
 * Click handler that opens SelectPersonActivity, taking the Intent's context from
 * DZFoundFragment.getHostContext and starting it through the fragment, the same pattern as
 * AcademyClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.SelectPersonActivity;
import dy.dz.fragment.DZFoundFragment;

public final class SelectPersonClickListener implements View.OnClickListener {

	final DZFoundFragment fragment;
	public SelectPersonClickListener(DZFoundFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(DZFoundFragment.getHostContext(fragment),
				SelectPersonActivity.class);
		fragment.startActivity(intent);
	}

}
