/*
 * Chooses the install button's action from the t_install state of the current detail item.
 */
package unnamed;

import android.view.View;

import dy.bean.AppsItem;
import dy.job.RecommendAppActivity;

public final class InstallButtonClickListener implements View.OnClickListener {

	final RecommendAppActivity activity;
	
	public InstallButtonClickListener(RecommendAppActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		final AppsItem appsItem = RecommendAppActivity.getDetail(activity).data;
		// 0 and 4 start a download, 1 (a download in progress) does nothing, 2 opens the app and 3
		// installs the downloaded file; any other value is ignored.
		switch (appsItem.t_install) {
		case 0:
		case 4:
			RecommendAppActivity.startDownload(activity, appsItem);
			break;
		case 1:
			break;
		case 2:
			RecommendAppActivity.openApp(activity, appsItem);
			break;
		case 3:
			RecommendAppActivity.installApk(activity, appsItem);
			break;
		}
	}

}
