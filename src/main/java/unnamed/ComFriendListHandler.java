/*
 * Handles a message whose obj is a ComFriendListResp for RemarkablePeopleView. On success == 1 it
 * passes the response to onFriendListLoaded and then shows any non-empty listmsg as a short toast.
 * On any other success value it shows the empty layout and hides the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.ComFriendListResp;
import dy.view.RemarkablePeopleView;

public final class ComFriendListHandler extends Handler
{
   final RemarkablePeopleView view;

   public ComFriendListHandler(RemarkablePeopleView view)
   {
      this.view = view;
   }

   @Override
   public final void handleMessage(Message message)
   {
      ComFriendListResp response = (ComFriendListResp) message.obj;

      if (response.success == 1)
      {
         RemarkablePeopleView.onFriendListLoaded(view, response);
         if (!TextUtils.isEmpty(response.listmsg))
         {
            Toast.makeText(RemarkablePeopleView.getContext(view), response.listmsg, Toast.LENGTH_SHORT).show();
         }
         return;
      }

      // Only visibility changes on failure, so whatever the list last held stays in it, hidden.
      RemarkablePeopleView.getEmptyLayout(view).setVisibility(View.VISIBLE);
      RemarkablePeopleView.getListView(view).setVisibility(View.GONE);
   }
}
