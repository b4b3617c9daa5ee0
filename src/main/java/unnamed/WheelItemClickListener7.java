/*
 * Moves a wheel to the item the user tapped. The true argument asks the wheel to animate there
 * instead of jumping.
 */
package unnamed;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemClickListener7 implements OnWheelClickedListener {
    final ExperienceDetailActivity activity;

    public WheelItemClickListener7(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
