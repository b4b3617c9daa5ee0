/*
 * Sends a click on one row to the adapter's item click event with the item at the stored position.
 * The item list is read at click time.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategorySecondAdapter;
import dy.bean.CategoryItemBean;

public final class CategorySecondClickListener implements View.OnClickListener {
   public CategorySecondClickListener(CategorySecondAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      CategorySecondAdapter.getItemClickEvent(this.adapter).eventType((CategoryItemBean)CategorySecondAdapter.getItems(this.adapter).get(this.position));
   }

   final CategorySecondAdapter adapter;
   final int position;
}
