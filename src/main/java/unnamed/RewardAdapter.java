/*
 * Adapter that inflates item_reward_card rows for MyCardActivity and switches the row's sections
 * depending on whether the reward's from_user_name is set. Each getView call attaches an
 * AddCardListener to the row layout and an UnBindCardListener to its click area. Both listeners
 * reach the activity through the adapter's activity field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import dy.bean.RewardInfo;
import dy.dz.MyCardActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class RewardAdapter extends ArrayAdapter<RewardInfo> {
	final MyCardActivity  activity;
	LayoutInflater inflater;
	int itemLayoutId = R.layout.item_reward_card;

	public RewardAdapter(MyCardActivity activity,Context context, List list)
	{
		super(context, R.layout.item_reward_card, list);
		this.activity = activity;
		// The inflater is taken from the activity, not from the context passed to super.
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		RewardInfo item = getItem(position);
		if (convertView == null)
			convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
		ViewHolder.get(convertView, R.id.jobName);
		ViewHolder.get(convertView, R.id.sub_info_text);
		ViewHolder.get(convertView, R.id.number);
		ViewHolder.get(convertView, R.id.icon);
		RelativeLayout rowLayout = (RelativeLayout)ViewHolder.get(convertView, R.id.reward_row_layout);
		RelativeLayout clickArea = (RelativeLayout)ViewHolder.get(convertView, R.id.click_area);
		 
		// An empty or null from_user_name shows only choose_loading; otherwise only
		// loading_post_details is visible. job_detail_loaded stays hidden either way.
		if (TextUtils.isEmpty(item.from_user_name))
		{
			// All three sections are set on every call, because a recycled row keeps the
			// visibility of the item it showed before.
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			convertView.findViewById(R.id.choose_loading).setVisibility(View.VISIBLE);
		}
		else
		{
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			convertView.findViewById(R.id.choose_loading).setVisibility(View.GONE);
		}
		rowLayout.setOnClickListener(new AddCardListener(this));
		clickArea.setOnClickListener(new UnBindCardListener(this));
		return convertView;
	}

}
