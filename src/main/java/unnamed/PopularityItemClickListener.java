/*
 * Opens MerchantActivity for a tapped visitor row and passes the row's brand_id as the "brandId"
 * extra. The adapter attaches this listener only to rows whose brand_id is not null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PopularityListItem;
import dy.job.MerchantActivity;

final class PopularityItemClickListener implements View.OnClickListener {
	final PopularityListAdapter adapter;
	final PopularityListItem item;
	PopularityItemClickListener(PopularityListAdapter adapter, PopularityListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

    @Override
    public final void onClick(View view) {
    	Intent intent = new Intent(adapter.activity,
    			MerchantActivity.class);//跳转到商家里面
    	intent.putExtra("brandId",this.item.brand_id);//传值
    	adapter.activity.startActivity(intent);
    }
}
