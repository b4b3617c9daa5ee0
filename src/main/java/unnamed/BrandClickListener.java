/*
 * Opens PinAllMerchantActivity when a brand row is tapped. The launch goes through the owning
 * adapter's activity and passes the brand's id and title as the "brand_id" and "brand_title"
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.BrandDetail;
import dy.job.PinAllMerchantActivity;

final class BrandClickListener implements View.OnClickListener {
	final BrandListAdapter owner;
	final BrandDetail brand;

	BrandClickListener(BrandListAdapter bA, BrandDetail bD) {

		owner = bA;
		brand = bD;
	}

    @Override
    public final void onClick(View view) {
    	Intent intent = new Intent(owner.activity,
				PinAllMerchantActivity.class);// 传品牌码和品牌名
		intent.putExtra("brand_id", brand.brand_id);
		intent.putExtra("brand_title", brand.title);
		owner.activity.startActivity(intent);
    }
}
