/*
 * Handles a grid item tap only by calling notifyDataSetChanged on the activity's adapter, so the
 * grid redraws; position and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.album.ImageGridActivity;

public final class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
   public ImageGridItemClickListener(ImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.activity.adapter.notifyDataSetChanged();
   }

   final ImageGridActivity activity;
}
