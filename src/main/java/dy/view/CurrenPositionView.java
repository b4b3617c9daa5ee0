package dy.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import dy.bean.ShowPositionData;
import dy.dz.DzSelectPositionActivity;

/**
 * 选择职位的一组 (hot positions or industries) on DzSelectPositionActivity: a header with an image
 * and the group's title, then the group's items three to a row. Under each row whose items have
 * positions of their own sits a hidden panel (a pager of positions and its dots) that the item's
 * click handler opens; under other rows sits a thin divider, which tells that handler there is no
 * panel.
 */
public class CurrenPositionView extends LinearLayout {
    private static final int COLUMNS = 3;

    private ShowPositionData data;
    private int viewId;
    private ImageView headerImage;

    public CurrenPositionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CurrenPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(ShowPositionData data) {
        this.data = data;
    }

    /**
     * Number of this group on the screen; it keeps the items' tags apart from the other group's.
     */
    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void setImageView(int resId) {
        headerImage.setImageResource(resId);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds the header and the rows from the data; setData must come first, and the context must
     * be the DzSelectPositionActivity that handles the clicks.
     */
    public void init() {
        removeAllViews();
        Context context = getContext();
        DzSelectPositionActivity activity = (DzSelectPositionActivity) context;

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(12), dp(10), dp(12), dp(10));
        headerImage = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(dp(20), dp(20));
        imageParams.rightMargin = dp(8);
        header.addView(headerImage, imageParams);
        TextView titleView = new TextView(context);
        titleView.setText(data.title);
        titleView.setTextColor(0xff333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(titleView);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TableLayout table = new TableLayout(context);
        table.setStretchAllColumns(true);
        table.setPadding(dp(8), 0, dp(8), 0);
        int count = data.showPositionDataItem == null ? 0 : data.showPositionDataItem.size();
        for (int rowStart = 0, row = 0; rowStart < count; rowStart += COLUMNS, row++) {
            // Negative, so it cannot meet the positive tags of the pager dots inside the panels.
            int rowTag = -(row + 1);
            boolean rowHasPanel = false;
            TableRow tableRow = new TableRow(context);
            for (int column = 0; column < COLUMNS; column++) {
                int index = rowStart + column;
                TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0, dp(40), 1f);
                cellParams.setMargins(dp(4), dp(4), dp(4), dp(4));
                if (index >= count) {
                    tableRow.addView(new View(context), cellParams);
                    continue;
                }
                MyTextView cell = new MyTextView(context, null);
                cell.setGravity(Gravity.CENTER);
                cell.setSingleLine(true);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.setTextColor(0xff333333);
                cell.setText(data.showPositionDataItem.get(index).title);
                cell.setTag(viewId + "_" + index);
                cell.setOnClickListener(new DzSelectPositionActivity.OnItemClick(activity, data, index, rowTag, table, cell));
                tableRow.addView(cell, cellParams);
                if (data.showPositionDataItem.get(index).positions != null) {
                    rowHasPanel = true;
                }
            }
            table.addView(tableRow);
            table.addView(rowHasPanel ? buildPanel(context, rowTag) : buildDivider(context, rowTag));
        }
        addView(table, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Hidden until an item of its row is clicked: the pager of that item's positions and, below
     * it, the row of page dots.
     */
    private View buildPanel(Context context, int rowTag) {
        RelativeLayout panel = new RelativeLayout(context);
        panel.setTag(rowTag);
        panel.setVisibility(GONE);
        panel.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewPager pager = new ViewPager(context);
        pager.setId(R.id.position_item_viewpager);
        panel.addView(pager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        LinearLayout dots = new LinearLayout(context);
        dots.setId(R.id.mvpindicator);
        dots.setOrientation(HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        dots.setPadding(0, dp(4), 0, dp(4));
        RelativeLayout.LayoutParams dotsParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(RelativeLayout.BELOW, R.id.position_item_viewpager);
        panel.addView(dots, dotsParams);
        return panel;
    }

    private View buildDivider(Context context, int rowTag) {
        ImageView divider = new ImageView(context);
        divider.setTag(rowTag);
        divider.setBackgroundColor(0xffeeeeee);
        divider.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }
}
