/*
 * Adapter that renders the nearby jobs of the first-style detail activity. On every getView, each
 * list row's container is cleared and refilled from the activity's NearJobList, two jobs per
 * horizontal sub-row with equal weights. A null item instead requests a detail reload and shows a
 * loading text. Each job cell gets a listener that opens that job, while a trailing filler cell
 * and the row itself get no-op listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.util.ViewHolder;

import java.util.List;

public final class NearJobListAdapter extends ArrayAdapter<JobListItem> {
	LayoutInflater inflater;
	/**
	 * Layout inflated for each row; the constructor also passes it to ArrayAdapter.
	 */
	int itemLayoutId = R.layout.near_job_item;
	final JobDetailActivityNewFrist activity;
	
	public NearJobListAdapter(JobDetailActivityNewFrist activity, Context context, List<JobListItem> data) {
		super(context, R.layout.near_job_item, data);
		this.activity = activity;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		JobListItem data = this.getItem(position);
		if (convertView == null) {
			convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
		}
		// A null item acts as a loading placeholder: a reload is requested and the loading text
		// replaces the load-more view.
		if (data == null) {
			JobDetailActivityNewFrist.reloadJobDetail(activity);
			convertView.findViewById(R.id.loadMoreView).setVisibility(View.GONE);
			convertView.findViewById(R.id.loadingTextView).setVisibility(View.VISIBLE);
			return convertView;
		}
		// Both views are reset here because convertView may be a recycled placeholder row.
		convertView.findViewById(R.id.loadMoreView).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.loadingTextView).setVisibility(View.GONE);
		// container that holds the rows of nearby jobs, two per row
		LinearLayout layout = (LinearLayout) ViewHolder.get(convertView, 2131297236);
		// The container is cleared first because recycled rows still hold cells from an earlier
		// bind.
		layout.removeAllViews();
		for (int i = 0; i < JobDetailActivityNewFrist.getDetail(activity).NearJobList.size(); i++) {
			// Even indices start a new horizontal sub-row; for example, 5 jobs give sub-rows for
			// indices 0 and 1, 2 and 3, and 4.
			if (i % 2 == 0) {
				LinearLayout mainLayout = new LinearLayout(activity);
				mainLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				mainLayout.setLayoutParams(layoutParams);
				layout.addView(mainLayout);
			}
			LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Weight 1 gives the two cells of a sub-row equal width.
			itemParams.weight = 1;
			View itemView = activity.getLayoutInflater().inflate(R.layout.near_item, null);
			TextView itemTitle = (TextView) itemView.findViewById(R.id.ntv_1);
			TextView itemPrice = (TextView) itemView.findViewById(R.id.price);
			TextView itemDistance = (TextView) itemView.findViewById(R.id.tv_distance);
			RelativeLayout itemDetail = (RelativeLayout) itemView.findViewById(R.id.itemDetail);
			RelativeLayout itemBlock = (RelativeLayout) itemView.findViewById(R.id.itemBlock);
			ImageView jpImageView = (ImageView) itemView.findViewById(R.id.jp_img);
			// Distance is hidden for every nearby-job cell.
			itemDistance.setVisibility(View.GONE);
			// is_jp is compared as text with "1"; TextUtils.equals accepts null, and null counts
			// as not equal.
			if (TextUtils.equals(JobDetailActivityNewFrist.getDetail(activity).NearJobList.get(i).is_jp, "1")) {
				jpImageView.setVisibility(View.VISIBLE);
			} else {
				jpImageView.setVisibility(View.GONE);
			}
			itemDetail.setVisibility(View.VISIBLE);
			itemBlock.setVisibility(View.INVISIBLE);
			itemTitle.setText(JobDetailActivityNewFrist.getDetail(activity).NearJobList.get(i).job_title);
			itemPrice.setText(JobDetailActivityNewFrist.getDetail(activity).NearJobList.get(i).base_treatment);
			// The font is loaded from assets again for each cell.
			Typeface button_font = Typeface.createFromAsset(activity.getAssets(), "fonts/DIN-REGULAR.TTF");
			itemPrice.setTypeface(button_font);
			itemView.setLayoutParams(itemParams);
			((LinearLayout) layout.getChildAt(layout.getChildCount() - 1)).addView(itemView);
			// With an odd count the last job sits alone, so an invisible weighted view fills its
			// pair; for 5 jobs, at i = 4, 5 == 4 + 1 and 5 % 2 == 1.
			if (JobDetailActivityNewFrist.getDetail(activity).NearJobList.size() == i + 1
					&& JobDetailActivityNewFrist.getDetail(activity).NearJobList.size() % 2 == 1) {
				TextView nomal = new TextView(activity);
				nomal.setLayoutParams(itemParams);
				nomal.setTag("more");
				nomal.setVisibility(View.INVISIBLE);
				((LinearLayout) layout.getChildAt(layout.getChildCount() - 1)).addView(nomal);
			}
			// The listener keeps index i, so a click reads the same NearJobList entry this cell
			// shows.
			itemView.setOnClickListener(new NearJobItemClickListener2(this, i));
		}
		// After the loop, one more cell with both inner parts gone and weight 2 is appended to the
		// last sub-row.
		LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		itemParams2.weight = 2;
		View itemView2 = activity.getLayoutInflater().inflate(R.layout.near_item, null);
		RelativeLayout detailView = (RelativeLayout) itemView2.findViewById(R.id.itemDetail);
		RelativeLayout blockView = (RelativeLayout) itemView2.findViewById(R.id.itemBlock);
		detailView.setVisibility(View.GONE);
		blockView.setVisibility(View.GONE);
		itemView2.setLayoutParams(itemParams2);
		((LinearLayout) layout.getChildAt(layout.getChildCount() - 1)).addView(itemView2);
		itemView2.setOnClickListener(new EmptyRowClickListener(this));
		convertView.setOnClickListener(new EmptyViewClickListener(this));
		return convertView;
	}
}
