/*
 * Handles a grid item tap only by telling the activity's adapter that its data changed, so the
 * grid redraws; the clicked position and id are never read.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.album.AcademyImageGridActivity;

public final class AcademyItemClickListener implements AdapterView.OnItemClickListener {
   public AcademyItemClickListener(AcademyImageGridActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.activity.adapter.notifyDataSetChanged();
   }

   final AcademyImageGridActivity activity;
}
