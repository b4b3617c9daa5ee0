/*
 * Fills a ListView on the my-info screen with merchant rows. A real merchant shows its name and
 * address and opens EditMerchantActivity when tapped. An entry with a null merchant_id is drawn as
 * a divider only.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MyInfoMerchant;
import dy.dz.DzMyInfoActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantAdapter extends ArrayAdapter<MyInfoMerchant> {
    final DzMyInfoActivity activity;
    int layoutResId;
    LayoutInflater inflater;

    public MerchantAdapter(DzMyInfoActivity activity, Context context, List<MyInfoMerchant> list) {
        super(context, R.layout.dz_item_my_info_merchant_list, list);
        // The same row layout id goes to the superclass and to layoutResId, which getView
        // inflates.
        this.layoutResId = R.layout.dz_item_my_info_merchant_list;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textMerchantName, textMerchantAddress;
        MyInfoMerchant merchant = getItem(position);
        // Rows are recycled, so every branch below sets both visibilities and the click listener
        // explicitly.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        textMerchantName = (TextView) ViewHolder.get(convertView, R.id.textView_merchant_name);
        textMerchantAddress = (TextView) ViewHolder.get(convertView, R.id.textView_merchant_address);
        // A null merchant_id marks a divider-only row: content hidden, divider shown, and the click
        // listener a reused row may hold cleared.
        if (merchant.merchant_id == null) {
            convertView.findViewById(R.id.constraintLayout_merchant_content).setVisibility(View.GONE);
            convertView.findViewById(R.id.imageView_bottom_divider).setVisibility(View.VISIBLE);
            convertView.setOnClickListener(null);
            return convertView;
        }
        // This undoes a divider state that a recycled row may still carry from an earlier
        // position.
        convertView.findViewById(R.id.constraintLayout_merchant_content).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.imageView_bottom_divider).setVisibility(View.GONE);
        textMerchantName.setText(merchant.full_name);
        textMerchantAddress.setText(merchant.address);
        // A fresh listener on each bind keeps the click tied to the merchant now shown.
        convertView.setOnClickListener(new MerchantClickListener(this, merchant));
        return convertView;
    }
}
