/*
 * On click, sets the given image view to a fixed drawable and hands the address dialog, animation
 * controller, province list and city list to the activity's dealSecond.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.job.InputPersonalInitActivity;

public final class ImageResetClick implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final ImageView selectimage ;
	public ImageResetClick( InputPersonalInitActivity activity , ImageView selectimage){
		this.activity = activity;
		this.selectimage = selectimage;
	}
	@Override
	public void onClick(View v) {
	    selectimage.setImageResource(2131231468);
	    activity.dealSecond(InputPersonalInitActivity.getAddressDialog(activity), InputPersonalInitActivity.getAnimationController(activity), InputPersonalInitActivity.getProvinceList(activity), InputPersonalInitActivity.getCityList(activity));
	}
}
