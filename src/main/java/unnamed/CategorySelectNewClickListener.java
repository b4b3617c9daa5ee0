/*
 * Sends a click to this adapter's item click event with the CategoryBean at the stored position,
 * which is read from the adapter's items at click time.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategorySelectAdapterNew;
import dy.bean.CategoryBean;

public final class CategorySelectNewClickListener implements View.OnClickListener {
   public CategorySelectNewClickListener(CategorySelectAdapterNew adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      CategorySelectAdapterNew.getItemClickEvent(this.adapter).eventType((CategoryBean)CategorySelectAdapterNew.getItems(this.adapter).get(this.position));
   }

   final CategorySelectAdapterNew adapter;
   final int position;
}
