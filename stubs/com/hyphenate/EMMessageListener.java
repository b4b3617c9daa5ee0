/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: listener for messages
 * that the in-process chat manager (EMChatManager) delivers to the user it was registered for.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    /** New messages for this user. */
    void onMessageReceived(List<EMMessage> messages);

    /** Command messages (none are sent by this stand-in). */
    void onCmdMessageReceived(List<EMMessage> messages);

    /** The other side has read these sent messages (EMChatManager.ackMessageRead). */
    void onMessageRead(List<EMMessage> messages);

    /** These sent messages reached the other side. */
    void onMessageDelivered(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
