/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the base of the chat fragments.
 * Once the activity is created it takes the first EaseTitleBar of the fragment's view as titleBar,
 * then calls initView() and setUpView().
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public abstract class EaseBaseFragment extends Fragment {

    /** What the activity around a chat fragment may add to the chat. */
    public interface EaseChatFragmentListener {
        /** Sets extra attributes on each message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** Opens the details of the group or chat room. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        /** True when the click was handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when the click was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows of its own for some messages, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected EaseTitleBar titleBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleBar = findTitleBar(getView());
        initView();
        setUpView();
    }

    private static EaseTitleBar findTitleBar(View view) {
        if (view instanceof EaseTitleBar) {
            return (EaseTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EaseTitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Finds or builds the views. */
    protected abstract void initView();

    /** Fills the views. */
    protected abstract void setUpView();
}
