/*
 * Shows MerchantPositionListItem entries as job_list_item rows with their industry_title, forming
 * the first column of the industry picker. A recycled row is reused when one is given. The row at
 * selectedPosition is white with red text, and the others are grey with gray text. Each bind
 * attaches an IndustryClickListener3 that carries the row index, which that listener uses to look
 * up the matching sub-category list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.MerchantPositionListItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class IndustryAdapter2 extends
        ArrayAdapter<MerchantPositionListItem> {

    final MerchantListActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = R.layout.job_list_item;
    /**
     * Package-visible so the highlight can be moved from outside. -1 highlights nothing.
     */
    int selectedPosition = -1;

    public IndustryAdapter2(MerchantListActivity activity,
                            Context context, List<MerchantPositionListItem> cityDistrictItems) {

        super(context, R.layout.job_list_item, cityDistrictItems);
        this.activity = activity;
        // 获得LayoutInflater对象
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MerchantPositionListItem item = getItem(position);
        View view;

        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            view = inflater.inflate(itemLayoutId, parent, false);
        } else {
            view = convertView;
        }

        TextView itemName = ViewHolder.get(view, R.id.result_item_name);
        RelativeLayout listLinearLayout = ViewHolder.get(view,
                R.id.listLinearLayout);
        itemName.setText(item.industry_title);
        if (position == selectedPosition) {
            listLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.red_text));
        } else {
            itemName.setTextColor(activity.getResources().getColor(
                    R.color.gray_text4));
            listLinearLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_grey));
        }
        // A fresh listener per bind replaces the one left on a recycled row, so the captured index
        // always matches the item shown.
        listLinearLayout
                .setOnClickListener(new IndustryClickListener3(this, item, position));
        return view;
    }

}
