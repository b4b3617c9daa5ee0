/*
 * List adapter for a brand's branch stores on MerchantDetailActivity, showing each
 * MerchantListItem's title and street in one row. Rows are recycled: a new row is inflated only
 * when none is offered, and ViewHolder.get fetches the two text views from whichever row is used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MerchantListItem;
import dy.job.MerchantDetailActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantBranchAdapter2 extends
		ArrayAdapter<MerchantListItem> {

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		MerchantListItem bean = getItem(position);
		View convertView;
		if (view == null)
			convertView = this.inflater.inflate(this.layoutResId,
					parent, false);
		else
			convertView = view;
		TextView tv_job_title = (TextView) ViewHolder.get(convertView, R.id.tv_job_title);
		TextView tv_merchant_address = (TextView) ViewHolder.get(convertView,
				R.id.tv_merchant_address);

		tv_merchant_address.setText(bean.street);
		tv_job_title.setText(bean.title);
		return convertView;
	}

	/**
	 * This is the same layout passed to the super constructor, and getView inflates from this
	 * field, so both must agree if the row layout changes.
	 */
	int layoutResId = R.layout.item_merchant_branch_job;
    LayoutInflater inflater;

    final MerchantDetailActivity activity;

    public MerchantBranchAdapter2(MerchantDetailActivity activity, Context context, List list) {
        super(context, R.layout.item_merchant_branch_job, list);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }



}
