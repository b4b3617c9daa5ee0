/*
 * Cancel button on the job search screen, which finishes the activity without setting a result or
 * saving the typed text.
 */
package unnamed;

import android.view.View;

import dy.job.SearchJobActivity;

/**
 * 搜索取消按钮点击监听
 * 一个参数：SearchJobActivity activity
 */
public final class SearchCloseClickListener implements View.OnClickListener {
	final SearchJobActivity activity;

	public SearchCloseClickListener(SearchJobActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
