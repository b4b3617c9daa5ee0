/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: lets a chat screen give its own
 * rows for some messages (EaseBaseFragment.EaseChatFragmentListener.onSetCustomChatRowProvider).
 */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {

    /** How many row types the provider has. */
    int getCustomChatRowTypeCount();

    /** The row type for the message (from 1), or 0 when the provider has no row for it. */
    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
