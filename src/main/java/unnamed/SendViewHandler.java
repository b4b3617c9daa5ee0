/*
 * Handles a message whose obj is a SendListResp for SendView. With success == 1 and a non-empty
 * list, it shows the list view, hides the container layout and passes the response to
 * handleResponse. An empty or null list, or any other success value, hides the list and shows the
 * container layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.SendListResp;
import dy.view.SendView;

public final class SendViewHandler extends Handler
{
   final SendView view;

   public SendViewHandler(SendView view)
   {
      this.view = view;
   }

   @Override
   public final void handleMessage(Message msg)
   {
      SendListResp response = (SendListResp) msg.obj;

      if (response.success == 1)
      {
         if (response.list != null && response.list.size() > 0)
         {
            // Visibility is switched before handleResponse, so the list is already shown when it
            // receives the data.
            SendView.getListView(view).setVisibility(View.VISIBLE);
            SendView.getContainerLayout(view).setVisibility(View.GONE);
            SendView.handleResponse(view, response);
            return;
         }

         SendView.getListView(view).setVisibility(View.GONE);
         SendView.getContainerLayout(view).setVisibility(View.VISIBLE);
         return;
      }

      SendView.getListView(view).setVisibility(View.GONE);
      SendView.getContainerLayout(view).setVisibility(View.VISIBLE);
   }
}
