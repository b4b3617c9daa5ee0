/*
 * Forwards a click on one CategoryAdapter row to the adapter's item-click event, with the item at
 * the position fixed at construction. That position must still be valid in the adapter's list when
 * the click happens.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategoryAdapter;

/**
 * 项目类型 item
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    public CategoryItemClickListener(final CategoryAdapter adapter, final int p) {
        this.adapter = adapter;
        this.position = p;
    }

    @Override
    public final void onClick(final View v) {
        CategoryAdapter.getItemClickEvent(adapter).eventType(CategoryAdapter.getItems(adapter).get(position));
    }
}
