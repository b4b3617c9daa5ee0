// Stand-in for com.custom.vg.list (CustomListView flow layout): told when an item of a CustomListView is long-clicked.
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

/**
 * 长按 CustomListView 中的一项时调用（经 CustomAdapter.setOnItemLongClickListener 设置）；返回 true 表示已处理。
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);
}
