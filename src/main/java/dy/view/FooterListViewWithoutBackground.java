package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with an "end of list" footer. The footer has no background of its own (a caller may
 * give it one) and its text is hidden until showFooterView, which callers use once the last page
 * has been loaded.
 */
public class FooterListViewWithoutBackground extends ListView {
    private LinearLayout footerView;
    private TextView footerText;

    public FooterListViewWithoutBackground(Context context) {
        super(context);
        initFooter(context);
    }

    public FooterListViewWithoutBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooter(context);
    }

    public FooterListViewWithoutBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFooter(context);
    }

    private void initFooter(Context context) {
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        footerText = new TextView(context);
        footerText.setText("没有更多了");
        footerText.setTextColor(0xff999999);
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        footerText.setPadding(0, padding, 0, padding);
        footerText.setVisibility(GONE);
        footerView.addView(footerText);
        // Not selectable: a tap on the footer is no item click.
        addFooterView(footerView, null, false);
    }

    public void showFooterView() {
        footerText.setText("没有更多了");
        footerText.setVisibility(VISIBLE);
    }

    /** Switches the footer to the loading text while the next page is requested. */
    public void changeText() {
        footerText.setText("正在加载...");
        footerText.setVisibility(VISIBLE);
    }

    public void hideFooterView() {
        footerText.setVisibility(GONE);
    }

    public void setFootBackgroundColor(int color) {
        footerView.setBackgroundColor(color);
    }
}
