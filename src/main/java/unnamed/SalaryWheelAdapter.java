/*
 * Supplies salary values for a wheel picker, in steps of 100, with the item layouts set in the
 * constructor.
 */
package unnamed;

import android.content.Context;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public final class SalaryWheelAdapter extends NumericWheelAdapter {
    final OneKeyJobSearchActivity activity;
    /**
     * The value of item i is (base + i) × step.
     */
    private int base = 1;
    private int step = 100;

    public SalaryWheelAdapter(OneKeyJobSearchActivity activity, Context context) {
        // The range 1 to 300 gives the wheel 300 items; getItemText below builds each label
        // itself.
        super(context, 1, 300, "");
        this.activity = activity;
        setItemResource(2131493606);
        setItemTextResource(2131298100);
    }

    @Override // kankan.wheel.widget.adapters.NumericWheelAdapter
    public final CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 0 gives "100" and index 299 gives "30000"; an index outside the item count
            // returns null.
            return Integer.toString((this.base + index) * this.step);
        }
        return null;
    }
}
