/*
 * Plain holder for one selection, carrying the filter key, the chosen value, its display name, and
 * the tab name to show when the value is empty.
 */
package com.peldavik.base.ui.view.menu;

/**
 * 结果类
 */
public class SelectResult
{

    /**
     * 若value为空，则显示名为默认名
     */
    private String  defaultTabName;
    /**
     * PopupDownMenu uses key both as the requestParams key and as the tag of the tab it relabels.
     */
    private String  key;
    private String  value;
    private String  valueName;


    public String getDefaultTabName() {
        return defaultTabName;
    }

    public void setDefaultTabName(String defaultTabName) {
        this.defaultTabName = defaultTabName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
