/*
 * Renders one row per brand on a fair's detail screen: each row shows the brand title and logo, an
 * optional link to all of its stores, and a nested list of the brand's jobs. Rows are recycled
 * through convertView, and their views are found with ViewHolder. Each visibility flag is
 * therefore set on both branches, so no state is left over from the brand a reused row showed
 * before. The last-row check reads the activity's stored PinDetailResp, so PinDetailHandler must
 * have stored it before the list is drawn.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.BrandDetail;
import dy.job.PinDetailActivity;
import dy.util.Utility;
import dy.util.ViewHolder;

import java.util.List;

public final class BrandListAdapter extends ArrayAdapter<BrandDetail> {
	/**
	 * The owning screen. It supplies the inflater, the shared image loader, the image options and
	 * the stored response used for the last-row check.
	 */
	final PinDetailActivity activity;
	int layoutId = R.layout.pin_detail_listitem;
	LayoutInflater inflater;

	public BrandListAdapter(PinDetailActivity activity, Context context,
			List<BrandDetail> datas) {
		super(context, R.layout.pin_detail_listitem, datas);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final BrandDetail brandDetail = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		final TextView title = ViewHolder.get(convertView, R.id.title);
		final ImageView logo = ViewHolder.get(convertView, R.id.brand_logo);
		final ListView jobList = ViewHolder.get(convertView, R.id.job_list);
		final RelativeLayout moreLayout = ViewHolder.get(convertView,
				R.id.more_layout);
		final TextView moreCount = ViewHolder.get(convertView, R.id.more_count);
		final View divider = ViewHolder.get(convertView, R.id.divider);
		final View bottomDivider = ViewHolder.get(convertView,
				R.id.bottom_divider);
		final View footer = ViewHolder.get(convertView, R.id.footer);

		title.setText(brandDetail.title);
		// The load listener gets this adapter and the logo view, so it can act on this row's image
		// when loading finishes.
		activity.imageLoader.displayImage(
				brandDetail.logo, logo, PinDetailActivity.getImageOptions(activity),
				new PinImageLoadListener(this, logo));

		// m_count is parsed from its string form. For example, "3" shows the text 查看全部3家门店 (view
		// all 3 stores) together with the link and its divider, while "0" hides both.
		// Integer.valueOf throws NumberFormatException on a null or non-numeric value.
		int mcount = Integer.valueOf(brandDetail.m_count);
		if (mcount > 0) {
			moreCount.setText("查看全部" + mcount + "家门店");
			moreLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		} else {
			moreLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}

		// The listener is rebound on every call, so a recycled row opens the brand it now shows.
		moreLayout.setOnClickListener(new BrandClickListener(this, brandDetail));
		// 设置分割线和间距view是否显示
		if (position == PinDetailActivity.getPinDetailResp(activity).data.brand_list.size() - 1) {
			bottomDivider.setVisibility(View.GONE);
			footer.setVisibility(View.GONE);
		} else {
			bottomDivider.setVisibility(View.VISIBLE);
			footer.setVisibility(View.VISIBLE);
		}
		// 设置品牌下的岗位列表
		jobList.setAdapter(new PinDetailAdapter(activity, activity,
				brandDetail.job_list));
		// This runs after setAdapter, so the nested list's height is worked out from this brand's
		// job rows rather than a previous brand's.
		Utility.setListViewHeightBasedOnChildren(jobList);
		return convertView;
	}
}
