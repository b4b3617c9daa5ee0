/*
 * Moves a wheel to whichever item the user taps; the true flag asks the wheel library to animate
 * the move rather than jump.
 */
package unnamed;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemClickListener implements OnWheelClickedListener {
    final AddRecruitActivityV2 activity;

    public WheelItemClickListener(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
