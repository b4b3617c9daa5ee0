/*
 * Wheel click listener that moves the tapped wheel to the clicked item by setting it as current
 * with animation on.
 */
package unnamed;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

// 点击滚轮项时滚动到该项
public final class WheelItemClickListener6 implements OnWheelClickedListener {

    final EducationDetailActivity activity;

    public WheelItemClickListener6(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
