/*
 * Click handler that opens DzResumeSetActivity from the fragment's activity field, with no login
 * check, unlike the interview and position listeners on the same fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzResumeSetActivity;
import dy.dz.fragment.DzMyFragment;

public final class ResumeSetClickListener implements View.OnClickListener {

	final DzMyFragment fragment;
	public ResumeSetClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity,
				DzResumeSetActivity.class);
		fragment.startActivity(intent);
	}

}
