// Stand-in for the kankan wheel widget (kankan.wheel.widget): told when the wheel's current item changes.
package kankan.wheel.widget;

/**
 * 滚轮当前项改变时调用（拖动过程中每越过一项调用一次）。
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
