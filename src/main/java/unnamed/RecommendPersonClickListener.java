/*
 * Click handler that RemarkablePeopleAdapter attaches to each row when the view's category is zero
 * or below. A tap on the row whose user_id matches the stored "userId" preference only shows a
 * toast. Any other tap posts a PeopleInfoEvent of type "Recommend" with that row's FriendInfo on
 * the default EventBus.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.FriendInfo;
import dy.bean.PeopleInfoEvent;
import dy.util.SharedPreferenceUtil;
import dy.view.RemarkablePeopleView;

import org.greenrobot.eventbus.EventBus;

final class RecommendPersonClickListener implements View.OnClickListener
{
   final RemarkablePeopleAdapter adapter;

   final FriendInfo info;

   RecommendPersonClickListener(RemarkablePeopleAdapter adapter, FriendInfo info)
   {
      this.adapter = adapter;
      this.info = info;
   }

   @Override
   public final void onClick(View view)
   {
      if (SharedPreferenceUtil.getInfoString(RemarkablePeopleView.getContext(this.adapter.view), "userId").equals(info.user_id))
      {
         Toast.makeText(RemarkablePeopleView.getContext(this.adapter.view), "点击自己头像", Toast.LENGTH_SHORT).show();
         return;
      }

      PeopleInfoEvent event = new PeopleInfoEvent();
      // The type separates these events from the "Near" ones NearPersonClickListener posts.
      event.type = "Recommend";
      event.info = info;
      EventBus.getDefault().post(event);
   }
}
