/*
 * ArrayAdapter that shows each BonusDetailsData record as a row of four text fields: the type
 * name, the time it was added, at_name as the detail, and the balance behind a fixed label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.BonusDetailsData;
import dy.job.BonusDetailsActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class BonusDetailsAdapter extends ArrayAdapter<BonusDetailsData> {
    final BonusDetailsActivity activity;
    LayoutInflater inflater;
    int layoutId = R.layout.item_bonus_details;

    public BonusDetailsAdapter(BonusDetailsActivity bonusDetailsActivity, Context context, List<BonusDetailsData> list) {
        super(context, R.layout.item_bonus_details, list);
        this.activity = bonusDetailsActivity;
        this.inflater = bonusDetailsActivity.getLayoutInflater();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        BonusDetailsData item = getItem(i);
        // Only a null convertView is inflated; recycled rows are reused as they are. attachToRoot
        // is false, so the parent list attaches the row itself.
        if (view == null) {
            view = this.inflater.inflate(this.layoutId, viewGroup, false);
        }
        TextView textView = (TextView) ViewHolder.get(view, R.id.job_title);
        TextView textView2 = (TextView) ViewHolder.get(view, R.id.bonus_time);
        TextView textView3 = (TextView) ViewHolder.get(view, R.id.bonus_detail);
        TextView textView4 = (TextView) ViewHolder.get(view, R.id.bonus_money);
        textView.setText(item.type_names);
        textView2.setText(item.add_time);
        textView3.setText(item.at_name);
        // Uses string concatenation, so a null balance shows as the text "null" after the label.
        textView4.setText("余额: " + item.balance);
        return view;
    }
}
