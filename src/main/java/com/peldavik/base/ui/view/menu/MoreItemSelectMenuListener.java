package com.peldavik.base.ui.view.menu;

import java.util.List;
import java.util.Map;

/**
 * "更多"筛选回调: by row key, the single choices, the multiple choices and the typed ranges
 * ({min, max}).
 */
public interface MoreItemSelectMenuListener {

    void onSelected(Map<String, MenuItem> singleSelected, Map<String, List<MenuItem>> multipleSelected,
                    Map<String, String[]> editValues);
}
