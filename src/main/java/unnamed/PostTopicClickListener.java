/*
 * On click, a logged-in user is taken to the post-topic screen with the list's title and course id
 * in the bundle, opened with code 20; anyone else goes to the check-code login screen instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.job.PostTopicActivity;
import dy.job.TopicListActtivity;
import dy.util.SharedPreferenceUtil;

//发表话题
public final class PostTopicClickListener implements View.OnClickListener {
	final TopicListActtivity activity;

	public PostTopicClickListener(TopicListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			Bundle bundle = new Bundle();
			bundle.putString("title", TopicListActtivity.getTitle(activity));
			bundle.putString("courseId", TopicListActtivity.getCourseId(activity));
			activity.openActivity(PostTopicActivity.class, bundle, 20);
		} else {
		    activity.openActivity(DzCheckCodeLoginActivity.class);
		}
	}
	
}
