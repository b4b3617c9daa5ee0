package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.CollectActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CollectJobAdapter extends ArrayAdapter<JobListItem> {
    final CollectActivity activity;
    LayoutInflater inflater;
    int layoutId = 2131493221;

    public CollectJobAdapter(CollectActivity activity, Context context, List<JobListItem> arrayList) {
        super(context, 2131493221, arrayList);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    public final View getView(int position, View view, ViewGroup parent) {
        JobListItem item = getItem(position);
        if (view == null) {
            view = this.inflater.inflate(this.layoutId, parent, false);
        }
        TextView baseTreatmentText = (TextView) ViewHolder.get(view, 2131298585);
        TextView subTitleText = (TextView) ViewHolder.get(view, 2131298635);
        TextView companyTitleText = (TextView) ViewHolder.get(view, 2131298400);
        TextView jobTitleText = (TextView) ViewHolder.get(view, 2131298665);
        TextView distText = (TextView) ViewHolder.get(view, 2131298265);
        TextView jobMiniText = (TextView) ViewHolder.get(view, 2131298474);
        ImageView logoImage = (ImageView) ViewHolder.get(view, 2131296930);
        if (item.job_id != null) {
            view.findViewById(2131297261).setVisibility(0);
            view.findViewById(2131297174).setVisibility(8);
        } else {
            CollectActivity.loadPage(this.activity);
            view.findViewById(2131297261).setVisibility(8);
            view.findViewById(2131297174).setVisibility(0);
        }
        this.activity.imageLoader.displayImage(item.logo, logoImage, CollectActivity.getImageOptions(this.activity));
        jobTitleText.setText(item.job_title);
        baseTreatmentText.setText(item.base_treatment);
        subTitleText.setText(item.sub_title);
        distText.setText(item.dist);
        companyTitleText.setText(item.company_title);
        jobMiniText.setText(item.job_title_mini);
        if (TextUtils.equals(item.logo_type, "industry")) {
            jobMiniText.setVisibility(0);
        } else {
            jobMiniText.setVisibility(8);
        }
        view.setOnClickListener(new CollectItemClickListener(this, item));
        return view;
    }
}
