/*
 * Binds InterviewListItem rows for the interview list and also acts as its paging trigger. A row
 * whose item has no interview_id asks the activity for more data through requestInterviewList.
 * Every other row shows the logo through the activity's image loader and display options, a gender
 * icon beside the name, and the time, address, contact plus phone number, and one of three status
 * texts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InterviewListItem;
import dy.dz.DzInterviewListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class InterviewListAdapter extends ArrayAdapter<InterviewListItem>
{

	int itemLayoutRes;
	LayoutInflater inflater;
	final DzInterviewListActivity activity;

	public InterviewListAdapter(DzInterviewListActivity dzInterviewListActivity,
			Context context, List list)
	{
		// The same layout id goes to ArrayAdapter and to itemLayoutRes, because getView inflates
		// rows itself instead of using ArrayAdapter's default view.
		super(context, R.layout.item_interview, list);
		itemLayoutRes = R.layout.item_interview;
		
		activity = dzInterviewListActivity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int i, View view, ViewGroup parent)
	{
		InterviewListItem item = getItem(i);
		if (view == null)
			view = inflater.inflate(itemLayoutRes, parent, false);
		TextView tv_time = (TextView) ViewHolder.get(view, R.id.tv_time);
		TextView tv_name = (TextView) ViewHolder.get(view, R.id.extra_text3);
		TextView tv_phone = (TextView) ViewHolder.get(view, R.id.tv_phone);
		TextView tv_address = (TextView) ViewHolder.get(view, R.id.invite_item_address);
		TextView tv_status = (TextView) ViewHolder.get(view, R.id.tv_status);
		ImageView iv_company = (ImageView) ViewHolder.get(view, R.id.logo_image);
		// An item without an interview id is the "load more" placeholder row
		if (item.interview_id == null)
		{
			// This runs every time getView binds the placeholder row, so a redraw of that row asks
			// for data again.
			DzInterviewListActivity.requestInterviewList(activity);
			// The else branch reverses these so a reused row never keeps the placeholder layout.
			view.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			view.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
		} else
		{
			view.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
			view.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
			DzInterviewListActivity.getImageLoader(activity).displayImage(
					item.logo, iv_company,
					DzInterviewListActivity.getDisplayOptions(activity));
			// Both branches set the drawable, so a recycled row never keeps the previous person's
			// gender icon.
			if (item.gender.equals("\u5973"))
				
				tv_name.setCompoundDrawablesWithIntrinsicBounds(activity
						.getResources().getDrawable(R.drawable.gender_female_icon), null, null,
						null);
			else
				tv_name.setCompoundDrawablesWithIntrinsicBounds(activity
						.getResources().getDrawable(R.drawable.gender_male_icon), null, null,
						null);
			tv_time.setText(item.interview_time);
			tv_name.setText(item.full_name);
			tv_address.setText(item.address);
			// Contact and phone number are joined with no separator between them.
			tv_phone.setText(item.contact + item.phone_number);
			// Statuses "2" and "3" each get their own text, and any other value falls through to
			// the third text.
			if (item.status.equals("2"))
				tv_status.setText("\u5BF9\u65B9\u5DF2\u7ECF\u786E\u8BA4");
			else if (item.status.equals("3"))
				tv_status.setText("\u60A8\u53D6\u6D88\u4E86\u9884\u7EA6\u9762\u8BD5");
			else
				tv_status.setText("\u7B49\u5F85\u786E\u8BA4");
		}
		return view;
	}
	
}
