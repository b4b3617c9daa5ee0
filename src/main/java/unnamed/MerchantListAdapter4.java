/*
 * Renders merchant rows for the all-merchants list. Each row shows the name, the address and a
 * distance made from a number and a unit. It shows one of two sections depending on whether the
 * item has a merchant_id, and opens merchant details when tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MerchantListItem;
import dy.job.AllMerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantListAdapter4 extends ArrayAdapter<MerchantListItem> {
	final AllMerchantActivity activity;
	LayoutInflater inflater;
	/**
	 * This matches the layout given to the super constructor; getView inflates this field, so keep
	 * the two in step.
	 */
	int itemLayoutId = R.layout.merchant_list_item_new_no_pic;

	public MerchantListAdapter4(final AllMerchantActivity activity, final Context context, final List<MerchantListItem> ListItemList) {
		super(context, R.layout.merchant_list_item_new_no_pic, ListItemList);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		MerchantListItem item = getItem(position);

		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutId, parent, false);
		}

		TextView full_name = ViewHolder.get(convertView, R.id.full_name);
		TextView address_text = ViewHolder.get(convertView, R.id.address_text);
		TextView dist_num = ViewHolder.get(convertView, R.id.dist_num);

		// Both branches set both sections, because a recycled row may arrive in either visibility
		// state.
		if (item.merchant_id != null) {
			convertView.findViewById(R.id.job_or_mechant).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.merchant_only).setVisibility(View.GONE);
		} else {
			// Each time a row without a merchant_id is drawn, the adapter also calls
			// requestMerchants on the activity.
			AllMerchantActivity.requestMerchants(activity);
			convertView.findViewById(R.id.job_or_mechant).setVisibility(View.GONE);
			convertView.findViewById(R.id.merchant_only).setVisibility(View.VISIBLE);
		}

		full_name.setText(item.full_name);
		address_text.setText(item.address);
		// The distance is plain string concatenation: number 1.2 and unit km give 1.2km.
		dist_num.setText(item.dist_num + item.dist_unit);

		// A fresh listener is set on each bind, so a tap opens this position's item and not the
		// item a recycled view showed before.
		convertView.setOnClickListener(new MerchantItemClickListener4(this, item));

		return convertView;
	}
}
