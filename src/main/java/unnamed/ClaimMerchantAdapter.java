/*
 * Renders the merchant search results of ClaimMerchantActivity. A row whose item has a merchant_id
 * shows the name, address, distance and logo, and a tap on it goes to MerchantItemClickListener. A
 * row whose item has a null merchant_id shows the other section instead and has its click listener
 * cleared. It also asks the activity to reload merchants each time it is bound, so drawing that
 * row drives the next fetch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.DzMerchantItem;
import dy.dz.ClaimMerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ClaimMerchantAdapter extends ArrayAdapter<DzMerchantItem> {
    int layoutId = 2131493104;
    LayoutInflater inflater;
    final ClaimMerchantActivity activity;
    public ClaimMerchantAdapter(ClaimMerchantActivity activity,
                                Context context, List<DzMerchantItem> objects) {
        super(context, 2131493104, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView,
                              ViewGroup parent) {
        DzMerchantItem bean = getItem(position);
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = inflater.inflate(this.layoutId, parent, false);
        }

        TextView title = ViewHolder.get(view, 2131298665);// 标题
        TextView address = ViewHolder.get(view, 2131298635);// 地址
        TextView extra = ViewHolder.get(view, 2131298265);// 距离
        ImageView imageView = ViewHolder.get(view, 2131297033);// 图片

        // reloadMerchants runs on every bind of this row, so how often the ListView rebinds it
        // decides how often merchants are requested.
        if (bean.merchant_id == null) {
            view.findViewById(2131297261).setVisibility(View.GONE);
            view.findViewById(2131297174).setVisibility(View.VISIBLE);
            ClaimMerchantActivity.reloadMerchants(activity);
            // Clearing the listener keeps a recycled row from carrying the merchant click of its
            // previous item.
            view.setOnClickListener(null);
        } else {
            view.findViewById(2131297261).setVisibility(View.VISIBLE);
            view.findViewById(2131297174).setVisibility(View.GONE);

            title.setText(bean.full_name);
            address.setText(bean.address);
            extra.setText(bean.dist);
            // The logo is loaded into imageView by the activity's image loader, using the
            // activity's shared display options.
            ClaimMerchantActivity.getImageLoader(activity).displayImage(bean.logo, imageView,
                    ClaimMerchantActivity.getImageOptions(activity));
            view.setOnClickListener(new MerchantItemClickListener(this, bean));
        }

        return view;
    }

}
