package com.peldavik.base.ui.view.menu;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Per-row view cache. minEditText, maxEditText and labelView are set only for type 5 rows and stay
 * null otherwise.
 */
public class MoreItemSelectMenuAdapter$ViewHolder {

    public GridView gridView;
    TextView titleView;
    View divider;
    EditText minEditText;
    EditText maxEditText;
    TextView labelView;

    final MoreItemSelectMenuAdapter adapter;

    protected MoreItemSelectMenuAdapter$ViewHolder(MoreItemSelectMenuAdapter adapter) {
        this.adapter = adapter;
    }

}
