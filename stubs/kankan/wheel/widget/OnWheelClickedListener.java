// Stand-in for the kankan wheel widget (kankan.wheel.widget): told when an item of the wheel is tapped.
package kankan.wheel.widget;

/**
 * 点击滚轮上某一项（不论是否为当前项）时调用，itemIndex 为被点的项。
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
