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

    public MerchantListAdapter(RecruitRelevanceStoreActivity activity, Context context, List list)
    {
        super(context, 0x7f0c027e, list);
        itemLayoutId = 0x7f0c027e;
        this.activity = activity;
        inflater = ((Activity)context).getLayoutInflater();
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        MerchantsItem item = getItem(position);
        View itemView = convertView;
        if (convertView == null)
        {
            itemView = inflater.inflate(itemLayoutId, parent, false);
        }
        TextView parentNameText = (TextView)ViewHolder.get(itemView, 0x7f0907a2);
        TextView titleText = (TextView)ViewHolder.get(itemView, 0x7f09088f);
        TextView addressText = (TextView)ViewHolder.get(itemView, 0x7f0900a3);
        ImageView logoImage = (ImageView)ViewHolder.get(itemView, 0x7f0902a2);
        ImageView checkImage = (ImageView)ViewHolder.get(itemView, 0x7f090220);
        ImageView hiddenCheckImage = (ImageView)ViewHolder.get(itemView, 0x7f0902e1);
        RelativeLayout storeLayout = (RelativeLayout)ViewHolder.get(itemView, 0x7f09054c);
        RelativeLayout parentLayout = (RelativeLayout)ViewHolder.get(itemView, 0x7f090640);
        if (item.isChecked)
        {
            checkImage.setImageResource(0x7f0803eb);
            hiddenCheckImage.setImageResource(0x7f0803eb);
        } else
        {
            checkImage.setImageResource(0x7f0803e9);
            hiddenCheckImage.setImageResource(0x7f0803e9);
        }
        hiddenCheckImage.setVisibility(8);
        RecruitRelevanceStoreActivity.getImageLoader(activity).displayImage(item.logo, logoImage, RecruitRelevanceStoreActivity.getImageOptions(activity));
        storeLayout.setOnClickListener(new MerchantCheckClickListener(this, item, position));
        if (TextUtils.isEmpty(item.parentName))
        {
            titleText.setText(item.title);
            addressText.setText(item.address);
            parentLayout.setVisibility(8);
            storeLayout.setVisibility(0);
            return itemView;
        } else
        {
            parentLayout.setVisibility(0);
            storeLayout.setVisibility(8);
            parentNameText.setText(item.parentName);
            return itemView;
        }
    }

    final RecruitRelevanceStoreActivity activity;
    int itemLayoutId;
    LayoutInflater inflater;
}
