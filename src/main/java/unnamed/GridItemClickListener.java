/*
 * Picks the action for a tapped app tile from its t_install value, looking the item up at click
 * time by the stored position and delegating to the adapter's static helpers.
 */
package unnamed;

import android.view.View;

import dy.adapter.GridAdapter;

public final class GridItemClickListener implements View.OnClickListener {
   public GridItemClickListener(GridAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // dispatch on the item's install state
      switch(this.adapter.items.get(this.position).t_install) {
      // 0 and 4 start a download, 1 pauses it, 2 installs and 3 opens the app; any other value
      // does nothing.
      case 0:
      case 4:
         GridAdapter.startDownload(this.adapter, this.adapter.items.get(this.position));
         return;
      case 1:
         GridAdapter.pauseDownload(this.adapter.items.get(this.position));
         return;
      case 2:
         GridAdapter.installApp(this.adapter, this.adapter.items.get(this.position));
         return;
      case 3:
         GridAdapter.openApp(this.adapter, this.adapter.items.get(this.position));
         break;
      default:
         break;
      }
   }

   final GridAdapter adapter;
   final int position;
}
