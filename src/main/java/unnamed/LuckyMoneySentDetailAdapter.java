/*
 * Renders the rows of the sent lucky-money list, choosing one of three row states from each item's
 * true_name and then binding avatar, position, name, time and amount. Every row comes from one
 * inflated layout whose three sections are shown or hidden per item, and binding the nameless row
 * calls LuckyMoneySentActivity.refreshList on the activity.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.LuckyMoneySentDetailInfo;
import dy.job.LuckyMoneySentActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class LuckyMoneySentDetailAdapter extends ArrayAdapter<LuckyMoneySentDetailInfo> {

    /**
     * The same layout resource passed to the superclass, kept here so getView can inflate rows
     * itself.
     */
    int layoutRes;
    final LuckyMoneySentActivity activity;
    LayoutInflater inflater;

    public LuckyMoneySentDetailAdapter(LuckyMoneySentActivity activity, Context context, List<LuckyMoneySentDetailInfo> objects) {
        super(context, R.layout.list_item_lucky_money_sent, objects);
        layoutRes = R.layout.list_item_lucky_money_sent;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LuckyMoneySentDetailInfo item = getItem(position);

        // A recycled row is reused as it is, so each branch below must set the visibility of all
        // three sections or the previous item's state would show through.
        if (convertView == null)
            convertView = inflater.inflate(layoutRes, parent, false);

        CircleImageView avatarView = ViewHolder.get(convertView, R.id.job_information_icon_image);
        TextView positionView = ViewHolder.get(convertView, R.id.tv_lucky_money_item_position);
        TextView nameView = ViewHolder.get(convertView, R.id.tv_lucky_money_item_name);
        TextView timeView = ViewHolder.get(convertView, R.id.tv_lucky_money_item_time);
        TextView amountView = ViewHolder.get(convertView, R.id.tv_lucky_money_item_amount);

        // An item without a name is the placeholder at the list end; reaching it loads more
        if (item.true_name == null) {
            // For this row only layout_content_item stays visible.
            LuckyMoneySentActivity.refreshList(activity);
            convertView.findViewById(R.id.wireless_listeners).setVisibility(View.GONE);
            convertView.findViewById(R.id.line_last).setVisibility(View.GONE);
            convertView.findViewById(R.id.layout_content_item).setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.true_name, "1")) {
            // "1" marks the empty-list row that LuckyMoneySentHandler inserts; only line_last is
            // shown for it.
            convertView.findViewById(R.id.wireless_listeners).setVisibility(View.GONE);
            convertView.findViewById(R.id.line_last).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.layout_content_item).setVisibility(View.GONE);
        }else {
            // Any other name is a normal row, shown through the wireless_listeners section.
            convertView.findViewById(R.id.wireless_listeners).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.line_last).setVisibility(View.GONE);
            convertView.findViewById(R.id.layout_content_item).setVisibility(View.GONE);
        }

        // Fields are bound whatever the branch, including for the nameless row and the "1" marker
        // row.
        activity.imageLoader.displayImage(item.logo, avatarView, LuckyMoneySentActivity.getDisplayOptions(activity));
        positionView.setText(item.expected_job_position);
        nameView.setText(item.true_name);
        // Appends the yuan unit, e.g. amount "5" becomes "5元".
        amountView.setText(item.amount + "元");
        timeView.setText(item.time);

        // A new listener is attached on every bind, including when the row is recycled.
        convertView.setOnClickListener(new LuckyMoneySentItemClickListener(this));

        return convertView;
    }
}
