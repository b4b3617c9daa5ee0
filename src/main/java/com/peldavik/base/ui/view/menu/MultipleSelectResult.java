package com.peldavik.base.ui.view.menu;

import java.util.List;

/**
 * 多选结果: the choices made in a multiple-choice menu. The value sent is their values joined by
 * the menu's connector ("" for none).
 */
public class MultipleSelectResult {

    private final String connector;
    private final String key;
    private final String defaultName;
    private List<MenuItem> valueList;

    public MultipleSelectResult(String connector, String key, String defaultName) {
        this.connector = connector == null ? "," : connector;
        this.key = key;
        this.defaultName = defaultName;
    }

    public String getKey() {
        return key;
    }

    public void setValueList(List<MenuItem> valueList) {
        this.valueList = valueList;
    }

    /**
     * The chosen values joined by the connector, e.g. "1|3"; "" when nothing is chosen.
     */
    public String getValue() {
        StringBuilder sb = new StringBuilder();
        if (valueList != null) {
            for (MenuItem item : valueList) {
                if (item == null || item.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(connector);
                }
                sb.append(item.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * The title for the tab: the name of a single choice, "多选" for several, the menu's own name
     * for none.
     */
    public String getValueName() {
        if (valueList == null || valueList.isEmpty()) {
            return defaultName;
        }
        if (valueList.size() == 1) {
            return valueList.get(0).getName();
        }
        return "多选";
    }
}
