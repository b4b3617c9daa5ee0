/*
 * Numeric wheel adapter whose items show their index multiplied by a fixed step, using a centered
 * text item layout.
 */
package unnamed;

import android.content.Context;

import dy.dz.EditRecruitActivity;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public final class ScaledNumericWheelAdapter2 extends NumericWheelAdapter{

	final EditRecruitActivity activity;
	private int multiplier;
	public ScaledNumericWheelAdapter2(EditRecruitActivity activity2, Context context,
		int maxValue, int step) {
		super(context, 0, maxValue);
		activity = activity2;
	    multiplier = step;	
	    setItemResource(R.layout.wheel_text_centered);
	    setItemTextResource(R.id.text);
	}
	@Override
	public final CharSequence getItemText(int index) {
		// The index range comes from the 0 to maxValue bounds passed to the base adapter. For
		// example, with step 500, index 4 shows 2000, and an out-of-range index returns null.
		if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(index * multiplier);
        }
        return null;
	}

}
