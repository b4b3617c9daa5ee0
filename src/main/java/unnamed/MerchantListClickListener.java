/*
 * Click handler that opens the store-linking dialog. It uses the already loaded branch list when
 * there is one; otherwise it requests the company's stores, and the result goes to the
 * merchant-list handler.
 */
package unnamed;

import android.view.View;

import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;

public final class MerchantListClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public MerchantListClickListener( final SimpleReruitActivity parent )
    {
        this.activity = parent;
    }

    @Override
    public final void onClick( final View view )
    {
        // A non-empty list means the list was already loaded, so the network request happens only
        // while the list is empty.
        if ( SimpleReruitActivity.getBranches( this.activity ).size() > 0 )
        {
            SimpleReruitActivity.showBranchDialog( this.activity );
        }
        else
        {
            // 获取公司旗下所有门店信息
            CommonController.getInstance().post("http://api.recruit.example/company/getCompanyMerchant", SimpleReruitActivity.getCreateParams(this.activity), activity, SimpleReruitActivity.getMerchantListHandler(this.activity), MerchantBranchResp.class);
        }
    } // public final void onClick( final View view )
}
