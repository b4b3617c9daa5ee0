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
    int layoutId = 2131493222;//R.layout.item_job_from_location;
    LayoutInflater inflater;

    public JobListAdapter4(FindJobNewFragment fragment, Context context, List<JobListItem> objects) {
        super(context, 2131493222, objects);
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
        TextView jobName = ViewHolder.get(contentView,2131298665);// R.id.jobName
        TextView locationText = ViewHolder.get(contentView,2131298265);// R.id.location
        TextView salary = ViewHolder.get(contentView,2131298585);// R.id.salary
        TextView subTitle = ViewHolder.get(contentView,2131298398);// R.id.sub_title
        TextView experience = ViewHolder.get(contentView,2131298298);// R.id.experience
        TextView companyTitle = ViewHolder.get(contentView, 2131298226);// R.id.company_title
        TextView contactName = ViewHolder.get(contentView, 2131298474);// R.id.contact_name
        TextView talk = ViewHolder.get(contentView,2131298217);// R.id.talk
        ImageView companyIcon = ViewHolder.get(contentView,2131296930);// R.id.company_icon
        if (TextUtils.isEmpty(item.job_id)) {
            contentView.findViewById(2131297742).setVisibility(View.VISIBLE);// R.id.text_no_result
            contentView.findViewById(2131297174).setVisibility(View.GONE);// R.id.job_detail_loaded
            contentView.findViewById(2131297261).setVisibility(View.GONE);// R.id.loading_post_details
        } else if (TextUtils.equals(item.job_id, "-1")) {
            contentView.findViewById(2131297742).setVisibility(View.GONE);// R.id.text_no_result
            contentView.findViewById(2131297174).setVisibility(View.VISIBLE);// R.id.job_detail_loaded
            contentView.findViewById(2131297261).setVisibility(View.GONE);// R.id.loading_post_details
            FindJobNewFragment.reloadJobList(fragment);
        } else {
            contentView.findViewById(2131297742).setVisibility(View.GONE);// R.id.text_no_result
            contentView.findViewById(2131297174).setVisibility(View.GONE);// R.id.job_detail_loaded
            contentView.findViewById(2131297261).setVisibility(View.VISIBLE);// R.id.loading_post_details
        }
        if (item.company_info != null) {
            Glide.with(fragment.getActivity()).load(item.company_info.logo).into(companyIcon);
            jobName.setText(item.job_title);
            salary.setText(item.base_treatment);
            subTitle.setText(item.sub_title);
            experience.setText(item.experience);
            companyTitle.setText(item.company_title);
            if (TextUtils.isEmpty(item.dist_unit)) {
                locationText.setText(item.dist);
            } else {
                locationText.setText(item.dist + item.dist_unit);
            }
            contactName.setText(item.company_info.true_name);
            talk.setOnClickListener(new JobApplyClickListener(this, item));
        }
        contentView.setOnClickListener(new JobItemClickListener4(this, position));
        return contentView;
    }
}
