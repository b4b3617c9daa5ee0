/*
 * String wheel adapter for WheelMain that draws 16-size sans-serif text. It keeps the initial
 * index given at construction and the index last passed to getItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.view.WheelMain;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public final class WheelMainArrayAdapter extends ArrayWheelAdapter<String>
{
    public WheelMainArrayAdapter(WheelMain wheelMain1, Context context1, String items[], int i)
    {
        super(context1, items);
        wheelMain = wheelMain1;
        initialIndex = i;
        setTextSize(16);
    }

	public final void configureTextView(TextView textview)
	{
		super.configureTextView(textview);
		// The typeface is applied after the base configuration, so it overrides whatever the base
		// set.
		textview.setTypeface(Typeface.SANS_SERIF);
	}

	public final View getItem(int index, View cachedView, ViewGroup parent)
	{
		// Every getItem call overwrites this, so it holds the most recently requested index rather
		// than a selection.
		currentIndex=index;
		return super.getItem(index, cachedView, parent);
	}

	final WheelMain	wheelMain;
	int	initialIndex;
	int	currentIndex;
}
