/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the chat input menu, an input
 * row (EaseChatPrimaryMenuBase) over an extend menu that opens from the input row's "+" button.
 * Sending hands the text to the ChatInputMenuListener, which sends it through the chat manager.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.List;

public class EaseChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onBigExpressionClicked(EaseEmojicon emojicon);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    private final EaseChatPrimaryMenuBase primaryMenu;
    private final FrameLayout extendMenuContainer;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenuBase(context);
        primaryMenu.inputMenu = this;
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenuContainer = new FrameLayout(context);
        extendMenu = new EaseChatExtendMenu(context);
        extendMenuContainer.addView(extendMenu);
        extendMenuContainer.setVisibility(GONE);
        addView(extendMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Readies the menu. Expression groups would add an expression panel, which this stand-in has
     * not got; the app passes none.
     */
    public void init(List<EaseEmojiconGroupEntity> emojiconGroupList) {
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return primaryMenu;
    }

    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(GONE);
    }

    void toggleExtendMenuContainer() {
        extendMenuContainer.setVisibility(extendMenuContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    void sendText(String text) {
        if (listener != null) {
            listener.onSendMessage(text);
        }
    }

    /** Back closes the open extend menu first; true when there was nothing to close. */
    public boolean onBackPressed() {
        if (extendMenuContainer.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
