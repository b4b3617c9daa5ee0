package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.merchantlist.MerchantListItem;
import dy.dz.RelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * City filter adapter. Row 0 always shows the fixed "全部" label instead of its item's title.
 */
public final class CityListAdapter2 extends ArrayAdapter<MerchantListItem> {
    int layoutResId = 2131493434;
    LayoutInflater inflater;
    final RelevanceStoreActivity activity;
    /**
     * -1 means no row is highlighted, and nothing here changes it.
     */
    private int selectedPosition = -1;

    public CityListAdapter2(RelevanceStoreActivity activity, Context context, List list) {
        super(context, 2131493434, list);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        MerchantListItem item = this.getItem(position);
        if (view == null) {
            view = this.inflater.inflate(this.layoutResId, parent, false);
        }

        TextView titleView = (TextView) ViewHolder.get(view, 2131298210);
        // looked up only to cache it in the holder
        ViewHolder.get(view, 2131298211);
        RelativeLayout itemLayout = (RelativeLayout) ViewHolder.get(view, 2131297750);
        // Only the label of row 0 changes. A click on that row still sends that item's own city_id
        // and title.
        if (position == 0) {
            titleView.setText("全部");
        } else {
            titleView.setText(item.title);
        }

        // Both branches set the same background, so only the text colour marks the selected row.
        if (position == this.selectedPosition) {
            titleView.setTextColor(this.activity.getResources().getColor(2131099854));
            itemLayout.setBackgroundColor(this.activity.getResources().getColor(2131100158));
        } else {
            titleView.setTextColor(this.activity.getResources().getColor(2131100098));
            itemLayout.setBackgroundColor(this.activity.getResources().getColor(2131100158));
        }

        // The listener is attached to the inner layout, not the whole row view.
        itemLayout.setOnClickListener(new CityItemClickListener3(this, item));
        return view;
    }
}
