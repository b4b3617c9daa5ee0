/*
 * Shows CityDistrictListItem entries as job_list_item rows for the first-level district column.
 * Unlike the sub-list adapters, the selected row is white with red text and the unselected rows
 * are grey with gray text, so the choice stands out in the column. selectedPosition is
 * package-visible, so code outside the class can move the highlight; the change appears once the
 * list redraws, for example after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.CityDistrictListItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CityDistrictAdapter2
        extends ArrayAdapter<CityDistrictListItem> {

    final MerchantListActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = R.layout.job_list_item;
    /**
     * -1 matches no row index, so no row is highlighted until this is set.
     */
    int selectedPosition = -1;


    public CityDistrictAdapter2(
            MerchantListActivity activity,
            Context context,
            List<CityDistrictListItem> cityDistrictItems) {

        super(context, R.layout.job_list_item, cityDistrictItems);
        this.activity = activity;
        // 获得LayoutInflater对象
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityDistrictListItem item = getItem(position);
        View view;

        if (convertView == null) {
            // attachToRoot is false because the ListView attaches the returned row itself.
            view = inflater.inflate(itemLayoutId, parent, false);
        } else {
            view = convertView;
        }

        TextView itemName = ViewHolder.get(view, R.id.result_item_name);
        RelativeLayout listLinearLayout = ViewHolder.get(view, R.id.listLinearLayout);
        itemName.setText(item.title);
        if (position == selectedPosition) {
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.red_text));
            listLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
        } else {
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.gray_text4));
            listLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_grey));
        }

        // The listener keeps the position because a click on row 0 is handled differently from the
        // others.
        listLinearLayout.setOnClickListener(new CityDistrictClickListener2(this, item, position));

        return view;
    }

}
