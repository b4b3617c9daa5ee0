/*
 * Applies a history reply. The reply is stored on the activity, and a success with a non-empty
 * redpack_list shows the list, passes the reply to handleHistoryResponse and sets the header
 * title. A failed reply, or a successful one whose list is null or empty, hides the list and shows
 * the empty layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.GrabLuckyMoneyHistoryResp;
import dy.job.GrabLuckyMoneyHistoryActivity;

public final class GrabLuckyMoneyHistoryHandler extends Handler {
   final GrabLuckyMoneyHistoryActivity activity;

   public GrabLuckyMoneyHistoryHandler(final GrabLuckyMoneyHistoryActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      GrabLuckyMoneyHistoryActivity.setHistoryResp(activity, (GrabLuckyMoneyHistoryResp) message.obj);
      if(GrabLuckyMoneyHistoryActivity.getHistoryResp(activity).success == 1) {
         // Visibility is decided by this reply alone, so an empty reply shows the empty layout
         // even if earlier replies had rows.
         if(GrabLuckyMoneyHistoryActivity.getHistoryResp(activity).list.redpack_list != null && GrabLuckyMoneyHistoryActivity.getHistoryResp(activity).list.redpack_list.size() > 0) {
            GrabLuckyMoneyHistoryActivity.getListView(activity).setVisibility(View.VISIBLE);
            GrabLuckyMoneyHistoryActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            GrabLuckyMoneyHistoryActivity.handleHistoryResponse(activity, GrabLuckyMoneyHistoryActivity.getHistoryResp(activity));
            GrabLuckyMoneyHistoryActivity.getHeaderTextView(activity).setText(GrabLuckyMoneyHistoryActivity.getHistoryResp(activity).list.title);
         } else {
            GrabLuckyMoneyHistoryActivity.getListView(activity).setVisibility(View.GONE);
            GrabLuckyMoneyHistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
         }

      } else {
         GrabLuckyMoneyHistoryActivity.getListView(activity).setVisibility(View.GONE);
         GrabLuckyMoneyHistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
      }
   }
}
