/*
 * Maps each circular slider move to an amount on the circle activity. The fraction becomes
 * degrees, is folded to a non-negative angle, and is then priced at 50 per 9 degrees.
 */
package unnamed;

import com.litesuits.http.log.HttpLog;

import dy.dz.SelectLuckyMoneyNumberCircleActivity;
import dy.view.CircularSlider;

public final class CircleSliderListener implements CircularSlider.OnSliderMovedListener {
	
	final SelectLuckyMoneyNumberCircleActivity activity;
	
	public CircleSliderListener(SelectLuckyMoneyNumberCircleActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onSliderMoved(double x) {
		double y=x*360.0;
		HttpLog.i("aab", "x = "+y);
		double b=0;
		if(y<=0&&y>=-90){
			b=Math.abs(y);
		}else if(y<=-90&&y>=-180){
			b=Math.abs(y);
		}else if(y<=-180&&y>=-270){
			b=Math.abs(y);
		}else{
			b=360-y;
		}
		//每 9度 +{50}元
		int z =(int) b/9+1;
		int amount = z*50;
		SelectLuckyMoneyNumberCircleActivity.getAmountView(activity).setText(String.valueOf(amount));
	}

}
