package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.ResumeListItem;
import dy.dz.DzCandidateDetailActivity_2;
import dy.util.ViewHolder;
import dy.view.NoConsiderView;

import java.util.List;

/**
 * Rows of the "not considered" resumes, in the same row layout as the resume list. An item without
 * apply_id is the load-more row: binding it asks the view for the next page. A tap on a resume
 * opens the candidate detail.
 */
public final class NoConsiderAdapter extends ArrayAdapter<ResumeListItem> {
    final NoConsiderView view;
    LayoutInflater inflater;
    int itemLayoutId = 2131493411;

    public NoConsiderAdapter(NoConsiderView view, Context context, List<ResumeListItem> items) {
        super(context, 2131493411, items);
        this.view = view;
        this.inflater = ((Activity) NoConsiderView.getContext(view)).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ResumeListItem item = getItem(position);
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
        if (item.apply_id == null) {
            NoConsiderView.reload(this.view);
            convertView.findViewById(2131297261).setVisibility(View.GONE);
            convertView.findViewById(2131297174).setVisibility(View.VISIBLE);
            convertView.setOnClickListener(null);
            return convertView;
        }
        convertView.findViewById(2131297261).setVisibility(View.VISIBLE);
        convertView.findViewById(2131297174).setVisibility(View.GONE);
        NoConsiderView.getImageLoader(this.view).displayImage(item.logo, logoView, NoConsiderView.getDisplayOptions(this.view));
        jobTitleView.setText(item.job_title);
        if ("女".equals(item.gender))
            genderView.setImageDrawable(getContext().getResources().getDrawable(2131231359));
        else
            genderView.setImageDrawable(getContext().getResources().getDrawable(2131231643));
        nameView.setText(item.full_name);
        ageView.setText(item.age);
        // Height comes in centimetres and is shown in metres: "175" gives "1.75".
        try {
            heightView.setText(String.valueOf(Float.parseFloat(item.height) / 100.0F));
        } catch (RuntimeException e) {
            heightView.setText("");
        }
        weightView.setText(item.weight);
        wordView.setText(item.aword);
        final int itemPosition = position;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.currentPosition = itemPosition;
                Intent intent = new Intent(getContext(), DzCandidateDetailActivity_2.class);
                intent.putExtra("apply_id", item.apply_id);
                intent.putExtra("resume_id", item.resume_id);
                intent.putExtra("userId", item.user_id);
                intent.putExtra("title", item.title == null || item.title.isEmpty() ? item.job_title : item.title);
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }
}
