package com.peldavik.base.ui.view.menu;

import java.util.List;

/**
 * 菜单选项: a choice of a filter menu, with the value sent to the server, the name shown and, in
 * two-column menus, the choices of the second column under it.
 */
public class MenuItem {

    private String name;
    private String value;
    private List<MenuItem> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<MenuItem> getChildren() {
        return children;
    }

    public void setChildren(List<MenuItem> children) {
        this.children = children;
    }
}
