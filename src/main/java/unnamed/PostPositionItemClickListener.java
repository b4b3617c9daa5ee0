/*
 * Opens PositionDetailsActivity for one PositionItem from PostPositionAdapter. It passes job_id as
 * "jobId", title as "title" and "post_position_enough" as "from". A click for which
 * Utility.isFastDoubleClick returns true is dropped before anything starts. The owning view's
 * context both builds and starts the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PositionItem;
import dy.dz.PositionDetailsActivity;
import dy.util.Utility;
import dy.view.PostPositionView;

final class PostPositionItemClickListener implements View.OnClickListener
{
   final PostPositionAdapter adapter;

   final PositionItem item;

   PostPositionItemClickListener(PostPositionAdapter adapter, PositionItem item)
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

      Intent intent = new Intent(PostPositionView.getContext(this.adapter.postView), PositionDetailsActivity.class);
      intent.putExtra("jobId", item.job_id);
      intent.putExtra("title", item.title);
      intent.putExtra("from", "post_position_enough");
      PostPositionView.getContext(this.adapter.postView).startActivity(intent);
   }
}
