/*
 * Receives the index of the new center item from a CarouselLayoutManager for a TestRarderActivity
 * screen; the callback takes no action when it changes.
 */
package unnamed;

import dy.dz.TestRarderActivity;
import dy.view.carouselManageLayout.CarouselLayoutManager;

public final class CarouselSelectionListener
    implements CarouselLayoutManager.OnCenterItemSelectionListener
{
    final TestRarderActivity activity;

    public CarouselSelectionListener(TestRarderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCenterItemChanged(int i)
    {
    }
}
