/*
 * Smooth scroller for a carousel. It checks the captured target position against zero, and against
 * the item count when a RecyclerView state is available, before delegating the scroll direction to
 * the layout manager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView.State;
import android.util.DisplayMetrics;

import dy.view.carouselManageLayout.CarouselLayoutManager;
import dy.view.carouselManageLayout.CarouselSmoothScroller;

public final class CarouselPositionScroller extends CarouselSmoothScroller
{

	final CarouselLayoutManager	layoutManager;
	final int					targetPosition;
	final State					state;

	public CarouselPositionScroller(CarouselLayoutManager carouselLayoutManager, Context context, int i, State state)
	{
		super(context);
		layoutManager = carouselLayoutManager;
		targetPosition = i;
		this.state = state;
	}

	public final PointF computeScrollVectorForPosition(int i)
	{
		if (targetPosition < 0)
		{
			throw new IllegalArgumentException("position can't be less then 0. position is : " + targetPosition);
		}

		// With a null state, only the lower bound is checked.
		if (state != null)
		{
			if (targetPosition >= state.getItemCount())
			{
				throw new IllegalArgumentException("position can't be great then adapter items count. position is : " + targetPosition);
			}
		}
		// The checks use the captured targetPosition, while the vector is computed for the
		// argument i.
		return layoutManager.computeScrollVectorForPosition(i);
	}

	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
	{
		// The value shrinks as density grows: 0.8 at density 1 and 0.4 at density 2.
		return  0.8F / displayMetrics.density;
	}
}
