/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the body of a message
 * (EMMessage.getBody); the app casts it to EMTextMessageBody or EMImageMessageBody.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
