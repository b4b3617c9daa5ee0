package com.peldavik.base.ui.view.menu;

import java.util.Map;

/**
 * Gets the full parameter map after each selection; it is always the same map instance.
 */
public interface PopupDownMenu$MenuChangeListener
{
    void onChange(Map<String, String> requestParams);
}
