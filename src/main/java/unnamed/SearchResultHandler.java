/*
 * Applies a position search reply to the job search screen, but only while the search box holds a
 * keyword.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.SearchPositionResp;
import dy.job.SearchJobActivity;

/**
 * 搜索结果返回
 * 一个参数：SearchJobActivity activity
 */
public final class SearchResultHandler extends Handler {
	final SearchJobActivity activity;

	public SearchResultHandler(SearchJobActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message message) {
		SearchPositionResp topicListResp = (SearchPositionResp) message.obj;
		Log.i("aab", "topicListResp.code = " + topicListResp.code);
		// An empty keyword means the box was cleared and SearchTextWatcher2 has already shown the
		// recent list, so a reply arriving afterwards is ignored.
		if (!TextUtils.isEmpty(SearchJobActivity.getKeyword(activity))) {
			// Success 1 with a non-empty list shows the result list, hides the other result view
			// and the recents, and passes the reply to onSearchResult. An empty list changes
			// nothing.
			if (topicListResp.success == 1) {
				if (topicListResp.list != null && topicListResp.list.size() > 0) {
					Log.i("aab", topicListResp.list.size() + "");
					SearchJobActivity.getNoResultLayout(activity).setVisibility(View.VISIBLE);
					SearchJobActivity.getResultList(activity).setVisibility(View.VISIBLE);
					SearchJobActivity.getResultLayout(activity).setVisibility(View.GONE);
					SearchJobActivity.getRecentLayout(activity).setVisibility(View.GONE);
					SearchJobActivity.onSearchResult(activity,topicListResp);
				}

			}else if(topicListResp.success == 2){
				// Success 2 shows the result layout alone, hiding the list, the no-result layout
				// and the recents. Any other code leaves the screen unchanged.
				SearchJobActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
				SearchJobActivity.getResultList(activity).setVisibility(View.GONE);
				SearchJobActivity.getNoResultLayout(activity).setVisibility(View.GONE);
				SearchJobActivity.getRecentLayout(activity).setVisibility(View.GONE);
			}
		}
	}
}
