/*
 * Binds search results to rows of the job search list. A normal row shows the position name and
 * result count. When tapped, it either opens the job list for that position or returns it to a
 * merchant list caller, the same routing SearchEditorActionListener uses. A row whose position_id
 * is "-1" is a loading marker, and binding it advances the page and requests more results.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.SearchPosition;
import dy.job.JobListActivity;
import dy.job.SearchJobActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * 搜索到的职位ListAdapter
 * 一个参数：SearchJobActivity activity
 */
public final class SearchPositionAdapter extends ArrayAdapter<SearchPosition> {

	final SearchJobActivity activity;

	LayoutInflater inflater;

	int itemLayoutRes = R.layout.item_position_search_result;

	public SearchPositionAdapter(SearchJobActivity activity, Context context, List objects) {
		super(context, R.layout.item_position_search_result, objects);
		this.activity=activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final SearchPosition bean = getItem(position);

		// Cells are recycled, so both the content and hint parts have their visibility set on
		// every bind.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutRes, parent, false);
		}

		TextView positiont=(TextView) ViewHolder.get(convertView, R.id.positionname);
		TextView count=(TextView) ViewHolder.get(convertView, R.id.result_tip);
		// Regular rows show the content and hide the hint. Example: a count of 12 gives "12个结果".
		if (!TextUtils.equals("-1", bean.position_id)) {
			convertView.findViewById(R.id.content).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.hint).setVisibility(View.GONE);
			positiont.setText(bean.position_name);
			count.setText(bean.count+"个结果");
			// The click listener captures this row's bean, so it is replaced on each bind of a
			// recycled cell.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtils.equals(activity.getIntent().getStringExtra("from"),
							"merchantlist")) {
						Intent postionTopic = new Intent(activity,
								JobListActivity.class);
						postionTopic.putExtra("city_name", SearchJobActivity.getCityName(activity));
						postionTopic.putExtra("positionid",bean.position_id);
						postionTopic.putExtra("title",bean.position_name);
						// head_title is passed only when the trimmed typed text differs from the
						// position name.
						if (!TextUtils.equals(SearchJobActivity.getSearchEdit(activity).getText().toString().trim(),bean.position_name)) {
							postionTopic.putExtra("head_title",SearchJobActivity.getSearchEdit(activity).getText().toString().trim());
						}
						activity.startActivity(postionTopic);
					} else {
						Intent intent = new Intent();
						intent.putExtra("title", bean.position_name);
						intent.putExtra("positionid", bean.position_id);
						// A merchant list caller receives the title and id with RESULT_OK.
						activity.setResult(Activity.RESULT_OK, intent);
						activity.finish();
					}
				}
			});
		} else {
			// Each bind of the marker row advances the page id and starts another search, so
			// reaching the end of the list loads the next page. The marker itself shows only the
			// hint.
			SearchJobActivity.nextPageId(activity);
			SearchJobActivity.searchPositions(activity);
			convertView.findViewById(R.id.content).setVisibility(View.GONE);
			convertView.findViewById(R.id.hint).setVisibility(View.VISIBLE);
		}

		return convertView;
	}
}
