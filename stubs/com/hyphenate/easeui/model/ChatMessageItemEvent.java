/*
 * Stand-in for the app's customised Hyphenate EaseUI kit, which no registry serves: events for the
 * chat rows (an interview was confirmed) posted over EventBus.
 */
package com.hyphenate.easeui.model;

public class ChatMessageItemEvent {

    public String resultStatus;
}
