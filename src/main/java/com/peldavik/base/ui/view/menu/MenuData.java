package com.peldavik.base.ui.view.menu;

import java.util.List;

/**
 * 菜单数据: one tab of a PopupDownMenu, filled from the filter configuration (setters, or
 * fastjson from JSON with the same field names).
 * <ul>
 * <li>key: the request parameter of the tab's value (secondKey: of the second column);</li>
 * <li>name: the tab's default title;</li>
 * <li>type: 0 single list, 1 list with a range row, 2 two columns, 3 "more" panel; rows of the
 * "more" panel (menuDatas) use 4 single choice, 5 single choice with a range, 6 multiple
 * choice;</li>
 * <li>multipleSelect: several choices allowed, their values joined by connector;</li>
 * <li>label: the unit shown with a range, editHint: a hint above the range row.</li>
 * </ul>
 */
public class MenuData {

    private String key;
    private String secondKey;
    private String name;
    private int type;
    private boolean multipleSelect;
    private String connector = ",";
    private String label;
    private String editHint;
    private List<MenuItem> items;
    private List<MenuData> menuDatas;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSecondKey() {
        return secondKey;
    }

    public void setSecondKey(String secondKey) {
        this.secondKey = secondKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMultipleSelect() {
        return multipleSelect;
    }

    public void setMultipleSelect(boolean multipleSelect) {
        this.multipleSelect = multipleSelect;
    }

    public String getConnector() {
        return connector;
    }

    public void setConnector(String connector) {
        this.connector = connector;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
    }

    public List<MenuData> getMenuDatas() {
        return menuDatas;
    }

    public void setMenuDatas(List<MenuData> menuDatas) {
        this.menuDatas = menuDatas;
    }
}
