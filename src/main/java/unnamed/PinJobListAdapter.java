/*
 * Binds JobListItem rows into the shared pin_item layout for PinJobListActivity. Each getView call
 * reuses or inflates a row and writes the item's title, merchant, content, salary, head count and
 * distance into it. It loads the logo with the activity's ImageLoader and image options. It then
 * gives the row a new PinJobListItemClickListener bound to that item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListItem;
import dy.job.PinJobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PinJobListAdapter extends ArrayAdapter<JobListItem> {
    LayoutInflater inflater;
    int layoutId = R.layout.pin_item;
    final PinJobListActivity activity;

    public PinJobListAdapter(PinJobListActivity activity, Context context,
            List<JobListItem> items) {
        super(context, R.layout.pin_item, items);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        JobListItem item = getItem(position);
        
        // Inflation happens only without a recycled view. Because every field is rewritten below,
        // a reused row cannot show the previous item's data.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        TextView jobTitle = ViewHolder.get(convertView, R.id.job_title);
        TextView tv_basetreatmentunit = ViewHolder.get(convertView, R.id.tv_basetreatmentunit);
        TextView tv_salary = ViewHolder.get(convertView, R.id.tv_salary);
        TextView content = ViewHolder.get(convertView, R.id.content);
        TextView m_title = ViewHolder.get(convertView, R.id.m_title);
        TextView dist = ViewHolder.get(convertView, R.id.dist);
        
        ImageView logo = ViewHolder.get(convertView, R.id.logo);
        jobTitle.setText(item.title);
        m_title.setText(item.m_title);
        content.setText(item.content);
        dist.setText(item.base_treatment_unit);
        tv_salary.setText(item.salary);
        // The count gets the 名 suffix, so a head_count of 5 reads "5名".
        tv_basetreatmentunit.setText(item.head_count + "名");
        dist.setText(item.dist);
        ImageLoader imageLoader = activity.imageLoader;

        imageLoader.displayImage(item.logo, logo, PinJobListActivity.getImageOptions(activity));
        // The listener is replaced on each bind, so a recycled row opens the job it now shows.
        convertView.setOnClickListener(new PinJobListItemClickListener(this, item));

        return convertView;
      
       
    }
}
