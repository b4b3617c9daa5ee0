/*
 * Keeps the name text and root view of one category row for this adapter, plus a reference to it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategorySelectAdapterNew;

public final class CategorySelectNewViewHolder {
   public CategorySelectNewViewHolder(CategorySelectAdapterNew adapter) {
      this.adapter = adapter;
   }

   public TextView nameText;
   public View itemView;
   final CategorySelectAdapterNew adapter;
}
