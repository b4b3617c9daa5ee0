/*
 * Binds rows for the history activity. A row whose hb_id is set shows the normal content. A row
 * without an hb_id is a placeholder that shows a loading view and triggers reloadHistory on the
 * activity. Each row's button leads either to a chat check through HistoryChatClickListener or to
 * a job detail screen through JobDetailClickListener2, depending on is_user.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.GrabLuckyMoneyHistoryItem;
import dy.job.GrabLuckyMoneyHistoryActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class GrabLuckyMoneyHistoryAdapter extends ArrayAdapter<GrabLuckyMoneyHistoryItem> {
	final GrabLuckyMoneyHistoryActivity activity;
	LayoutInflater inflater;
	int layoutResId = 2131493241;
	/**
	 * Holds the placeholder that last triggered a reload, compared by identity, so only a
	 * different placeholder object can trigger the next request.
	 */
	private GrabLuckyMoneyHistoryItem loadingItem;

	public GrabLuckyMoneyHistoryAdapter(final GrabLuckyMoneyHistoryActivity activity, Context ctx, List objects) {
		// The layout id given to the superclass goes unused for row creation, because getView
		// inflates layoutResId itself.
		super(ctx, 2131493241, objects);
		this.activity = activity;
		// The context must be an Activity, because it is cast to one to obtain the inflater.
		this.inflater = ((Activity) ctx).getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GrabLuckyMoneyHistoryItem item = this.getItem(position);
		View view = convertView;
		// Reuses a recycled row when one is given and inflates a new one otherwise.
		if (view == null) {
			view = this.inflater.inflate(this.layoutResId, parent, false);
		}

		// Child views are fetched through ViewHolder.get by resource id rather than by calling
		// findViewById on every bind.
		CircleImageView avatarView = (CircleImageView) ViewHolder.get(view, 2131296886);
		TextView titleView = (TextView) ViewHolder.get(view, 2131298665);
		TextView salaryView = (TextView) ViewHolder.get(view, 2131298585);
		TextView subTitleView = (TextView) ViewHolder.get(view, 2131298642);
		TextView amountView = (TextView) ViewHolder.get(view, 2131298462);
		TextView trueNameView = (TextView) ViewHolder.get(view, 2131298356);
		TextView actionButton = (TextView) ViewHolder.get(view, 2131298647);
		ViewHolder.get(view, 2131298956);
		if (item.hb_id != null) {
			view.findViewById(2131297261).setVisibility(View.VISIBLE);
			view.findViewById(2131297174).setVisibility(View.GONE);
		} else {
			// Each page's placeholder row asks for the next page once, however often it is drawn.
			if (this.loadingItem != item) {
				this.loadingItem = item;
				GrabLuckyMoneyHistoryActivity.reloadHistory(this.activity);
			}
			view.findViewById(2131297261).setVisibility(View.GONE);
			view.findViewById(2131297174).setVisibility(View.VISIBLE);
		}

		this.activity.imageLoader.displayImage(item.user_logo, avatarView,
				GrabLuckyMoneyHistoryActivity.getDisplayOptions(this.activity));
		titleView.setText(item.title);
		if (!TextUtils.isEmpty(item.base_treatment)) {
			// Strips the unit suffix, so "3000-5000元/月" is shown as "3000-5000"; other values are
			// shown unchanged.
			if (item.base_treatment.contains("元/月")) {
				salaryView.setText(item.base_treatment.replace("元/月", ""));
			} else {
				salaryView.setText(item.base_treatment);
			}
		}

		// When is_user equals "1", the button uses the item's label and starts a chat check. Any
		// other value, including null, gives a fixed job-detail label and action.
		if (TextUtils.equals(item.is_user, "1")) {
			actionButton.setText(item.button_msg);
			// A new listener is made on every bind, so a recycled row never keeps the listener of
			// its previous item.
			actionButton.setOnClickListener(new HistoryChatClickListener(this, item));
		} else {
			actionButton.setText("查看职位");
			actionButton.setOnClickListener(new JobDetailClickListener2(this, item));
		}
		amountView.setText(item.amount);
		subTitleView.setText(item.sub_title);
		trueNameView.setText(item.true_name);
		return view;
	}
}
