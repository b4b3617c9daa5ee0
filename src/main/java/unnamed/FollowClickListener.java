/*
 * Follow toggle for one favorites row. A logged-in click records the row position and its status
 * label in the activity, fills the shared parameter map and posts the request, so the reply
 * handling can find the row again. A logged-out click opens the login screen instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import dy.bean.InviteInterviewResp;
import dy.bean.ResumePreviewListItem;
import dy.controller.CommonController;
import dy.dz.FavoriteListActtivity;
import dy.dz.LoginNewActivity;
import dy.util.SharedPreferenceUtil;

final class FollowClickListener implements android.view.View.OnClickListener {

	final ResumePreviewAdapter adapter;
	final int position;
	final TextView statusView;
	final ResumePreviewListItem item;
	
	FollowClickListener(ResumePreviewAdapter resumePreviewAdapter, int pos, TextView label, ResumePreviewListItem data){
		adapter = resumePreviewAdapter;
		position = pos;
		statusView = label;
		item = data;
	}
	
	@Override
	public final void onClick(View v) {
		if(SharedPreferenceUtil.isLogin(adapter.activity)){
			// These must be set before the post, because the reply arrives later and finds the row
			// only through this stored position and label.
			FavoriteListActtivity.setTotalCount(adapter.activity, position);
			FavoriteListActtivity.setCountView(adapter.activity, statusView);
			FavoriteListActtivity.getParamsMap(adapter.activity).put("user_id",item.user_id);
			FavoriteListActtivity.getParamsMap(adapter.activity).put("resume_id",item.resume_id);
			// is_mark "1" means already followed, so status "2" asks to unfollow; any other value
			// sends "1" to follow.
			if("1".equals(item.is_mark)){
				FavoriteListActtivity.getParamsMap(adapter.activity).put("status","2");
			}else{
				FavoriteListActtivity.getParamsMap(adapter.activity).put("status","1");
			}
			CommonController.getInstance().post("http://api.recruit.example/company/addInterestResume", FavoriteListActtivity.getParamsMap(adapter.activity), adapter.activity, FavoriteListActtivity.getEventHandler(adapter.activity),InviteInterviewResp.class);
		}else{
			Intent intent = new Intent(adapter.activity, LoginNewActivity.class);
			adapter.activity.startActivity(intent);
		}
	}

}
