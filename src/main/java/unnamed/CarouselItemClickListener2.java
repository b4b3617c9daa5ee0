/*
 * Routes clicks on carousel children. It looks up the clicked view's adapter position through the
 * selection listener's RecyclerView, then calls the center-item or back-item callback depending on
 * whether that position equals the layout manager's center item.
 */
package unnamed;

import android.view.View;

import dy.view.carouselManageLayout.CarouselChildSelectionListener;

public final class CarouselItemClickListener2
	implements View.OnClickListener
{

	public CarouselItemClickListener2(CarouselChildSelectionListener selectionListener)
	{
		listener = selectionListener;
	}

	public final void onClick(View view)
	{
		int position = CarouselChildSelectionListener.getRecyclerView(listener).getChildViewHolder(view).getPosition();
		if (position == CarouselChildSelectionListener.getLayoutManager(listener).getCenterItemPosition())
		{
			listener.onCenterItemClicked(CarouselChildSelectionListener.getRecyclerView(listener), CarouselChildSelectionListener.getLayoutManager(listener), view);
			return;
		}
		// Any position other than the center item is treated as a back item.
		listener.onBackItemClicked(CarouselChildSelectionListener.getRecyclerView(listener), CarouselChildSelectionListener.getLayoutManager(listener), view);
	}

	final CarouselChildSelectionListener	listener;
}
