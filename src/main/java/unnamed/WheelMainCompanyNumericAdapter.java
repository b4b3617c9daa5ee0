/*
 * Numeric wheel adapter for WheelMainCompany that draws 16-size sans-serif text. It keeps an
 * initial index and the index last passed to getItem.
 */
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
	public WheelMainCompanyNumericAdapter(WheelMainCompany wheelMain, Context context, int min, int max)
	{
		super(context, min, max);
		this.wheelMain = wheelMain;
		// The range-only form always starts with initial index 0.
		initialIndex = 0;
		setTextSize(16);
	}

    public WheelMainCompanyNumericAdapter(WheelMainCompany wheelMain, Context context, int i, int j, String s)
    {
        // This form fixes the minimum at 1, uses i as the maximum with the format string s, and
        // takes j as the initial index.
        super(context, 1, i, s);
        this.wheelMain = wheelMain;
        initialIndex = j;
        setTextSize(16);
    }

	public final void configureTextView(TextView view)
	{
		super.configureTextView(view);
		view.setTypeface(Typeface.SANS_SERIF);
	}

	public final View getItem(int i, View view, ViewGroup parent)
	{
		// Every getItem call overwrites this, so it holds the most recently requested index rather
		// than a selection.
		currentIndex = i;
		return super.getItem(i, view, parent);
	}

	final WheelMainCompany	wheelMain;
	int	initialIndex;
	int	currentIndex;
}
