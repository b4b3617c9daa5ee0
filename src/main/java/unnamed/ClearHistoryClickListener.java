/*
 * Clears the recent-search history by removing the cached list and hiding its section.
 */
package unnamed;

import android.view.View;

import dy.job.SearchJobActivity;

/**
 * 清空历史点击监听
 * 一个参数：SearchJobActivity activity
 */
public final class ClearHistoryClickListener implements View.OnClickListener {

	final SearchJobActivity activity;

	public ClearHistoryClickListener(SearchJobActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// This is the same cache key that SearchEditorActionListener reads and rewrites, so the
		// next search starts a fresh list.
		activity.mCache.remove("recent_search");
		SearchJobActivity.hideRecent(activity);
	}

}
