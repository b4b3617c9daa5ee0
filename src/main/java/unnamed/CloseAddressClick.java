/*
 * Cancels the activity's address dialog on click, looking it up at click time so the dialog
 * currently held is the one closed.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class CloseAddressClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	public CloseAddressClick( InputPersonalInitActivity activity){
		this.activity= activity;
	}
	
	@Override
	public void onClick(View v) {
		InputPersonalInitActivity.getAddressDialog(activity).cancel();
	}

}
