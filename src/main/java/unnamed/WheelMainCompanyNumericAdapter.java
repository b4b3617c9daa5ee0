package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.view.WheelMainCompany;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public final class WheelMainCompanyNumericAdapter extends NumericWheelAdapter
{
	/**
	 * Covers min..max inclusive with initialIndex 0.
	 */
	public WheelMainCompanyNumericAdapter(WheelMainCompany wheelMain1, Context context, int min, int max)
	{
		super(context, min, max);
		wheelMain = wheelMain1;
		initialIndex = 0;
		setTextSize(16);
	}

    public WheelMainCompanyNumericAdapter(WheelMainCompany wheelMain1, Context context, int i, int j, String s)
    {
        // Always starts at 1 and ends at i, formatted with s; for i = 31 the wheel shows 1 to 31,
        // and j is kept as initialIndex.
        super(context, 1, i, s);
        wheelMain = wheelMain1;
        initialIndex = j;
        setTextSize(16);
    }

	public final void configureTextView(TextView textview)
	{
		super.configureTextView(textview);
		textview.setTypeface(Typeface.SANS_SERIF);
	}

	public final View getItem(int i, View view, ViewGroup viewgroup)
	{
		// Last index built, not the current selection.
		currentIndex = i;
		return super.getItem(i, view, viewgroup);
	}

	final WheelMainCompany	wheelMain;
	int	initialIndex;
	int	currentIndex;
}
