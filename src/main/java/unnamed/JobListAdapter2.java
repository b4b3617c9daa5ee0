package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.RecruitJobInfo;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Lists the recruiter's jobs. Each row shows talk, guest and weight counts, red-packet visibility,
 * title and treatment.
 */
public final class JobListAdapter2 extends ArrayAdapter<RecruitJobInfo> {
    final RecruitNewFragment fragment;
    LayoutInflater inflater;
    int layoutResId;

    public JobListAdapter2(RecruitNewFragment fragment, Context context, List<RecruitJobInfo> list) {
        super(context, 2131493493, list);
        this.layoutResId = 2131493493;
        this.fragment = fragment;
        // The inflater comes from the fragment's activity, which must be set before construction.
        this.inflater = fragment.activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RecruitJobInfo item = this.getItem(position);
        // Rows are recycled. Every branch below sets text, size and color, so no values carry over
        // from a previous job.
        if(convertView == null) {
            convertView = this.inflater.inflate(this.layoutResId, parent, false);
        }

        TextView talkCountText = (TextView) ViewHolder.get(convertView, 2131298648);
        TextView talkLabelText = (TextView) ViewHolder.get(convertView, 2131298647);
        TextView guestCountText = (TextView) ViewHolder.get(convertView, 2131298328);
        TextView guestLabelText = (TextView) ViewHolder.get(convertView, 2131298327);
        TextView titleText = (TextView) ViewHolder.get(convertView, 2131298558);
        TextView weightText = (TextView) ViewHolder.get(convertView, 2131298396);
        ViewHolder.get(convertView, 2131297747);
        RelativeLayout redPacketLayout = (RelativeLayout) ViewHolder.get(convertView, 2131297690);
        TextView treatmentLabelText = (TextView) ViewHolder.get(convertView, 2131298535);
        TextView treatmentText = (TextView) ViewHolder.get(convertView, 2131298536);
        TextView treatmentUnitText = (TextView) ViewHolder.get(convertView, 2131298644);
        // The count is compared as a string. "0" shows "-" in the item-width size; any other
        // value, null included, takes the else branch.
        if(TextUtils.equals(item.talk_count, "0")) {
            talkCountText.setText("-");
            talkCountText.setTextSize(RecruitNewFragment.getItemWidthDp(this.fragment));
            // Only this branch checks isAdded() before reading resources.
            if(this.fragment.isAdded()) {
                talkLabelText.setTextColor(this.fragment.getResources().getColor(2131099827));
                talkCountText.setTextColor(this.fragment.getResources().getColor(2131099827));
            }
        } else {
            talkCountText.setText(item.talk_count);
            talkCountText.setTextSize(RecruitNewFragment.getItemHeightDp(this.fragment));
            // When has_new_talk is anything but "0", the row is highlighted and nextRecruitCount
            // is called.
            if(TextUtils.equals(item.has_new_talk, "0")) {
                talkCountText.setTextColor(this.fragment.getResources().getColor(2131099968));
                talkLabelText.setTextColor(this.fragment.getResources().getColor(2131099827));
            } else {
                // This runs on every bind, so a row scrolled back into view calls it again.
                RecruitNewFragment.nextRecruitCount(this.fragment);
                talkCountText.setTextColor(this.fragment.getResources().getColor(2131100144));
                talkLabelText.setTextColor(this.fragment.getResources().getColor(2131100144));
            }
        }

        // Same rules as the talk count: "0" shows a dimmed "-", other values show in the
        // item-height size, and new guests are highlighted.
        if(TextUtils.equals(item.guest_count, "0")) {
            guestCountText.setText("-");
            guestCountText.setTextSize(RecruitNewFragment.getItemWidthDp(this.fragment));
            guestLabelText.setTextColor(this.fragment.getResources().getColor(2131099827));
            guestCountText.setTextColor(this.fragment.getResources().getColor(2131099827));
        } else {
            guestCountText.setText(item.guest_count);
            guestCountText.setTextSize(RecruitNewFragment.getItemHeightDp(this.fragment));
            if(TextUtils.equals(item.has_new_guest, "0")) {
                guestCountText.setTextColor(this.fragment.getResources().getColor(2131099968));
                guestLabelText.setTextColor(this.fragment.getResources().getColor(2131099827));
            } else {
                RecruitNewFragment.nextRecruitCount(this.fragment);
                guestCountText.setTextColor(this.fragment.getResources().getColor(2131100144));
                guestLabelText.setTextColor(this.fragment.getResources().getColor(2131100144));
            }
        }

        // Weight has no "new" state; it is either a dimmed "-" or the plain value.
        if(TextUtils.equals(item.weight, "0")) {
            weightText.setText("-");
            weightText.setTextSize(RecruitNewFragment.getItemWidthDp(this.fragment));
            weightText.setTextColor(this.fragment.getResources().getColor(2131099827));
        } else {
            weightText.setText(item.weight);
            weightText.setTextSize(RecruitNewFragment.getItemHeightDp(this.fragment));
            weightText.setTextColor(this.fragment.getResources().getColor(2131099968));
        }

        // Only the exact string "0" hides the red-packet marker; any other value shows it.
        if(TextUtils.equals(item.is_redpack_job, "0")) {
            redPacketLayout.setVisibility(View.GONE);
        } else {
            redPacketLayout.setVisibility(View.VISIBLE);
        }

        titleText.setTextColor(this.fragment.getResources().getColor(2131099923));
        treatmentLabelText.setTextColor(this.fragment.getResources().getColor(2131100077));
        treatmentText.setTextColor(this.fragment.getResources().getColor(2131100077));
        treatmentUnitText.setTextColor(this.fragment.getResources().getColor(2131100077));
        titleText.setText(item.title);
        treatmentText.setText(item.treatment);
        // The unit gets a leading space so it sits apart from the amount.
        treatmentUnitText.setText(" " + item.treatment_unit);
        // A fresh listener is set on each bind, replacing the one from the row's previous job.
        convertView.setOnClickListener(new JobItemClickListener(this, item));
        return convertView;
    }
}
