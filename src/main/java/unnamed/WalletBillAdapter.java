/*
 * Binds wallet bill records to list rows for the wallet activity. Each record's load_type picks
 * one of three row states. Value 1 is the trailing loading row that asks the activity for the next
 * page, value 2 shows only the divider, and any other value shows the loading_post_details view.
 * Text fields are then filled in every state, and each bind attaches a new BillItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MyBill;
import dy.dz.MyWalletActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class WalletBillAdapter extends ArrayAdapter<MyBill>
{
	final MyWalletActivity activity;
	int layoutId = R.layout.item_wallet_bill;
	LayoutInflater inflater;

	public WalletBillAdapter(MyWalletActivity activity, Context context, List<MyBill> objects) {
		super(context, R.layout.item_wallet_bill, objects);
		this.activity = activity;
		inflater = this.activity.getLayoutInflater();
	}

	public final View getView(int pos, View convertView, ViewGroup parent) {
		MyBill bill = getItem(pos);
		if (convertView == null)
			convertView = this.inflater.inflate(this.layoutId, parent, false);
		TextView typeView = (TextView)ViewHolder.get(convertView, R.id.jobName);
		TextView statusView = (TextView)ViewHolder.get(convertView, R.id.sub_info_text);
		TextView accountView = (TextView)ViewHolder.get(convertView, R.id.account_view);
		TextView orderIdView = (TextView)ViewHolder.get(convertView, R.id.extra_info_text);
		// getData runs each time this row is bound, so scrolling it back into view requests again.
		if (bill.load_type == 1) {
			// Loading row reached: fetch the next page
			this.activity.getData();
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.bill_divider).setVisibility(View.GONE);
		} else if (bill.load_type == 2) {
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			convertView.findViewById(R.id.bill_divider).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			convertView.findViewById(R.id.bill_divider).setVisibility(View.GONE);
		}

		typeView.setText(bill.type);
		// The same view shows either the status, in the theme colour, when it has text, or else
		// the bill time in the status text colour.
		if (!TextUtils.isEmpty(bill.status)) {
			statusView.setText(bill.status);
			statusView.setTextColor(this.activity.getResources().getColor(R.color.theme_color));
		} else {
			statusView.setText(bill.time);
			statusView.setTextColor(this.activity.getResources().getColor(R.color.bill_status_text));
		}
		accountView.setText(bill.account);
		if (!TextUtils.isEmpty(bill.order_id))
			orderIdView.setVisibility(View.GONE);
		else {
			orderIdView.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new BillItemClickListener(this));
		return convertView;
	}
}
