/*
 * Opens PositionDetailsActivity for one PositionItem from PositionEnoughAdapter, passing job_id as
 * "jobId", title as "title" and "publish" as "from". A click for which Utility.isFastDoubleClick
 * returns true is dropped before any intent is built. The owning view's context both creates and
 * starts the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PositionItem;
import dy.dz.PositionDetailsActivity;
import dy.util.Utility;
import dy.view.PositionEnoughView;

final class PositionEnoughItemClickListener implements View.OnClickListener
{
   final PositionEnoughAdapter adapter;

   final PositionItem item;

   PositionEnoughItemClickListener(PositionEnoughAdapter adapter, PositionItem item)
   {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view)
   {
      if (Utility.isFastDoubleClick())
      {
         return;
      }

      Intent intent = new Intent(PositionEnoughView.getContext(this.adapter.positionView), PositionDetailsActivity.class);
      intent.putExtra("jobId", item.job_id);
      intent.putExtra("title", item.title);
      intent.putExtra("from", "publish");
      PositionEnoughView.getContext(this.adapter.positionView).startActivity(intent);
   }
}
