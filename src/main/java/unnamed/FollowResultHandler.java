/*
 * Applies a follow or unfollow reply to the favorites list. It reads back the row position and
 * label stored at click time, flips that row's is_mark, and updates the label's text, icon and
 * color. An unfollow also drops the row and refreshes the adapter, showing the empty layout once
 * no rows remain. A failed reply only shows its error message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.dz.FavoriteListActtivity;
import dy.util.MentionUtil;

public final class FollowResultHandler extends Handler {

	final FavoriteListActtivity activity;

	public FollowResultHandler(FavoriteListActtivity acttivity) {
		activity = acttivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean resp = (BaseBean) msg.obj;
		if(resp.success == 1){
            // The row's current is_mark tells which request was sent: "0" means a follow, and any
            // other value means an unfollow.
            if("0".equals(FavoriteListActtivity.getResumeList(activity).get(FavoriteListActtivity.getTotalCount(activity)).is_mark)){
            	Toast.makeText(activity, "关注成功",Toast.LENGTH_SHORT).show();
                FavoriteListActtivity.getResumeList(activity).get(FavoriteListActtivity.getTotalCount(activity)).is_mark = "1";
                FavoriteListActtivity.getCountView(activity).setText("已关注");
                FavoriteListActtivity.getCountView(activity).setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.favor_grey), null, null, null);
                FavoriteListActtivity.getCountView(activity).setTextColor(activity.getResources().getColor(R.color.list_counter));
            }else{
            	Toast.makeText(activity, "取消关注",Toast.LENGTH_SHORT).show();
            	FavoriteListActtivity.getResumeList(activity).get(FavoriteListActtivity.getTotalCount(activity)).is_mark = "0";
            	FavoriteListActtivity.getCountView(activity).setText("关注");
            	FavoriteListActtivity.getCountView(activity).setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.people_list_add_icon), null, null, null);
            	FavoriteListActtivity.getCountView(activity).setTextColor(activity.getResources().getColor(R.color.data_counter));
            	// The row is removed by the stored position, and then the adapter is notified so
            	// later rows shift up. For example, removing index 2 of 5 leaves 4 rows, with the
            	// old index 3 now at 2.
            	FavoriteListActtivity.getResumeList(activity).remove(FavoriteListActtivity.getTotalCount(activity));
            	FavoriteListActtivity.getAdapter(activity).notifyDataSetChanged();

            	if(FavoriteListActtivity.getResumeList(activity).size() == 0){
            		FavoriteListActtivity.getListView(activity).setVisibility(View.GONE);
            		FavoriteListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            	}
            }
		}else{
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
