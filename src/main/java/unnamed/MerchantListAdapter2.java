/*
 * Adapter for the merchant list, which mixes group header rows and store rows in one list of
 * MerchantsItem. An item with an empty parentName binds as a store row showing title, address and
 * logo. An item with a parentName binds as a header showing that name. Each bind attaches
 * MerchantItemClickListener2 to the store layout and ToggleCityGroupListener to the header layout.
 * Those listeners change is_checked in the activity's merchant list and call notifyDataSetChanged,
 * which rebinds rows here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.merchantlist.MerchantsItem;
import dy.dz.RelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantListAdapter2 extends ArrayAdapter<MerchantsItem> {
    int layoutResId = R.layout.item_merchant_select;
    LayoutInflater inflater;
    final RelevanceStoreActivity activity;

    /**
     * context must be an Activity, since its layout inflater is taken through a cast.
     */
    public MerchantListAdapter2(RelevanceStoreActivity activity, Context context, List list) {
        super(context, R.layout.item_merchant_select, list);
        this.activity = activity;
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        MerchantsItem item = this.getItem(position);
        if (view == null) {
            view = this.inflater.inflate(this.layoutResId, parent, false);
        }

        TextView groupTitleView = (TextView) ViewHolder.get(view, R.id.title_text);
        TextView titleView = (TextView) ViewHolder.get(view, R.id.store_title_view);
        TextView addressView = (TextView) ViewHolder.get(view, R.id.address_view);
        ImageView checkView = (ImageView) ViewHolder.get(view, R.id.check_view);
        ImageView logoView = (ImageView) ViewHolder.get(view, R.id.company_icon);
        ImageView groupCheckView = (ImageView) ViewHolder.get(view, R.id.group_check_view);
        ImageView arrowView = (ImageView) ViewHolder.get(view, R.id.arrow_view);
        RelativeLayout itemLayout = (RelativeLayout) ViewHolder.get(view, R.id.store_item_layout);
        RelativeLayout groupLayout = (RelativeLayout) ViewHolder.get(view, R.id.category_item_layout);
        arrowView.setVisibility(View.VISIBLE);
        // Both check icons are set from is_checked (1 picks photo_selected) and then set to GONE
        // just below.
        if (item.is_checked == 1) {
            groupCheckView.setImageResource(R.drawable.photo_selected);
            checkView.setImageResource(R.drawable.photo_selected);
        } else {
            groupCheckView.setImageResource(R.drawable.photo_unselected);
            checkView.setImageResource(R.drawable.photo_unselected);
        }

        groupCheckView.setVisibility(View.GONE);
        checkView.setVisibility(View.GONE);
        // The logo loads through the activity's shared image loader and display options.
        RelevanceStoreActivity.getImageLoader(this.activity).displayImage(item.logo, logoView, RelevanceStoreActivity.getImageOptions(this.activity));
        // Listeners are rebuilt on every bind with the current position, so a recycled row never
        // acts on the item it showed before.
        itemLayout.setOnClickListener(new MerchantItemClickListener2(this, item, position));
        groupLayout.setOnClickListener(new ToggleCityGroupListener(this, item));
        // Only one of the two layouts is visible per row: the store layout when parentName is
        // empty, the header layout otherwise.
        if (TextUtils.isEmpty(item.parentName)) {
            titleView.setText(item.title);
            addressView.setText(item.address);
            groupLayout.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
        } else {
            groupLayout.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
            groupTitleView.setText(item.parentName);
        }

        return view;
    }
}
