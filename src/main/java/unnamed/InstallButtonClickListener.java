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
		final AppsItem appsItem = RecommendAppActivity.a(activity).data;
		switch (appsItem.t_install) {
		case 0:
		case 4:
			RecommendAppActivity.b(activity, appsItem);
			break;
		case 1:
			break;
		case 2:
			RecommendAppActivity.c(activity, appsItem);
			break;
		case 3:
			RecommendAppActivity.d(activity, appsItem);
			break;
		}
	}

}
