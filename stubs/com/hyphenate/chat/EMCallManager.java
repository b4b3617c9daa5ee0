/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves. Voice and video calls
 * need the device and the chat server, so no call is ever connected: pausing or resuming the voice
 * of a call reports that.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

public class EMCallManager {

    EMCallManager() {
    }

    /** Whether the running call goes peer to peer; there is no call. */
    public boolean isDirectCall() {
        return false;
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        throw new HyphenateException(EMClient.ERROR_NOT_CONNECTED, "no call is connected");
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        throw new HyphenateException(EMClient.ERROR_NOT_CONNECTED, "no call is connected");
    }
}
