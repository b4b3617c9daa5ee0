/*
 * Stand-in for the Hyphenate EaseUI kit's helpers, which no registry serves.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Environment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.NetUtils;

public class EaseCommonUtils {

    public static boolean isNetWorkConnected(Context context) {
        return NetUtils.hasNetwork(context);
    }

    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The conversation type of the app's chatType: 1 one-to-one, 2 group, 3 chat room. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == 3) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    /**
     * A text message "[name]" that stands for a big expression; the attributes em_is_big_expression
     * and em_expression_id mark it (the chat screen reads them when forwarding).
     */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressioName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressioName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        message.setAttribute("em_is_big_expression", true);
        return message;
    }
}
