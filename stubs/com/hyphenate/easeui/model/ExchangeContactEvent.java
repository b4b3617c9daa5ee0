/*
 * Stand-in for the app's customised Hyphenate EaseUI kit, which no registry serves: the answer to
 * a contact exchange request in a chat, posted over EventBus.
 */
package com.hyphenate.easeui.model;

public class ExchangeContactEvent {

    public String msg_id;
    public String exchange;
}
