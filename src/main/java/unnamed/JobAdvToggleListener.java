/*
 * Switches one job-advantage button made by JobAdvsHandler between selected (tag "1", tag
 * background, white text) and unselected (tag "0", default background, grey text).
 */
package unnamed;

import android.view.View;
import android.widget.Button;

final class JobAdvToggleListener implements android.view.View.OnClickListener {

	final JobAdvsHandler handler;
	final Button button;
	
	JobAdvToggleListener(JobAdvsHandler l, Button b){
		handler = l;
		button = b;
	}
	
	@Override
	public final void onClick(View v) {
		// Each button's tag is set when JobAdvsHandler creates it; without a tag,
		// getTag().toString() would throw.
		if("1".equals(button.getTag().toString())){
			button.setBackgroundDrawable(handler.activity.getResources().getDrawable(R.drawable.btn_default));
			button.setTag("0");
			button.setTextColor(handler.activity.getResources().getColor(R.color.grey_text));
		}else{
			button.setBackgroundDrawable(handler.activity.getResources().getDrawable(R.drawable.btn_tag_bg));
			button.setTag("1");
			button.setTextColor(handler.activity.getResources().getColor(R.color.white));
		}
	}

}
