/*
 * Handles a message whose obj is a RecommendPersonResp for RemarkablePeopleView. With code == 1, a
 * non-empty data.list goes to onRecommendLoaded, while a null or empty list shows the empty layout
 * and hides the list. In both of those cases any non-empty msg is toasted. Any other code shows
 * the empty layout with no toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.RecommendPersonResp;
import dy.view.RemarkablePeopleView;

public final class RecommendPersonHandler4 extends Handler
{
   final RemarkablePeopleView view;

   public RecommendPersonHandler4(RemarkablePeopleView view)
   {
      this.view = view;
   }

   @Override
   public final void handleMessage(Message message)
   {
      RecommendPersonResp resp = (RecommendPersonResp) message.obj;
      if (resp.code == 1)
      {
         // data is read without a check, so a response with code 1 must carry a non-null data.
         if (resp.data.list != null && resp.data.list.size() > 0)
         {
            RemarkablePeopleView.onRecommendLoaded(view, resp);
         }
         else
         {
            RemarkablePeopleView.getEmptyLayout(view).setVisibility(View.VISIBLE);
            RemarkablePeopleView.getListView(view).setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(resp.msg))
         {
            Toast.makeText(RemarkablePeopleView.getContext(view), resp.msg, Toast.LENGTH_SHORT).show();
         }
         return;
      }

      RemarkablePeopleView.getEmptyLayout(view).setVisibility(View.VISIBLE);
      RemarkablePeopleView.getListView(view).setVisibility(View.GONE);
   }
}
