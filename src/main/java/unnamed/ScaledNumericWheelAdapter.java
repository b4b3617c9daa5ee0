/*
 * Number wheel adapter whose labels are scaled item indices, drawn with fixed item layout and text
 * resources.
 */
package unnamed;

import android.content.Context;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public final class ScaledNumericWheelAdapter extends NumericWheelAdapter {
    private int stepSize;
    final AddRecruitActivityV2 activity;

    public ScaledNumericWheelAdapter(AddRecruitActivityV2 activity, Context context, int maxValue, int stepSize)
    {
        // The minimum is fixed at 0, so the library's item count is maxValue + 1; with maxValue 3
        // and stepSize 15, the labels are 0, 15, 30 and 45.
        super(context, 0, maxValue);
        this.activity = activity;
        this.stepSize = stepSize;
        setItemResource(2131493606);
        setItemTextResource(2131298100);
    }

    // Shows each item's index multiplied by the step size
    @Override
    public final CharSequence getItemText(int index) {
        // Indices outside 0 to count-1 yield null instead of a label.
        if(index >= 0 && index < getItemsCount())
            return Integer.toString(index * stepSize);
        else
        return null;
    }
}
