/*
 * Click handler that opens DzVisitantActivity from the fragment's activity field and starts it
 * through the fragment, with no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzVisitantActivity;
import dy.dz.fragment.DzMyFragment;

public final class VisitantClickListener implements View.OnClickListener {

	final DzMyFragment fragment;
	public VisitantClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity,
				DzVisitantActivity.class);
		fragment.startActivity(intent);
	}

}
