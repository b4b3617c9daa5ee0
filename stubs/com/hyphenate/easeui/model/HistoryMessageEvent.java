/*
 * Stand-in for the app's customised Hyphenate EaseUI kit, which no registry serves: a request from
 * a chat row to show the interview history, posted over EventBus.
 */
package com.hyphenate.easeui.model;

public class HistoryMessageEvent {
}
