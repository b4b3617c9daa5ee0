/*
 * Runnable that posts the activity's shared request map to the merchant category list endpoint
 * without a progress dialog, and has the reply parsed as MerchantPositionListResp and handed to
 * the activity's position list handler.
 */
package unnamed;

import dy.bean.MerchantPositionListResp;
import dy.controller.CommonController;
import dy.job.MerchantListActivity;

public final class CategoryListRequestTask implements Runnable {
    final MerchantListActivity activity;

    public CategoryListRequestTask(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getMerchantCategoryList", this.activity.map, this.activity, MerchantListActivity.getPositionListHandler(this.activity), MerchantPositionListResp.class);
    }
}
