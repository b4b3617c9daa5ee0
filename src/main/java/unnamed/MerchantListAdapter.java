/*
 * Builds the rows of the merchant selection list on the recruit relevance store screen. A row
 * whose item has a parent name shows only a group header with that name. Any other row shows a
 * store entry with title, address and logo. The check icons follow the item's isChecked flag, and
 * a MerchantCheckClickListener bound to the item and position handles taps on the store area.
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
import dy.dz.RecruitRelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantListAdapter extends ArrayAdapter<MerchantsItem>
{

    /**
     * The context must be an Activity, because its layout inflater is taken by casting it. Any
     * other Context throws ClassCastException.
     */
    public MerchantListAdapter(RecruitRelevanceStoreActivity activity, Context context, List list)
    {
        super(context, R.layout.item_merchant_select, list);
        itemLayoutId = R.layout.item_merchant_select;
        this.activity = activity;
        inflater = ((Activity)context).getLayoutInflater();
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        MerchantsItem item = getItem(position);
        View itemView = convertView;
        // A recycled view keeps the previous item's state, so every icon, visibility and text the
        // row depends on is set again below.
        if (convertView == null)
        {
            itemView = inflater.inflate(itemLayoutId, parent, false);
        }
        TextView parentNameText = (TextView)ViewHolder.get(itemView, R.id.title_text);
        TextView titleText = (TextView)ViewHolder.get(itemView, R.id.store_title_view);
        TextView addressText = (TextView)ViewHolder.get(itemView, R.id.address_view);
        ImageView logoImage = (ImageView)ViewHolder.get(itemView, R.id.company_icon);
        ImageView checkImage = (ImageView)ViewHolder.get(itemView, R.id.group_check_view);
        ImageView hiddenCheckImage = (ImageView)ViewHolder.get(itemView, R.id.check_view);
        RelativeLayout storeLayout = (RelativeLayout)ViewHolder.get(itemView, R.id.store_item_layout);
        RelativeLayout parentLayout = (RelativeLayout)ViewHolder.get(itemView, R.id.category_item_layout);
        // Both icons are set in both branches, so a recycled row does not keep another item's
        // check state.
        if (item.isChecked)
        {
            checkImage.setImageResource(R.drawable.photo_selected);
            hiddenCheckImage.setImageResource(R.drawable.photo_selected);
        } else
        {
            checkImage.setImageResource(R.drawable.photo_unselected);
            hiddenCheckImage.setImageResource(R.drawable.photo_unselected);
        }
        // The second check icon is always hidden, whatever image it was just given.
        hiddenCheckImage.setVisibility(View.GONE);
        // The logo loads through the activity's image loader and display options on every row,
        // including header rows where the store area is hidden.
        RecruitRelevanceStoreActivity.getImageLoader(activity).displayImage(item.logo, logoImage, RecruitRelevanceStoreActivity.getImageOptions(activity));
        storeLayout.setOnClickListener(new MerchantCheckClickListener(this, item, position));
        // TextUtils.isEmpty treats a null and an empty parentName alike, and either one marks a
        // store row. Each branch sets both layouts' visibility, so a recycled view never shows
        // both layouts or neither.
        if (TextUtils.isEmpty(item.parentName))
        {
            titleText.setText(item.title);
            addressText.setText(item.address);
            parentLayout.setVisibility(View.GONE);
            storeLayout.setVisibility(View.VISIBLE);
            return itemView;
        } else
        {
            parentLayout.setVisibility(View.VISIBLE);
            storeLayout.setVisibility(View.GONE);
            parentNameText.setText(item.parentName);
            return itemView;
        }
    }

    final RecruitRelevanceStoreActivity activity;
    int itemLayoutId;
    LayoutInflater inflater;
}
