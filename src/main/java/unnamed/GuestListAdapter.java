/*
 * Fills each row of the guest list on the connect screen from a GuestInfolist: the avatar through
 * the activity's image loader, the text fields, a gender icon, and label rows for expected and
 * actual positions. Rows are reused through convertView, so every field is set again on each bind
 * to overwrite data from an earlier guest. addPositionLabels builds a fresh label row that holds
 * only as many labels as fit the screen width. Each bind attaches a new GuestItemClickListener
 * that carries that row's guest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.PositionInfo;
import dy.bean.applyResume.GuestInfolist;
import dy.dz.DzConnectActivity;
import dy.util.Common;
import dy.util.ViewHolder;
import dy.view.CircleImageView;
import dy.view.LabelViewPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the adapter for the guest list.
 * 
 * 
 */
public final class GuestListAdapter extends
        ArrayAdapter<GuestInfolist> {
    /**
     * Owning activity, used for its image loader, screen width, job id and talk-list reload, and
     * as the Context for views built in code.
     */
    final DzConnectActivity activity;

    /**
     * Row layout resource, set in the constructor to the same layout that is passed to super.
     */
    int itemLayoutId;

    /**声明LayoutInflater*/
    LayoutInflater inflater;

    /** Ctor */
    public GuestListAdapter(final DzConnectActivity activity,
            final Context context, final List<GuestInfolist> objects) {
        // The context must be an Activity, because its inflater is obtained by casting; any other
        // Context throws ClassCastException.
        super(context, R.layout.item_guest_info, objects);
        this.activity = activity;
        itemLayoutId = R.layout.item_guest_info;
        //ItemLayout的id
        inflater = ((Activity) context).getLayoutInflater();
        //得到LayoutInflater类的实例
    }

    /**
     * Returns the row for position, reusing convertView when the list supplies one.
     */
    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // 用户申请数据
        GuestInfolist guestInfo = this.getItem(position);
        View view = convertView;
        if (convertView == null) {
            // Inflated with attachToRoot false, because the list view adds the returned row
            // itself.
            view = this.inflater.inflate(this.itemLayoutId, parent, false);
            // 成员变量itemLayoutId为layout文件的ID
        }
        CircleImageView user_logo = ViewHolder.get(view, R.id.iv_guest_logo);
        TextView user_name = ViewHolder.get(view, R.id.tv_guest_name);
        ImageView user_gender = ViewHolder.get(view, R.id.user_gender);
        TextView user_time = ViewHolder.get(view, R.id.tv_guest_time);
        TextView user_city = ViewHolder.get(view, R.id.tv_guest_city);
        TextView user_education = ViewHolder.get(view, R.id.tv_guest_education);
        TextView user_workEx = ViewHolder.get(view, R.id.tv_guest_workEx);
        TextView expected_empty = ViewHolder.get(view, R.id.expected_empty);
        TextView work_empty = ViewHolder.get(view, R.id.work_empty);
        LinearLayout exceptedJob = ViewHolder.get(view, R.id.ll_expected_position);
        LinearLayout actualJob = ViewHolder.get(view, R.id.ll_actual_position);

        // A null user_id shows the empty-resume placeholder and asks the activity to reload its
        // talk list; since this runs inside getView, the reload happens each time such a row is
        // bound.
        if (guestInfo.user_id != null) {
            view.findViewById(R.id.resume_view).setVisibility(
                    View.VISIBLE);
            view.findViewById(R.id.empty_resume_view).setVisibility(
                    View.GONE);
        } else {
            DzConnectActivity.reloadTalkList(activity);
            view.findViewById(R.id.resume_view).setVisibility(
                    View.GONE);
            view.findViewById(R.id.empty_resume_view).setVisibility(
                    View.VISIBLE);
        }
        // The avatar is requested on every bind, so a reused row's previous image is replaced.
        String strImgUrl = guestInfo.logo;
        DzConnectActivity.getImageLoader(activity).displayImage(strImgUrl, user_logo,
                DzConnectActivity.getImageOptions(activity));
        if (guestInfo != null) {
            user_name.setText(guestInfo.true_name);
            user_time.setText(guestInfo.talk_time);
            user_city.setText(guestInfo.city_title);
            user_education.setText(guestInfo.highest_degree);
            user_workEx.setText(guestInfo.work_experience_max);
            // A null or empty list clears the container and shows the empty hint, because a reused
            // row may still hold an earlier guest's labels.
            if (guestInfo.expected_job_position != null
                    && guestInfo.expected_job_position.size() > 0) {
                // The field is cast to ArrayList, so it must actually hold one.
                this.addPositionLabels((ArrayList<PositionInfo>) guestInfo.expected_job_position, exceptedJob);
                expected_empty.setVisibility(View.GONE);
            } else {
                exceptedJob.removeAllViews();
                expected_empty.setVisibility(View.VISIBLE);
            }
            if (guestInfo.work_job_position != null && guestInfo.work_job_position.size() > 0) {
                this.addPositionLabels((ArrayList<PositionInfo>) guestInfo.work_job_position, actualJob);
                work_empty.setVisibility(View.GONE);
            } else {
                actualJob.removeAllViews();
                work_empty.setVisibility(View.VISIBLE);
            }

            // Only the exact string 男 selects the male icon; a null, empty or any other value
            // falls back to the female icon.
            if (!TextUtils.isEmpty(guestInfo.gender)
                    && TextUtils.equals(guestInfo.gender, "男")) {
                user_gender.setImageResource(R.drawable.sex_male_bg);
            } else {
                // female bg
                user_gender.setImageResource(R.drawable.sex_female_bg);
            }
        }
        // 设置点击事件
        view.setOnClickListener(new GuestItemClickListener(this, guestInfo));
        return view;
    }

    /**
     * 添加职位标签.
     * 
     * @param dst
     *            标签保持向量
     * @param layout
     *            标签的父容器
     */
    private void addPositionLabels(final ArrayList<PositionInfo> dst,
            final LinearLayout layout) {
        // A new container is inflated on each call and swapped into layout at the end, so old
        // labels are replaced rather than updated.
        LinearLayout container = (LinearLayout) this.inflater
                .inflate(R.layout.container_label_position, null);
        // Full width and wrap height, so the container spans the row.
        container.setLayoutParams(new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

        // Both callers pass only non-empty lists, so this holds for them; an empty list would
        // leave layout with just an empty container.
        if (dst.size() > 0) {
            LinearLayout content = new LinearLayout(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

            // Horizontal margins of dip2px(1) on each side and no top margin around the label row.
            params.rightMargin = Common.dip2px(activity, 1.0f);
            params.leftMargin = Common.dip2px(activity, 1.0f);
            params.topMargin = Common.dip2px(activity, 0.0f);
            content.setLayoutParams(params);
            // left is the running width of the labels placed so far, starting from an inset of
            // dip2px(2).
            int left = 0;
            left += Common.dip2px(activity, 2.0f);
            int position = 0;
            // The limit is the screen width minus dip2px(44); the loop stops when left reaches it
            // or when every position has been used.
            while (
                    left < DzConnectActivity.getScreenWidth(activity) - Common.dip2px(activity,
                            44.0f)
                            && position < dst.size()) {
                // Each label is inflated without a parent, so it is given explicit wrap-content
                // params below.
                LinearLayout label = (LinearLayout) this.inflater
                        .inflate(R.layout.resume_new_label_position, null);
                LabelViewPosition labelPosition = (LabelViewPosition) label
                        .findViewById(R.id.label_left_part_position);

                labelPosition.setLeftText(dst.get(position).position);
                // A highlight of exactly "1" turns on the left text background; null or any other
                // value turns it off.
                if (TextUtils.equals(dst.get(position).highlight, "1")) {
                    labelPosition.setLeftTextBg(true);
                } else {
                    labelPosition.setLeftTextBg(false);
                }
                // The tag records the label's index in dst.
                label.setTag(position);

                label.setLayoutParams(new LinearLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                label.requestLayout();
                // UNSPECIFIED specs make getMeasuredWidth return the label's natural width before
                // any layout pass.
                label.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                left += label.getMeasuredWidth();
                // A label is dropped, along with all later ones, if left plus dip2px(1) passes the
                // limit. Example with dip2px(1)=2, an inset of 4 and a limit of 316: labels of 150
                // and 140 bring left to 294, and 296 fits; a third label of 30 gives 324, and 326
                // > 316 ends the loop with two labels shown.
                if (Common.dip2px(activity, 1.0f) + left > DzConnectActivity
                        .getScreenWidth(activity)
                        - Common.dip2px(activity, 44.0f)) {
                    break;
                }
                // position advances only after the fit check, so the label that broke the loop is
                // never added.
                position++;
                content.addView(label);
            }
            container.addView(content);
        }
        // removeAllViewsInLayout clears the old children without requesting a relayout, and the
        // addView that follows triggers the layout.
        layout.removeAllViewsInLayout();
        layout.addView(container);
    }
}
