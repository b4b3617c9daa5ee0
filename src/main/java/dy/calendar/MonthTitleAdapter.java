package dy.calendar;

import android.view.View;
import android.view.ViewGroup;

/**
 * 月历顶部星期标题的适配器
 */
public abstract class MonthTitleAdapter {

    public abstract View createTitleView(ViewGroup parent);

    /**
     * @param column 列号 0-6,0 为星期日
     */
    public abstract void bindTitleView(View titleView, int column);
}
