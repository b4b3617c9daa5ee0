/*
 * Binds each row of the fragment's job list from a JobListItem. A row gets one of two alternative
 * views, chosen by whether the job has an id, plus the job and company texts, the company logo and
 * the contact button's listener. Rows are reused, so every bind sets each view it touches in both
 * branches.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dy.adapter.BaseAdapter;
import dy.adapter.BaseHolder;
import dy.bean.JobListItem;
import dy.fragment.FindDayFragment;

public final class JobListAdapter3 extends BaseAdapter {

    final FindDayFragment fragment;
    public JobListAdapter3(FindDayFragment findDayFragment, Context context) {
        super(context, R.layout.job_list_item);
        fragment=findDayFragment;
    }

    @Override
    public final void onBindData(BaseHolder baseHolder, Object o, int position) {
        // Items are cast unchecked, so only JobListItem objects may be given to this adapter.
        JobListItem jobListItem = (JobListItem) o;
        TextView job_title = (TextView) baseHolder.getView(R.id.job_title);
        TextView dist = (TextView) baseHolder.getView(R.id.dist);
        TextView base_treatment = (TextView) baseHolder.getView(R.id.base_treatment);
        TextView sub_title = (TextView) baseHolder.getView(R.id.sub_title);
        TextView experience = (TextView) baseHolder.getView(R.id.experience);
        TextView company_title = (TextView) baseHolder.getView(R.id.company_title);
        TextView true_name = (TextView) baseHolder.getView(R.id.true_name);
        TextView tvContact = (TextView) baseHolder.getView(R.id.tv_contact);
        ImageView merchant_logo_imageView = (ImageView) baseHolder.getView(R.id.merchant_logo);
        // A non-null job_id shows the chat block and hides the other view; a null job_id does the
        // reverse.
        if (jobListItem.job_id != null) {
            baseHolder.getView(R.id.rl_want_to_chat).setVisibility(View.VISIBLE);
            baseHolder.getView(R.id.tv_say_hello_crash).setVisibility(View.GONE);
        } else {
            baseHolder.getView(R.id.rl_want_to_chat).setVisibility(View.GONE);
            baseHolder.getView(R.id.tv_say_hello_crash).setVisibility(View.VISIBLE);
        }
        // When company_info is null, the texts, logo and click listener are cleared so the reused
        // row shows nothing from its last item.
        if (jobListItem.company_info != null) {
            // Glide is bound to the fragment's activity for loading the company logo.
            Glide.with(fragment.getActivity()).load(jobListItem.company_info.logo)
                    .into(merchant_logo_imageView);
            job_title.setText(jobListItem.job_title);
            base_treatment.setText(jobListItem.base_treatment);
            sub_title.setText(jobListItem.sub_title);
            experience.setText(jobListItem.experience);
            company_title.setText(jobListItem.company_title);
            // The distance shows the unit after the number when a unit is given, so "1.2" and "km"
            // give "1.2km". With an empty unit, the number is shown alone.
            if (TextUtils.isEmpty(jobListItem.dist_unit)) {
                dist.setText(jobListItem.dist);
            } else {
                dist.setText(jobListItem.dist + jobListItem.dist_unit);
            }
            true_name.setText(jobListItem.company_info.true_name);
            // A new listener per bind ties the button to this item, so a reused row never opens
            // the previous item's job.
            tvContact.setOnClickListener(new JobItemClickListener2(this,jobListItem));
        } else {
            // Loading null through Glide clears the reused row's previous logo.
            Glide.with(fragment.getActivity()).load((String) null).into(merchant_logo_imageView);
            job_title.setText("");
            base_treatment.setText("");
            sub_title.setText("");
            experience.setText("");
            company_title.setText("");
            dist.setText("");
            true_name.setText("");
            tvContact.setOnClickListener(null);
        }
    }
}
