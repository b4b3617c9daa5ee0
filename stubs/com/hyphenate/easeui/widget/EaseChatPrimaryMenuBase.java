/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the input row of the chat input
 * menu (a button that opens the extend menu, the text field and the send button), built in code.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EaseChatPrimaryMenuBase extends LinearLayout {

    private final EditText editText;
    /** The input menu this row belongs to; it sends the text and opens the extend menu. */
    EaseChatInputMenu inputMenu;

    public EaseChatPrimaryMenuBase(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        ImageButton moreButton = new ImageButton(context);
        moreButton.setImageResource(android.R.drawable.ic_input_add);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMenu != null) {
                    inputMenu.toggleExtendMenuContainer();
                }
            }
        });
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getEditText();
                if (inputMenu != null && text.length() > 0) {
                    editText.setText("");
                    inputMenu.sendText(text);
                }
            }
        });
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void setEditText(String text) {
        editText.setText(text);
    }
}
