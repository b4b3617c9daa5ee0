/*
 * Forwards a click on one grid cell to the adapter's click callback, if one is set, with the
 * item's industry id as an int, its title and its position id.
 */
package unnamed;

import android.view.View;

import dy.adapter.ExpandGridAdapter;
import dy.bean.PositionListItem;

public final class ExpandGridItemClickListener implements View.OnClickListener {
   public ExpandGridItemClickListener(ExpandGridAdapter adapter, PositionListItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      if(ExpandGridAdapter.getOnAdapterClick(this.adapter) != null) {
         // parseInt throws NumberFormatException when industry_id is null or not a plain integer
         // string.
         ExpandGridAdapter.getOnAdapterClick(this.adapter).OnAdapterClick(Integer.parseInt(this.item.industry_id), this.item.title, this.item.position_id);
      }

   }

   final ExpandGridAdapter adapter;
   final PositionListItem item;
}
