/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: clicks on a chat row (see
 * EaseChatRow.setUpView).
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {

    void onResendClick(EMMessage message);

    /** True when the click was handled; otherwise the row's own onBubbleClick runs. */
    boolean onBubbleClick(EMMessage message);

    void onBubbleLongClick(EMMessage message);

    void onUserAvatarClick(String username);
}
