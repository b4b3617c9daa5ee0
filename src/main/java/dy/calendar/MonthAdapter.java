package dy.calendar;

import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * 月历中日期格子的适配器:月历控件为每个格子创建视图,再把该格子对应的日期绑定上去
 */
public abstract class MonthAdapter {

    /**
     * @param position 格子在月历中的位置,从 0 开始按行排列
     */
    public abstract View createCellView(ViewGroup parent, int position);

    /**
     * @param date 该格子的日期,首尾两行可能属于上个月或下个月
     */
    public abstract void bindCellView(ViewGroup parent, View cellView, int position, Calendar date);
}
