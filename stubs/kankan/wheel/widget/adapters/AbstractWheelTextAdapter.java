// Stand-in for the kankan wheel widget adapters (kankan.wheel.widget.adapters): base of the text adapters a WheelView shows.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 滚轮的文字适配器：每一项是一个显示 getItemText(index) 的 TextView。
 * 默认由适配器自己建 TextView（字号 textSize sp，居中，经 configureTextView 设置）；
 * setItemResource / setItemTextResource 给出布局及其中 TextView 的 id 时，用布局里的样式。
 */
public abstract class AbstractWheelTextAdapter {
    private static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    private static final int DEFAULT_TEXT_SIZE = 18;
    private static final int ITEM_PADDING_DP = 6;

    protected final Context context;
    private final LayoutInflater inflater;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int itemResourceId;
    private int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract int getItemsCount();

    /** 第 index 项的文字；超出范围时为 null */
    public abstract CharSequence getItemText(int index);

    /** 第 index 项的视图；convertView 为可复用的旧视图（可为 null）。超出范围时返回 null */
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            view = itemResourceId != 0 ? inflater.inflate(itemResourceId, parent, false) : newTextView();
        }
        TextView textView = itemTextResourceId != 0 ? (TextView) view.findViewById(itemTextResourceId) : (TextView) view;
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        if (itemResourceId == 0) {
            configureTextView(textView);
        }
        return view;
    }

    /** 设置适配器自建的 TextView：颜色、居中、字号、一行 */
    protected void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setMaxLines(1);
    }

    /** 字号，sp */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** 项的布局 */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /** 布局里显示文字的 TextView 的 id */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_PADDING_DP,
                context.getResources().getDisplayMetrics());
        view.setPadding(0, pad, 0, pad);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
