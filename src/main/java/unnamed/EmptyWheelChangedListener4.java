package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * 滚轮变化监听器（空实现）
 */
public final class EmptyWheelChangedListener4 implements OnWheelChangedListener {
    final OneKeyJobSearchActivity activity;

    public EmptyWheelChangedListener4(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Every change is ignored, so attaching this listener adds no behaviour to the wheel.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
