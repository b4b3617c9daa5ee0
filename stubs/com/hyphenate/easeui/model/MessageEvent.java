/*
 * Stand-in for the app's customised Hyphenate EaseUI kit, which no registry serves: a recruiting
 * screen finished (job posted, deleted, previewed), posted over EventBus.
 */
package com.hyphenate.easeui.model;

public class MessageEvent {

    public String resultStatus;
}
