/*
 * List adapter for the favorites list of resume previews. getView reuses a recycled row when one
 * is given. A placeholder item gets a loading row. Any other item fills the photo, name, optional
 * text sections, gender icon, distance and follow state. Each filled row gets a detail listener
 * and a follow listener that carry its position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ResumePreviewListItem;
import dy.dz.FavoriteListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ResumePreviewAdapter extends ArrayAdapter<ResumePreviewListItem> {
	int itemLayoutRes;
	LayoutInflater inflater;

	final FavoriteListActtivity activity;

	/**
	 * context must be an Activity, because its layout inflater is taken by casting. The list backs
	 * the ArrayAdapter, so later changes to it show after notifyDataSetChanged.
	 */
	public ResumePreviewAdapter(FavoriteListActtivity acttivity, Context context, List list) {
		super(context, R.layout.laced_list_item, list);
		itemLayoutRes = R.layout.laced_list_item;
		activity = acttivity;
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final ResumePreviewListItem data = getItem(position);

		final View view;
		// convertView is a recycled row of the same layout. Every field below must therefore be
		// set or hidden on each call to clear values left from the row's previous item.
		if(convertView == null){
			view = inflater.inflate(itemLayoutRes, parent, false);
		}else{
			view = convertView;
		}

		// an item without a resume is the loading placeholder
		if(data.resume_id == null){
			// A placeholder row calls reloadPage on the activity and returns early. Its other
			// fields are left untouched because the content layout is hidden.
			FavoriteListActtivity.reloadPage(activity);
			view.findViewById(R.id.content_layout).setVisibility(View.GONE);
			view.findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);
			return view;
		}else{
			view.findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
			view.findViewById(R.id.loading_layout).setVisibility(View.GONE);
		}
		
		final ImageView logoView = (ImageView) ViewHolder.get(view, R.id.icon);
		final TextView nameView = (TextView) ViewHolder.get(view, R.id.name_view);
		final TextView awordView = (TextView) ViewHolder.get(view, R.id.aword_view);
		final TextView baseInfoView = (TextView) ViewHolder.get(view, R.id.baseinfo_view);
		final LinearLayout baseInfoLayout = (LinearLayout) ViewHolder.get(view, R.id.baseinfo_layout);
		final LinearLayout expectedInfoLayout = (LinearLayout) ViewHolder.get(view, R.id.expected_job_layout);
		final  LinearLayout profileLayout = (LinearLayout) ViewHolder.get(view, R.id.profile_layout);
		final TextView expectedInfoView = (TextView) ViewHolder.get(view, R.id.expected_job_view);
		final TextView profileView = (TextView) ViewHolder.get(view, R.id.profile_view);
		final TextView distView = (TextView) ViewHolder.get(view, R.id.distance_view);
		BootstrapButton actionButton = (BootstrapButton) ViewHolder.get(view, R.id.operator_view);
		final TextView followView = (TextView)  ViewHolder.get(view, R.id.focus_layout_action);
		TextView heightView = (TextView) ViewHolder.get(view, R.id.person_height);
		TextView ageView = (TextView) ViewHolder.get(view, R.id.person_age);
		TextView weightView = (TextView) ViewHolder.get(view, R.id.person_weight);
		final ImageView genderView = (ImageView) ViewHolder.get(view, R.id.person_gender);

		activity.imageLoader.displayImage(data.logo_1, logoView, FavoriteListActtivity.getDisplayOptions(activity));
		ageView.setText(data.age);
		heightView.setText(data.height);
		weightView.setText(data.weight);
		nameView.setText(data.full_name);
		// Aword is shown only when the item has one.
		if(!TextUtils.isEmpty(data.aword)){
			awordView.setText(data.aword);
			awordView.setVisibility(View.VISIBLE);
		}else{
			awordView.setVisibility(View.GONE);
		}

		// Each optional section follows the aword rule: text present shows the whole layout with
		// it, and empty or null text hides the layout.
		if(!TextUtils.isEmpty(data.baseInfoV2)){
			baseInfoView.setText(data.baseInfoV2);
			baseInfoLayout.setVisibility(View.VISIBLE);
		}else{
			baseInfoLayout.setVisibility(View.GONE);
		}

		if(!TextUtils.isEmpty(data.expectedInfoV2)){
			expectedInfoView.setText(data.expectedInfoV2);
			expectedInfoLayout.setVisibility(View.VISIBLE);
		}else{
			expectedInfoLayout.setVisibility(View.GONE);
		}

		if(!TextUtils.isEmpty(data.profile)){
			profileView.setText(data.profile);
			profileLayout.setVisibility(View.VISIBLE);
		}else{
			profileLayout.setVisibility(View.GONE);
		}
		
		// Only the exact female and male strings get an icon. Any other or empty gender hides the
		// icon, so a recycled row does not keep the previous one.
		if(!TextUtils.isEmpty(data.gender)){
			if("女".equals(data.gender)){
				genderView.setImageResource(R.drawable.lady_ico);
				genderView.setVisibility(View.VISIBLE);
			}else if("男".equals(data.gender)){
				genderView.setImageResource(R.drawable.mail_ico);
				genderView.setVisibility(View.VISIBLE);
			}else{
				genderView.setVisibility(View.GONE);
			}
		}else{
			genderView.setVisibility(View.GONE);
		}

		// A missing unit defaults to km and is written back into the item. For example, a dist of
		// "3.5" with an empty unit shows "3.5km".
		if(TextUtils.isEmpty(data.dist_unit)){
			data.dist_unit = "km";
		}
		distView.setText(data.dist + data.dist_unit);
		actionButton.setText(data.button_title);
		// is_mark "1" shows the followed text, the grey favorite icon and one literal ARGB color.
		// Any other value shows the follow prompt, the add icon and another literal color.
		if("1".equals(data.is_mark)){
			followView.setText("已关注");
			followView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.favor_grey), null, null, null);
			followView.setTextColor(0xFFFF7644);
		}else{
			followView.setText("关注");
			followView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.people_list_add_icon), null, null, null);
			followView.setTextColor(0xFF7F7F7F);
		}

		// New listeners are made on every bind, so a recycled row always acts on its current item
		// and position.
		actionButton.setOnClickListener(new ResumeDetailClickListener( this, data, position));
		followView.setOnClickListener(new FollowClickListener( this,  position,  followView,  data));

		return view;
	}

}
