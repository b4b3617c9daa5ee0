package com.peldavik.base.ui.view.navigation;

/**
 * 导航标签: a tab of a NavigationTabView.
 */
public class TabItem {

    private final String text;

    public TabItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
