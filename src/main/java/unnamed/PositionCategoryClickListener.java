/*
 * Sends a click to the adapter's item click event with the InviteInterviewListItem at the stored
 * position, which is read from the adapter's items at click time.
 */
package unnamed;

import android.view.View;

import dy.adapter.PositionCategoryAdapter;
import dy.bean.InviteInterviewListItem;

public final class PositionCategoryClickListener implements View.OnClickListener {
   public PositionCategoryClickListener(PositionCategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      PositionCategoryAdapter.getItemClickEvent(this.adapter).eventType((InviteInterviewListItem)PositionCategoryAdapter.getItems(this.adapter).get(this.position));
   }

   final PositionCategoryAdapter adapter;
   final int position;
}
