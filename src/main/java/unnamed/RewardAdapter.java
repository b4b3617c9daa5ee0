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
	int itemLayoutId = 2131493006;

	public RewardAdapter(MyCardActivity paramMyCardActivity,Context paramContext, List paramList)
	{
		super(paramContext, 2131493006, paramList);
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
		ViewHolder.get(paramView, 2131298665);
		ViewHolder.get(paramView, 2131298635);
		ViewHolder.get(paramView, 2131298491);
		ViewHolder.get(paramView, 2131296886);
		RelativeLayout localRelativeLayout1 = (RelativeLayout)ViewHolder.get(paramView, 2131297545);
		RelativeLayout localRelativeLayout2 = (RelativeLayout)ViewHolder.get(paramView, 2131297565);
		 
		// An empty or null sender name shows the third view. A present name shows the first. The
		// second view stays hidden in both cases.
		if (TextUtils.isEmpty(localObject1.from_user_name))
		{
			paramView.findViewById(2131297261).setVisibility(View.GONE);
			paramView.findViewById(2131297174).setVisibility(View.GONE);
			paramView.findViewById(2131297260).setVisibility(View.VISIBLE);
		}
		else
		{
			paramView.findViewById(2131297261).setVisibility(View.VISIBLE);
			paramView.findViewById(2131297174).setVisibility(View.GONE);
			paramView.findViewById(2131297260).setVisibility(View.GONE);
		}
		// Both listeners open a screen without any item data, so every row opens the same screens.
		localRelativeLayout1.setOnClickListener(new AddCardListener(this));
		localRelativeLayout2.setOnClickListener(new UnBindCardListener(this));
		return paramView;
	}

}
