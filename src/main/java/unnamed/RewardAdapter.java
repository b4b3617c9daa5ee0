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

/**
 * Shows reward rows, each with buttons to add or unbind a card.
 */
public final class RewardAdapter extends ArrayAdapter<RewardInfo> {
	final MyCardActivity  activity;
	LayoutInflater inflater;
	int itemLayoutId = R.layout.item_reward_card;

	public RewardAdapter(MyCardActivity paramMyCardActivity,Context paramContext, List paramList)
	{
		super(paramContext, R.layout.item_reward_card, paramList);
		this.activity = paramMyCardActivity;
		LayoutInflater localLayoutInflater = paramMyCardActivity.getLayoutInflater();
		this.inflater = localLayoutInflater;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		RewardInfo localObject1 = getItem(paramInt);
		// A recycled row keeps its old visibility states. Both branches below set all three views
		// again.
		if (paramView == null)
			paramView = this.inflater.inflate(this.itemLayoutId, paramViewGroup, false);
		ViewHolder.get(paramView, R.id.jobName);
		ViewHolder.get(paramView, R.id.sub_info_text);
		ViewHolder.get(paramView, R.id.number);
		ViewHolder.get(paramView, R.id.icon);
		RelativeLayout localRelativeLayout1 = (RelativeLayout)ViewHolder.get(paramView, R.id.reward_row_layout);
		RelativeLayout localRelativeLayout2 = (RelativeLayout)ViewHolder.get(paramView, R.id.click_area);
		 
		// An empty or null sender name shows the third view. A present name shows the first. The
		// second view stays hidden in both cases.
		if (TextUtils.isEmpty(localObject1.from_user_name))
		{
			paramView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			paramView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			paramView.findViewById(R.id.choose_loading).setVisibility(View.VISIBLE);
		}
		else
		{
			paramView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
			paramView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			paramView.findViewById(R.id.choose_loading).setVisibility(View.GONE);
		}
		// Both listeners open a screen without any item data, so every row opens the same screens.
		localRelativeLayout1.setOnClickListener(new AddCardListener(this));
		localRelativeLayout2.setOnClickListener(new UnBindCardListener(this));
		return paramView;
	}

}
