/*
 * Receives the app detail response on the main thread and fills the recommend-app screen from it.
 * The response is first stored on the activity through setDetail, and every later read goes back
 * through getDetail, so the icon, texts, install status and button all come from that one stored
 * object. A code of 1 means the data can be shown; any other code only shows the response's msg in
 * a toast.
 */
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
		RecommendAppActivity.setDetail( activity, (AppDetailResp) msg.obj);
		if (RecommendAppActivity.getDetail(activity).code == 1) {
			activity.imageLoader.displayImage(RecommendAppActivity.getDetail(activity).data.icon, RecommendAppActivity.getAppIcon(activity), RecommendAppActivity.getImageOptions(activity));
			RecommendAppActivity.getNameView(activity).setText(RecommendAppActivity.getDetail(activity).data.title);
			RecommendAppActivity.getVersionView(activity).setText(RecommendAppActivity. getDetail(activity).data.version);
			RecommendAppActivity.getSizeView(activity).setText(RecommendAppActivity. getDetail(activity).data.size);
			RecommendAppActivity.getIntroView(activity).setText(RecommendAppActivity. getDetail(activity).data.des);
			RecommendAppActivity.getStatusView(activity).setText(RecommendAppActivity. getDetail(activity).data.des_short);
			// Install status is refreshed from the new data before refreshButton runs.
			RecommendAppActivity.refreshInstallStatus(activity,RecommendAppActivity. getDetail(activity).data);
			RecommendAppActivity.refreshButton(activity);
		} else {
			// Concatenating with an empty string turns a null msg into the text "null" instead of
			// passing null to the toast.
			MentionUtil.showToast(activity, "" + RecommendAppActivity.getDetail(activity).msg);
		}
	}

}
