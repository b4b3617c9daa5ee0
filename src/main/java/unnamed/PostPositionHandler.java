package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.AllPositionResp;
import dy.view.PostPositionView;

/**
 * Shows the posted-positions result on a PostPositionView. msg.obj is expected to be an
 * AllPositionResp or null.
 */
public final class PostPositionHandler extends Handler
{
   final PostPositionView postView;

   public PostPositionHandler(PostPositionView view)
   {
      postView = view;
   }

   @Override
   public final void handleMessage(Message msg)
   {

      super.handleMessage(msg);
      AllPositionResp allPositionResp = (AllPositionResp) msg.obj;

      if (allPositionResp != null)
      {

         // Only a non-empty nested list counts as data. A null response, a null wrapper or an
         // empty list all show the empty layout in place of the list. The loading layout is
         // hidden in every case.
         if (allPositionResp.list != null && allPositionResp.list.list != null && allPositionResp.list.list.size() > 0)
         {
            PostPositionView.getLoadingLayout(postView).setVisibility(View.GONE);
            PostPositionView.getListView(postView).setVisibility(View.VISIBLE);
            PostPositionView.getEmptyLayout(postView).setVisibility(View.GONE);
            PostPositionView.onPositionsLoaded(postView, allPositionResp);
            return;
         }

         PostPositionView.getLoadingLayout(postView).setVisibility(View.GONE);
         PostPositionView.getListView(postView).setVisibility(View.GONE);
         PostPositionView.getEmptyLayout(postView).setVisibility(View.VISIBLE);
      }
      else
      {
         PostPositionView.getLoadingLayout(postView).setVisibility(View.GONE);
         PostPositionView.getListView(postView).setVisibility(View.GONE);
         PostPositionView.getEmptyLayout(postView).setVisibility(View.VISIBLE);
      }
   }
}
