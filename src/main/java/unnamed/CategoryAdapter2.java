/*
 * Shows MerchantPositionListDetailItem entries as job_sub_list_item rows with their category_title
 * and works like the area adapter. A recycled row is reused when one is given; the row at
 * selectedPosition gets red text and the others gray, all on a white background. Each bind
 * attaches a fresh CategoryClickListener that holds that row's item, and that listener writes the
 * industry, group and position choice back to the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.MerchantPositionListDetailItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CategoryAdapter2
        extends ArrayAdapter<MerchantPositionListDetailItem> {

    /**
     * Package-visible so CategoryClickListener can reach the activity.
     */
    final MerchantListActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = R.layout.job_sub_list_item;
    /**
     * -1 matches no row index, so with this value every row takes the gray branch.
     */
    private int selectedPosition = -1;

    public CategoryAdapter2(
            MerchantListActivity activity,
            Context context, List<MerchantPositionListDetailItem> cityDistrictItems) {

        super(context, R.layout.job_sub_list_item, cityDistrictItems);
        this.activity = activity;
        // 获得LayoutInflater对象
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MerchantPositionListDetailItem item = getItem(position);
        View view;

        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            view = inflater.inflate(itemLayoutId, parent, false);
        } else {
            view = convertView;
        }

        TextView itemName = (TextView) ViewHolder.get(view, R.id.result_item_name);
        RelativeLayout listSubLinearLayout = ViewHolder.get(view, R.id.listLinearLayout);


        itemName.setText(item.category_title);
        if (position == selectedPosition) {
            listSubLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.red_text));
        } else {
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.gray_text4));
            listSubLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
        }
        // Replaced on every bind. No position is passed, because the listener decides from the
        // item's title alone.
        listSubLinearLayout.setOnClickListener(new CategoryClickListener(this, item));

        return view;
    }

}
