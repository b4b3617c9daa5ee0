package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AppDetailResp;
import dy.job.RecommendAppActivity;
import dy.util.MentionUtil;

public final class AppDetailHandler extends Handler {

	final RecommendAppActivity activity;
	
	public AppDetailHandler(RecommendAppActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		RecommendAppActivity.a( activity, (AppDetailResp) msg.obj);
		if (RecommendAppActivity.a(activity).code == 1) {
			activity.imageLoader.displayImage(RecommendAppActivity.a(activity).data.icon, RecommendAppActivity.b(activity), RecommendAppActivity.c(activity));
			RecommendAppActivity.d(activity).setText(RecommendAppActivity.a(activity).data.title);
			RecommendAppActivity.e(activity).setText(RecommendAppActivity. a(activity).data.version);
			RecommendAppActivity.f(activity).setText(RecommendAppActivity. a(activity).data.size);
			RecommendAppActivity.g(activity).setText(RecommendAppActivity. a(activity).data.des);
			RecommendAppActivity.h(activity).setText(RecommendAppActivity. a(activity).data.des_short);
			RecommendAppActivity.a(activity,RecommendAppActivity. a(activity).data);
			RecommendAppActivity.i(activity);
		} else {
			MentionUtil.showToast(activity, "" + RecommendAppActivity.a(activity).msg);
		}
	}

}
