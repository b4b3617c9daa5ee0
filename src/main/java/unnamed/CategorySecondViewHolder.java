/*
 * Keeps the name text and root view of one row, together with the adapter it belongs to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategorySecondAdapter;

public final class CategorySecondViewHolder {
   public CategorySecondViewHolder(CategorySecondAdapter adapter) {
      this.adapter = adapter;
   }

   public TextView nameText;
   public View itemView;
   final CategorySecondAdapter adapter;
}
