/*
 * Sends a click to the adapter's item click event with the CategoryBean at the stored position,
 * which is looked up in the adapter's items when clicked.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;

public final class CategorySelectClickListener implements View.OnClickListener {
   public CategorySelectClickListener(CategorySelectAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      CategorySelectAdapter.getItemClickEvent(this.adapter).eventType((CategoryBean)CategorySelectAdapter.getItems(this.adapter).get(this.position));
   }

   final CategorySelectAdapter adapter;
   final int position;
}
