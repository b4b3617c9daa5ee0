/*
 * Binds merchant rows for the all-merchants screen, filling in title, address and distance. Each
 * row gets a click listener that opens that merchant's jobs. Views are reused from convertView and
 * found through ViewHolder. The activity passed in supplies the inflater and is also the context
 * the listener launches from.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MerchantListItem;
import dy.job.PinAllMerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantListAdapter7 extends ArrayAdapter<MerchantListItem> {
	final PinAllMerchantActivity activity;
	int layoutId = R.layout.merchant_list_item;
	LayoutInflater inflater;

	public MerchantListAdapter7(PinAllMerchantActivity activity,
			Context context, List<MerchantListItem> datas) {
		super(context, R.layout.merchant_list_item, datas);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// getItem reads from the list given to the constructor, so position must be within that
		// list's bounds.
		final MerchantListItem merchant = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		TextView title = ViewHolder.get(convertView, R.id.title);
		TextView address = ViewHolder.get(convertView, R.id.address);
		TextView dist = ViewHolder.get(convertView, R.id.dist);

		title.setText(merchant.title);
		address.setText(merchant.address);
		dist.setText(merchant.dist);

		// A fresh listener is set each time. This way a recycled row opens the merchant at its
		// current position, not the one it showed before.
		convertView.setOnClickListener(new MerchantItemClickListener6(this,
				merchant));
		return convertView;
	}
}
