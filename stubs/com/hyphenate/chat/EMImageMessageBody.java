/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the body of an image
 * message. Sender and receiver share this process, so both see the sender's local file; no
 * thumbnail is made, the thumbnail path is the image itself.
 */
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {

    private final String localUrl;

    EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }
}
