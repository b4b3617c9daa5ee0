/*
 * Wheel adapter that offers whole numbers from 0 up to maxValue for MoreSelectActivity pickers.
 * Each item is drawn in the item_wheel_text layout.
 */
package unnamed;

import android.content.Context;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public final class MoreSelectNumericAdapter extends NumericWheelAdapter {
	final MoreSelectActivity activity;
	private int             scale = 1;

	public MoreSelectNumericAdapter(MoreSelectActivity activity, Context context, int maxValue)
	{
		super(context, 0, maxValue);
		this.activity = activity;
		setItemResource(R.layout.item_wheel_text);
		setItemTextResource(R.id.wheel_item_text);
	}

	@Override
	public final CharSequence getItemText(int index)
	{
		String label = null;
		if (index >= 0)
		{
			// Because scale is 1, the label equals the index; for example, index 7 shows "7". An
			// index outside the range returns null.
			if (index < getItemsCount())
				label = Integer.toString(index * this.scale);
		}
		return label;
	}
}
