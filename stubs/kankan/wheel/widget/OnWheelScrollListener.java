// Stand-in for the kankan wheel widget (kankan.wheel.widget): told when the wheel starts and stops scrolling.
package kankan.wheel.widget;

/**
 * 滚轮开始滚动 / 滚动结束（停在某一项上）时调用。
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
