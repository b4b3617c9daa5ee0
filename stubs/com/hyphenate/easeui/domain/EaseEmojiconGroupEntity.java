/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: a group of expressions with its
 * tab icon.
 */
package com.hyphenate.easeui.domain;

import java.util.List;

public class EaseEmojiconGroupEntity {

    private List<EaseEmojicon> emojiconList;
    private int icon;
    private EaseEmojicon.Type type;

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
