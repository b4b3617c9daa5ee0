/*
 * Keeps the name text and root view of one position category row, plus the adapter it belongs to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.PositionCategoryAdapter;

public final class PositionCategoryViewHolder {
   public PositionCategoryViewHolder(PositionCategoryAdapter adapter) {
      this.adapter = adapter;
   }

   public TextView nameText;
   public View itemView;
   final PositionCategoryAdapter adapter;
}
