/*
 * Binds work-experience entries to list rows. A row whose entry has no work_id shows only a
 * no-result view. Any other row shows company, period, content and leaving reason. It also splits
 * the title at commas into tag labels, packed into rows that fit the screen width. Every row,
 * placeholder included, gets three listeners. A tap on the position text opens the detail screen
 * by resume id, a tap on the row opens it with the entry, and a long press asks to delete it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.WorkExperienceListItem;
import dy.job.ExperienceListActivity;
import dy.util.Common;
import dy.util.ViewHolder;
import dy.view.LabelViewJob;

import java.util.List;

public final class WorkExperienceAdapter extends ArrayAdapter<WorkExperienceListItem> {
    final ExperienceListActivity activity;
    /**
     * Layout inflated for new rows; the constructor passes the same layout to the superclass.
     */
    int layoutResId = R.layout.item_work_experience;
    LayoutInflater inflater;

    public WorkExperienceAdapter(ExperienceListActivity activity, Context context, List workList) {
        super(context, R.layout.item_work_experience, workList);
        this.activity = activity;
        // The inflater comes from the list activity, not from the context argument.
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        WorkExperienceListItem item = getItem(pos);
        // Recycled rows are reused, so each branch below resets the visibility and content it
        // changes.
        View view = convertView == null ? this.inflater.inflate(this.layoutResId, parent, false) : convertView;
        TextView compant_txt = (TextView) ViewHolder.get(view, R.id.jobName);
        TextView star_stop_time = (TextView) ViewHolder.get(view, R.id.sub_info_text);
        TextView position = (TextView) ViewHolder.get(view, R.id.position_text);
        TextView work_content = (TextView) ViewHolder.get(view, R.id.work_content);
        TextView leaving_reason = (TextView) ViewHolder.get(view, R.id.leaving_reason);
        LinearLayout my_address_ll = (LinearLayout) ViewHolder.get(view, R.id.tags_layout);
        // A null or empty work_id selects the placeholder section.
        if (TextUtils.isEmpty(item.work_id)) {
            view.findViewById(R.id.text_no_result).setVisibility(View.VISIBLE);
            view.findViewById(R.id.banner_row_layout).setVisibility(View.GONE);
        } else {
            int i;
            LinearLayout ll_process;
            LinearLayout.LayoutParams params;
            view.findViewById(R.id.text_no_result).setVisibility(View.GONE);
            view.findViewById(R.id.banner_row_layout).setVisibility(View.VISIBLE);
            compant_txt.setText(item.company_name);
            star_stop_time.setText(item.start_time + "~" + item.end_time);
            work_content.setText(item.content);
            leaving_reason.setText(item.leaving_reason);
            // Full-width commas become ASCII commas first, so either separator splits the title; a
            // title with no comma gives one tag. This also writes back into the entry itself.
            item.title = item.title.replaceAll("，", ",");
            String[] data = item.title.split(",");
            // A fresh container of tag rows is built on every bind and replaces the old one
            // further down.
            View ll_address_line = this.activity.getLayoutInflater().inflate(R.layout.layout_tag_rows, null);
            LinearLayout ll_addtag = (LinearLayout) ll_address_line;
            ll_addtag.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // one row per pass, filled with tags until the screen width is reached
            for (i = 0; i < data.length; i++) {
                ll_process = new LinearLayout(this.activity);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = Common.dip2px(this.activity, 1.0f);
                params.leftMargin = Common.dip2px(this.activity, 1.0f);
                params.topMargin = Common.dip2px(this.activity, 0.0f);
                ll_process.setLayoutParams(params);
                // Each row's running width starts at 2 dp and grows by each tag's measured width.
                int length = Common.dip2px(this.activity, 2.0f);
                // The loop also stops after the last tag, leaving i equal to the tag count, so the
                // outer loop's i++ ends the loop.
                while (length < ExperienceListActivity.getScreenWidth(this.activity) && i < data.length) {
                    View view2 = this.activity.getLayoutInflater().inflate(R.layout.item_work_tag_label, null);
                    ((LabelViewJob) view2.findViewById(R.id.work_tag_label)).setLeftText(data[i]);
                    view2.setTag(Integer.valueOf(i));
                    view2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    view2.requestLayout();
                    // Measuring with UNSPECIFIED gives each label its natural width before it is
                    // attached, and that width is what the fit test adds up.
                    view2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    length += view2.getMeasuredWidth();
                    // Worked example with width 1080 px, 1 dp = 3 px, and tags of 500, 400 and 300
                    // px. The running width goes 6, then 506, then 906, and both of those tags
                    // fit. The third tag makes 1206 + 3 > 1080, so i steps back and the outer i++
                    // returns to it. It then starts the next row.
                    if (Common.dip2px(this.activity, 1.0f) + length > ExperienceListActivity.getScreenWidth(this.activity)) {
                        // A tag too wide for an empty row takes that row alone.
                        if (ll_process.getChildCount() > 0) {
                            i--;
                        } else {
                            ll_process.addView(view2);
                        }
                        break;
                    }
                    i++;
                    ll_process.addView(view2);
                }
                ll_addtag.addView(ll_process);
            }
            // Clearing first keeps a recycled row from stacking old tag blocks under the new one.
            my_address_ll.removeAllViewsInLayout();
            my_address_ll.addView(ll_addtag);
        }
        // Listeners are set on every bind, so on a recycled row they refer to the entry and
        // position now shown.
        position.setOnClickListener(new ResumeDetailClickListener2(this));
        view.setOnClickListener(new ItemBundleClickListener(this, item));
        view.setOnLongClickListener(new ItemLongClickListener(this, pos, item));
        return view;
    }
}
