/*
 * Binds PopularityListItem rows into the mypopularity_listitem layout for PopularityListActtivity.
 * Each row records someone who viewed the user's resume. getView fills the company, merchant,
 * viewer, distance and time texts, and loads the brand logo through the activity's ImageLoader. It
 * then chooses one of two bottom bars, depending on whether the item has a brand_id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.PopularityListItem;
import dy.job.PopularityListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PopularityListAdapter extends ArrayAdapter<PopularityListItem> {
    LayoutInflater inflater;
    int layoutId = R.layout.mypopularity_listitem;
    final PopularityListActtivity activity;

    public PopularityListAdapter(PopularityListActtivity activity, Context context,
            List<PopularityListItem> items) {
        super(context, R.layout.mypopularity_listitem, items);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PopularityListItem item = getItem(position);
        
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        FrameLayout popularity_listitem = ViewHolder.get(convertView, R.id.fl_content);
        TextView title = ViewHolder.get(convertView, R.id.title);
        TextView company = ViewHolder.get(convertView, R.id.company);
        TextView dist = ViewHolder.get(convertView, R.id.dist);
        TextView time = ViewHolder.get(convertView, R.id.time);
        TextView tv_poplistitem_time = ViewHolder.get(convertView, R.id.tv_poplistitem_time);
        ImageView brand_logo = ViewHolder.get(convertView, R.id.brand_logo);
        title.setText(item.company_title);
        // The merchant title is wrapped in parentheses and the other texts are built by
        // concatenation. A contact "A" reads "A浏览了您的简历", dist 2.5 with unit "km" reads "距您2.5km",
        // and a date of "3天" reads "3天前".
        company.setText("(" +item.merchant_title+ ")");
        time.setText(item.contact_title + "浏览了您的简历");
        dist.setText("距您"+ item.dist+item. dist_unit);//距离
        tv_poplistitem_time.setText(item.date+ "前");      
        ImageLoader imageLoader = activity.imageLoader;

        imageLoader.displayImage(item.brand_logo, brand_logo, PopularityListActtivity.getImageOptions(activity));
        
        // A null brand_id marks a row with no merchant. Its bottom bar is swapped for bottom_null,
        // refreshList runs each time such a row is bound, and any click listener is cleared.
        if(item.brand_id==null){
        	PopularityListActtivity.refreshList(activity);
        	popularity_listitem.setOnClickListener(null);
        	convertView.findViewById(R.id.linear_bottom).setVisibility(View.GONE);
        	convertView.findViewById(R.id.bottom_null).setVisibility(View.VISIBLE);

	 	
        
        }else{
        	// Both bars are set in each branch because rows are recycled. Without this reset, a
        	// row reused from a null-brand item would keep bottom_null visible and linear_bottom
        	// hidden.
        	convertView.findViewById(R.id.linear_bottom).setVisibility(View.VISIBLE);
        	convertView.findViewById(R.id.bottom_null).setVisibility(View.GONE);

            // The listener is attached to the fl_content frame rather than the whole row, so taps
            // on that frame open the merchant page.
            popularity_listitem.setOnClickListener(new PopularityItemClickListener(this, item));//跳转到人气列表商家
        }

        return convertView;
      
       
    }
}
