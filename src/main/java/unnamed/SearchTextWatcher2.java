/*
 * Restarts the job search on every change to the search box text. Only afterTextChanged does any
 * work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dy.job.SearchJobActivity;

/**
 * 输入框文字变化监听
 * 一个参数：SearchJobActivity activity
 */
public final class SearchTextWatcher2 implements TextWatcher {
	final SearchJobActivity activity;

	public SearchTextWatcher2(SearchJobActivity activity){
		this.activity=activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// The trimmed text becomes the activity keyword, which SearchResultHandler checks before
		// applying replies.
		SearchJobActivity.setKeyword(activity,SearchJobActivity.getSearchEdit(activity).getText().toString().trim());
		// Empty or blank text shows the recent searches and hides all result views, and no request
		// is sent.
		if (TextUtils.isEmpty(SearchJobActivity.getKeyword(activity))) {
			SearchJobActivity.getResultList(activity).setVisibility(View.GONE);
			SearchJobActivity.getNoResultLayout(activity).setVisibility(View.GONE);
			SearchJobActivity.getResultLayout(activity).setVisibility(View.GONE);
			SearchJobActivity.getRecentLayout(activity).setVisibility(View.VISIBLE);
		}else{
			// Old results are cleared and the offset and page are reset before the request, so a
			// new keyword starts from the first page instead of appending to the previous results.
			if (SearchJobActivity.getAllResults(activity) != null) {
				SearchJobActivity.getAllResults(activity).clear();
			}
				SearchJobActivity.resetOffset(activity);
				SearchJobActivity.resetPageId(activity);
				SearchJobActivity.searchPositions(activity);
		}
	}

}
