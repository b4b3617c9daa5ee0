package dy.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Calendar;
import java.util.Locale;

/**
 * 月历控件: 一行星期标题 (MonthTitleAdapter) 加上按周排的日期格子 (MonthAdapter), 周日为第一列.
 * 首尾两行补上个月/下个月的日期, 由适配器决定怎样显示. 每个格子放在一个 RelativeLayout 里.
 */
public class MonthView extends LinearLayout {

    private static final int COLUMNS = 7;

    private final Calendar month = Calendar.getInstance(Locale.getDefault());
    private MonthAdapter adapter;
    private MonthTitleAdapter titleAdapter;

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param millis 要显示的月份中的任一时刻
     */
    public void setTime(long millis) {
        month.setTimeInMillis(millis);
    }

    public void setAdapter(MonthAdapter adapter) {
        this.adapter = adapter;
    }

    public void setTitleAdapter(MonthTitleAdapter titleAdapter) {
        this.titleAdapter = titleAdapter;
    }

    /**
     * 按当前月份和适配器重建标题和格子
     */
    public void refresh() {
        removeAllViews();
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        if (titleAdapter != null) {
            LinearLayout titleRow = newRow(cellHeight);
            for (int column = 0; column < COLUMNS; column++) {
                RelativeLayout slot = newSlot(titleRow);
                View titleView = titleAdapter.createTitleView(slot);
                titleAdapter.bindTitleView(titleView, column);
                slot.addView(titleView);
            }
        }
        if (adapter == null) {
            return;
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int leading = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int cells = leading + day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (cells + COLUMNS - 1) / COLUMNS;
        day.add(Calendar.DAY_OF_MONTH, -leading);
        LinearLayout row = null;
        for (int position = 0; position < rows * COLUMNS; position++) {
            if (position % COLUMNS == 0) {
                row = newRow(cellHeight);
            }
            RelativeLayout slot = newSlot(row);
            View cellView = adapter.createCellView(slot, position);
            adapter.bindCellView(slot, cellView, position, (Calendar) day.clone());
            slot.addView(cellView);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private LinearLayout newRow(int height) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private RelativeLayout newSlot(LinearLayout row) {
        RelativeLayout slot = new RelativeLayout(getContext());
        row.addView(slot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return slot;
    }
}
