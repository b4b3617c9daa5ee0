package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.ResumeListItem;
import dy.dz.ResumeActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Binds resume items into one row layout. A row shows either the resume content or a placeholder,
 * depending on apply_id.
 */
public final class ResumeListAdapter2 extends ArrayAdapter<ResumeListItem> {
    final ResumeActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = 2131493411;

    public ResumeListAdapter2(ResumeActivity activity, Context context,
                              List<ResumeListItem> items) {
        super(context, 2131493411, items);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ResumeListItem item = (ResumeListItem) getItem(position);
        if (convertView == null)
            convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
        TextView jobTitleView = (TextView) ViewHolder.get(convertView, 2131298579);
        TextView nameView = (TextView) ViewHolder.get(convertView, 2131298699);
        TextView ageView = (TextView) ViewHolder.get(convertView, 2131298697);
        ImageView genderView = (ImageView) ViewHolder.get(convertView, 2131297014);
        TextView heightView = (TextView) ViewHolder.get(convertView, 2131298700);
        TextView weightView = (TextView) ViewHolder.get(convertView, 2131298711);
        TextView wordView = (TextView) ViewHolder.get(convertView, 2131298178);
        ImageView logoView = (ImageView) ViewHolder.get(convertView, 2131296864);
        ViewHolder.get(convertView, 2131296821);
        // An item without apply_id is a placeholder. The activity is notified, the alternate block
        // is shown, and no fields are bound.
        if (item.apply_id == null) {
            ResumeActivity.requestResumes(this.activity);
            convertView.findViewById(2131297261).setVisibility(View.GONE);
            convertView.findViewById(2131297174).setVisibility(View.VISIBLE);
            return convertView;
        }
        // Both visibilities are set every time because a recycled row may last have shown the
        // placeholder.
        convertView.findViewById(2131297261).setVisibility(View.VISIBLE);
        convertView.findViewById(2131297174).setVisibility(View.GONE);
        ResumeActivity.getImageLoader(this.activity).displayImage(item.logo, logoView, ResumeActivity.getDisplayOptions(this.activity));
        jobTitleView.setText(item.job_title);
        // Only "女" selects the first drawable; every other value selects the second. gender must
        // not be null.
        if (item.gender.equals("女"))
            genderView.setImageDrawable(this.activity.getResources().getDrawable(
                    2131231359));
        else
            genderView.setImageDrawable(this.activity.getResources().getDrawable(
                    2131231643));
        nameView.setText(item.full_name);
        ageView.setText(item.age);
        // The height text must parse as a number and is shown divided by 100; for example, "175"
        // is shown as "1.75".
        heightView.setText(String.valueOf(Float.parseFloat(item.height) / 100.0F));
        weightView.setText(item.weight);
        wordView.setText(item.aword);
        return convertView;
    }
}
