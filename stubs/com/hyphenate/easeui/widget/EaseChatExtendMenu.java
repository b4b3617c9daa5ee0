/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the extend menu under the chat
 * input (camera, album, location ...), a row of icon-and-name items built in code.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseChatExtendMenu extends LinearLayout {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds an item with the name and icon resources; a click calls listener.onClick(itemId, item). */
    void registerMenuItem(int nameRes, int drawableRes, final int itemId, final EaseChatExtendMenuItemClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        item.addView(icon);
        TextView name = new TextView(getContext());
        name.setText(nameRes);
        item.addView(name);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
