/*
 * Gives the dialog's back key two levels. From the city page it slides back to the province list
 * over 1000 ms and clears the second-page flag; from the province page it cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.InputPersonalInitActivity;

public final class BackKeyListener4  implements DialogInterface.OnKeyListener{
	final InputPersonalInitActivity activity;
	public BackKeyListener4( InputPersonalInitActivity activity) {
		this.activity  = activity;
	}
	

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(InputPersonalInitActivity.isShowingSecondPage(activity)){
				InputPersonalInitActivity.getAnimationController(activity).slideRightOut(InputPersonalInitActivity.getCityList(activity), 1000, 0);
				InputPersonalInitActivity.getAnimationController(activity).slideLeftIn(InputPersonalInitActivity.getProvinceList(activity), 1000, 0);
				InputPersonalInitActivity.clearShowingSecondPage(activity);
			}else{
				dialog.cancel();
			}
		}
		// True is returned for every key, back included, so the dialog never applies its own key
		// handling.
		return true;
	}

}
