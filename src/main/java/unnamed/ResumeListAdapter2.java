/*
 * Array adapter that renders each resume item into a reused row view. Row widgets are fetched
 * through ViewHolder lookups on the row, and the logo is loaded through the activity's image
 * loader with its display options. An item without an apply_id triggers a further resume request
 * instead of having its fields filled.
 */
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

public final class ResumeListAdapter2 extends ArrayAdapter<ResumeListItem> {
    final ResumeActivity activity;
    /**
     * Taken from the activity in the constructor and used to inflate new rows.
     */
    LayoutInflater inflater;
    int itemLayoutId = R.layout.item_resume_list;

    public ResumeListAdapter2(ResumeActivity activity, Context context,
                              List<ResumeListItem> items) {
        super(context, R.layout.item_resume_list, items);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ResumeListItem item = getItem(position);
        // A recycled row is reused as it is; only a null convertView is inflated, with
        // attachToRoot false so the list attaches it itself.
        if (convertView == null)
            convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
        TextView jobTitleView = (TextView) ViewHolder.get(convertView, R.id.job_title_view);
        TextView nameView = (TextView) ViewHolder.get(convertView, R.id.extra_text3);
        TextView ageView = (TextView) ViewHolder.get(convertView, R.id.extra_text4);
        ImageView genderView = (ImageView) ViewHolder.get(convertView, R.id.gender_image_view);
        TextView heightView = (TextView) ViewHolder.get(convertView, R.id.height_view);
        TextView weightView = (TextView) ViewHolder.get(convertView, R.id.weight_view);
        TextView wordView = (TextView) ViewHolder.get(convertView, R.id.extra_text);
        ImageView logoView = (ImageView) ViewHolder.get(convertView, R.id.logo_image);
        ViewHolder.get(convertView, R.id.check_icon);
        // For an item with a null apply_id, the row only requests resumes and switches its two
        // sections' visibility; none of the fields are filled.
        if (item.apply_id == null) {
            ResumeActivity.requestResumes(this.activity);
            convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
            convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
            return convertView;
        }
        // A filled row uses the opposite visibility to the branch above.
        convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
        ResumeActivity.getImageLoader(this.activity).displayImage(item.logo, logoView, ResumeActivity.getDisplayOptions(this.activity));
        jobTitleView.setText(item.job_title);
        // The female icon is chosen only when gender equals the literal shown; any other value
        // gets the male icon.
        if (item.gender.equals("女"))
            genderView.setImageDrawable(this.activity.getResources().getDrawable(
                    R.drawable.gender_female_icon));
        else
            genderView.setImageDrawable(this.activity.getResources().getDrawable(
                    R.drawable.gender_male_icon));
        nameView.setText(item.full_name);
        ageView.setText(item.age);
        // Height is parsed as a float and divided by 100, so "175" shows as "1.75"; a height that
        // is not a number throws NumberFormatException.
        heightView.setText(String.valueOf(Float.parseFloat(item.height) / 100.0F));
        weightView.setText(item.weight);
        wordView.setText(item.aword);
        return convertView;
    }
}
