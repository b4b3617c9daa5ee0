// Stand-in for com.custom.vg.list (CustomListView flow layout): told when an item of a CustomListView is clicked.
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击 CustomListView 中的一项时调用；parent 为该 CustomListView。
 */
public interface OnItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
