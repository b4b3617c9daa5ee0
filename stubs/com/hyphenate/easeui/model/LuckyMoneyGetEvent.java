/*
 * Stand-in for the app's customised Hyphenate EaseUI kit, which no registry serves: a red packet
 * in a chat is opened, posted over EventBus.
 */
package com.hyphenate.easeui.model;

public class LuckyMoneyGetEvent {

    public String hb_id;
    public String user_id;
}
