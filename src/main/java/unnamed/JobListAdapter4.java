/*
 * Binds job rows in the FindJobNewFragment list. Each row shows one of three exclusive states
 * chosen by job_id: empty shows the no-result text, -1 marks a trailer row that shows the loaded
 * footer and asks the fragment to reload, and any other id shows the job content. Job fields and
 * the talk button are filled only when company_info is present. Every row gets a
 * JobItemClickListener for its position, which resolves the job from the fragment's displayed list
 * on click.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dy.bean.JobListItem;
import dy.fragment.FindJobNewFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class JobListAdapter4 extends ArrayAdapter<JobListItem> {
    final FindJobNewFragment fragment;
    int layoutId = R.layout.item_job_from_location;
    LayoutInflater inflater;

    public JobListAdapter4(FindJobNewFragment fragment, Context context, List<JobListItem> objects) {
        super(context, R.layout.item_job_from_location, objects);
        this.fragment = fragment;
        inflater = fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        JobListItem item = getItem(position);
        if (convertView == null) {
            contentView = inflater.inflate(layoutId, parent, false);
        } else {
            contentView = convertView;
        }
        TextView jobName = ViewHolder.get(contentView,R.id.jobName);
        TextView locationText = ViewHolder.get(contentView,R.id.location);
        TextView salary = ViewHolder.get(contentView,R.id.salary);
        TextView subTitle = ViewHolder.get(contentView,R.id.sub_title);
        TextView experience = ViewHolder.get(contentView,R.id.experience);
        TextView companyTitle = ViewHolder.get(contentView, R.id.company_title);
        TextView contactName = ViewHolder.get(contentView, R.id.contact_name);
        TextView talk = ViewHolder.get(contentView,R.id.talk);
        ImageView companyIcon = ViewHolder.get(contentView,R.id.company_icon);
        // TextUtils.isEmpty treats a null job_id like an empty one, so both give the no-result row
        // with only text_no_result visible.
        if (TextUtils.isEmpty(item.job_id)) {
            contentView.findViewById(R.id.text_no_result).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
            contentView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
        } else if (TextUtils.equals(item.job_id, "-1")) {
            contentView.findViewById(R.id.text_no_result).setVisibility(View.GONE);
            contentView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
            // reloadJobList runs every time this trailer row is bound, so scrolling it into view
            // is what triggers the next fetch.
            FindJobNewFragment.reloadJobList(fragment);
        } else {
            contentView.findViewById(R.id.text_no_result).setVisibility(View.GONE);
            contentView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
            contentView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
        }
        // Without company_info the logo load, the text fields and the talk listener are all
        // skipped.
        if (item.company_info != null) {
            // Glide ties the logo request to the fragment's activity.
            Glide.with(fragment.getActivity()).load(item.company_info.logo).into(companyIcon);
            jobName.setText(item.job_title);
            salary.setText(item.base_treatment);
            subTitle.setText(item.sub_title);
            experience.setText(item.experience);
            companyTitle.setText(item.company_title);
            // Distance and unit are joined without a space: dist 1.2 with unit km shows 1.2km, and
            // an empty unit shows dist alone.
            if (TextUtils.isEmpty(item.dist_unit)) {
                locationText.setText(item.dist);
            } else {
                locationText.setText(item.dist + item.dist_unit);
            }
            contactName.setText(item.company_info.true_name);
            talk.setOnClickListener(new JobApplyClickListener(this, item));
        }
        // The listener gets the position, not the item, so the click reads whatever the fragment's
        // displayed list holds at that index at click time.
        contentView.setOnClickListener(new JobItemClickListener4(this, position));
        return contentView;
    }
}
