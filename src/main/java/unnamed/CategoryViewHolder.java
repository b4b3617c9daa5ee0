/*
 * Keeps one row's name text view and root view, with the adapter that owns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;

public final class CategoryViewHolder {
   public CategoryViewHolder(CategoryAdapter adapter) {
      this.adapter = adapter;
   }

   public TextView nameText;
   public View itemView;
   final CategoryAdapter adapter;
}
