/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: tells the user about new chat
 * messages. Vibration, tones and system notifications are device features, left out here.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {

    /** A message arrived for a chat that is not open (a system notification on a device). */
    public void onNewMsg(EMMessage message) {
    }

    /** A message arrived for the open chat (vibration and a tone on a device). */
    public void viberateAndPlayTone(EMMessage message) {
    }
}
