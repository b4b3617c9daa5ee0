/*
 * Defers applying a scroll position to a CarouselLayoutManager. The manager and target position
 * are captured at construction and applied only when run() is called.
 */
package unnamed;

import dy.view.carouselManageLayout.CarouselLayoutManager;

public final class CarouselLayoutRunnable
	implements Runnable
{
	final CarouselLayoutManager	layoutManager;
	final int					position;

	public CarouselLayoutRunnable(CarouselLayoutManager carouselLayoutManager, int pos)
	{
		layoutManager = carouselLayoutManager;
		position = pos;
	}

	public final void run()
	{
		CarouselLayoutManager.applyScrollPosition(layoutManager, position);
	}
}
