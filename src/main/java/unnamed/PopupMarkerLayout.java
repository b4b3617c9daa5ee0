/*
 * Full-width frame that hosts one Marker, centers it horizontally on a stored x position, and
 * relays the marker's open and close animation events to the PopupIndicator's listener. The
 * frame's width comes from the width spec and its height from the marker, which sits at the top.
 * setMarkerCenter moves the marker by offsetting it, without a new layout pass. After closing
 * completes, the popup's dismissComplete is called whether or not a listener is set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import dy.view.seekbar.Marker;
import dy.view.seekbar.MarkerDrawable.MarkerAnimationListener;
import dy.view.seekbar.PopupIndicator;
import dy.view.seekbar.SeekBarCompat;

public final class PopupMarkerLayout extends FrameLayout
	implements MarkerAnimationListener
{
	final PopupIndicator	popup;
	private int centerX;
	public Marker marker;

	public static Marker getMarker(PopupMarkerLayout layout)
	{
		return layout.marker;
	}

	public PopupMarkerLayout(PopupIndicator indicator, Context context, AttributeSet attrs, int defStyleAttr, String maxValue, int thumbSize, int separation)
	{
		super(context);
		popup = indicator;
		marker = new Marker(context, attrs, defStyleAttr, maxValue, thumbSize, separation);
		android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
		addView(marker, params);
	}

	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = marker.getMeasuredHeight();
		// The width is the spec's size in any mode, while the height follows the measured marker.
		setMeasuredDimension(width, height);
	}

	protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		int i1 = marker.getMeasuredWidth() / 2;
		int j1 = centerX;
		// For example, centerX 200 with a marker width of 60 gives left 170 and right 230.
		i1 = j1 - i1;
		Marker marker1 = marker;
		j1 = i1 + marker.getMeasuredWidth();
		int k1 = marker.getMeasuredHeight();
		marker1.layout(i1, 0, j1, k1);
	}

	public final void setMarkerCenter(int i)
	{
		centerX = i;
		int j = i - marker.getMeasuredWidth() / 2;
		Marker marker1 = marker;
		// The shift is the gap between the wanted and current left. For example, wanted 170 with
		// left at 150 shifts by 20.
		i = j - marker.getLeft();
		marker1.offsetLeftAndRight(i);
		if (!SeekBarCompat.isHardwareAccelerated(this))
		{
			invalidate();
		}
	}

	public final void onOpeningComplete()
	{
		if (PopupIndicator.getListener(popup) != null)
			PopupIndicator.getListener(popup).onOpeningComplete();
	}

	public final void onClosingComplete()
	{
		if (PopupIndicator.getListener(popup) != null)
			PopupIndicator.getListener(popup).onClosingComplete();
		popup.dismissComplete();
	}

}
