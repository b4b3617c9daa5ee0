/*
 * Keeps the name text and root view of one selectable category row and its adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategorySelectAdapter;

public final class CategorySelectViewHolder {
   public CategorySelectViewHolder(CategorySelectAdapter adapter) {
      this.adapter = adapter;
   }

   public TextView nameText;
   public View itemView;
   final CategorySelectAdapter adapter;
}
