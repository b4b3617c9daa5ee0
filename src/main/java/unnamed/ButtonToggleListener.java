/*
 * Switches a tag button between selected and unselected, keeping its tag, background and text
 * color in step. The tag string "1" means selected, and any other tag means unselected.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class ButtonToggleListener implements android.view.View.OnClickListener {

	final JobTagHandler holder;
	final Button button;
	
	ButtonToggleListener(JobTagHandler l, Button b){
		holder = l;
		button = b;
	}
	
	@Override
	public final void onClick(View v) {
		// getTag() must be non-null here, or toString() throws; any tag other than "1" switches
		// the button on.
		if("1".equals(button.getTag().toString())){
			button.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.btn_default));
			button.setTag("0");
			button.setTextColor(holder.activity.getResources().getColor(R.color.grey_text));
		}else{
			button.setBackgroundDrawable(holder.activity.getResources().getDrawable(R.drawable.btn_tag_bg));
			button.setTag("1");
			button.setTextColor(holder.activity.getResources().getColor(R.color.white));
		}
	}

}
