/*
 * Click handler that posts an updateStatus request with the activity's branch parameters and sends
 * the result to the merchant handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;

public final class UpdateStatusClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public UpdateStatusClickListener( final SimpleReruitActivity parent )
    {
        this.activity = parent;
    }

    @Override
    public final void onClick( final View view )
    {
        // The request is posted again on every click; nothing here blocks repeated taps.
        CommonController.getInstance().post( "http://api.recruit.example/company/updateStatus", SimpleReruitActivity.getBranchParams( this.activity ), this.activity, SimpleReruitActivity.getMerchantHandler( this.activity ), BaseBean.class );
    }
}
