package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

/**
 * 滚轮点击监听器
 */
public final class WheelItemClickListener9 implements OnWheelClickedListener {
    final OneKeyJobSearchActivity activity;

    public WheelItemClickListener9(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        // Tapping an item scrolls the wheel to it, animated because the flag is true.
        wheel.setCurrentItem(itemIndex, true);
    }
}
