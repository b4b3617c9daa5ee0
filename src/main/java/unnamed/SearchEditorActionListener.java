/*
 * Handles the keyboard search action on the job search box. It takes the first current result and
 * moves it to the front of a cached recent-search list capped at three. It then either opens the
 * job list for that result or returns it to a merchant list caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import dy.bean.SearchPosition;
import dy.job.JobListActivity;
import dy.job.SearchJobActivity;

import java.util.ArrayList;

/**
 * 点击搜索按钮监听
 * 一个参数：SearchJobActivity activity
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final SearchJobActivity activity;

	public SearchEditorActionListener(SearchJobActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId,
								  KeyEvent event) {
		// Any other action returns false so the editor handles it. The search action is consumed
		// even when there are no results, in which case nothing happens.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (SearchJobActivity.getAllResults(activity) != null
					&& SearchJobActivity.getAllResults(activity).size() > 0) {
				// The cached history holds at most three positions, newest first, matched by
				// position name. Examples: [A,B,C] then D gives [D,A,B]; [A,B,C] then B gives
				// [B,A,C]; no cache then D gives [D].
				ArrayList<SearchPosition> temps = (ArrayList<SearchPosition>) activity.mCache.getAsObject("recent_search");
				if (temps != null) {
					int indexNum = 0;
					boolean isHas = false;
					for (int i = 0; i < temps.size(); i++) {
						if (TextUtils.equals(temps.get(i).position_name, SearchJobActivity.getAllResults(activity).get(0).position_name)) {
							indexNum = i;
							isHas = true;
							break;
						}
					}
					if (!isHas) {
						// Below three entries the new one is simply prepended. At three, the
						// oldest entry at the end is dropped first so the size stays three.
						if (temps.size() <= 2) {
							temps.add(0, SearchJobActivity.getAllResults(activity).get(0));
						} else {
							temps.remove(temps.size() - 1);
							temps.add(0, SearchJobActivity.getAllResults(activity).get(0));
						}
					} else {
						// A repeat is removed from its old slot and reinserted at index 0, so it
						// is never listed twice.
						temps.remove(indexNum);
						temps.add(0, SearchJobActivity.getAllResults(activity).get(0));
					}
				} else {
					temps = new ArrayList<SearchPosition>();
					temps.add(SearchJobActivity.getAllResults(activity).get(0));
				}
				activity.mCache.put("recent_search", temps);

				if (!TextUtils.equals(
						activity.getIntent().getStringExtra("from"),
						"merchantlist")) {
					// head_title is added only when the typed text differs from the chosen
					// position name, and it carries what the user typed.
					Intent postionTopic = new Intent(activity,
							JobListActivity.class);
					postionTopic.putExtra("city_name", SearchJobActivity.getCityName(activity));
					postionTopic.putExtra("positionid", SearchJobActivity.getAllResults(activity).get(0).position_id);
					postionTopic.putExtra("title", SearchJobActivity.getAllResults(activity).get(0).position_name);
					if (!TextUtils.equals(SearchJobActivity.getSearchEdit(activity).getText()
							.toString().trim(),
							SearchJobActivity.getAllResults(activity).get(0).position_name)) {
						postionTopic.putExtra("head_title", SearchJobActivity.getSearchEdit(activity).getText()
								.toString().trim());
					}
					activity.startActivity(postionTopic);
				} else {
					// A merchant list caller gets the chosen title and id back as result data with
					// RESULT_CANCELED, and the search screen closes.
					Intent intent = new Intent();
					intent.putExtra("title", SearchJobActivity.getAllResults(activity).get(0).position_name);
					intent.putExtra("positionid", SearchJobActivity.getAllResults(activity).get(0).position_id);
					activity.setResult(Activity.RESULT_CANCELED, intent);
					activity.finish();
				}

			}
			return true;
		}
		return false;
	}

}
