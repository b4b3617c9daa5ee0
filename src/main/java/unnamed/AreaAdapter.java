/*
 * Shows each AreaListItem as a one-line row of the job_sub_list_item layout and gives each row its
 * own click handler. getView reuses the recycled row when the list hands one in, or else inflates
 * a new one, then sets the title and the colours. The row whose index equals selectedPosition gets
 * red text and the others gray text; both cases use the white background. Clicks go to
 * AreaClickListener, which reaches back to the owning activity through the package-visible
 * activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.AreaListItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class AreaAdapter
        extends ArrayAdapter<AreaListItem> {

    /**
     * Index of the highlighted row. -1 matches no row index, because getView positions start at 0.
     */
    private int selectedPosition = -1;
    /**
     * Package-visible so AreaClickListener can pass the activity to MerchantListActivity's static
     * setters.
     */
    final MerchantListActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = R.layout.job_sub_list_item;

    public AreaAdapter(
            MerchantListActivity activity,
            Context context,
            List<AreaListItem> areaItems) {

        super(context, R.layout.job_sub_list_item, areaItems);
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AreaListItem item = getItem(position);
        View view;

        if (convertView == null) {
            // Inflated with the parent for layout params but with attachToRoot false, because the
            // ListView adds the returned row itself.
            view = inflater.inflate(itemLayoutId, parent, false);

        } else {
            view = convertView;
        }
        final TextView itemName = (TextView) ViewHolder.get(view,
                R.id.result_item_name);
        RelativeLayout listSubLinearLayout = ViewHolder.get(view,
                R.id.listLinearLayout);
        itemName.setText(item.title);

        if (position == selectedPosition) {
            listSubLinearLayout
                    .setBackgroundColor(activity.getResources().getColor(
                            R.color.background_white));
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.red_text));
        } else {
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.gray_text4));
            listSubLinearLayout
                    .setBackgroundColor(activity.getResources().getColor(
                            R.color.background_white));
        }

        // A new listener is built on every bind, so a recycled row drops the old listener that
        // held the previous position and item.
        listSubLinearLayout.setOnClickListener(new AreaClickListener(this, position, item));

        return view;
    }

}
