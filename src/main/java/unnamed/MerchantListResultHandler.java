/*
 * Turns the company store response into the activity's flat branch list. For each city it adds a
 * heading item followed by that city's stores. From the stores' flags it sets the heading's check
 * state and builds a comma-separated list of the checked store ids. Finally it calls
 * updateBranchSelection with false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public final class MerchantListResultHandler extends Handler
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public MerchantListResultHandler( final SimpleReruitActivity parent )
    {
       this.activity = parent;
    }

    @Override
    public final void handleMessage( final Message message )
    {
        final MerchantBranchResp resp = (MerchantBranchResp) message.obj;
        if( resp.success == 1 )
        {
            // Cleared first so that the ids are rebuilt only from this response.
            SimpleReruitActivity.setLastMerchantIds( this.activity, "" );
            for( int j = 0; j < resp.list.listMain.size(); ++ j )
            {
                // The heading is created here but its is_checked is set only after all of its
                // stores are scanned.
                final MerchantBranchDetail mainBranch = new MerchantBranchDetail();
                // 城市标题项
                mainBranch.parentName = resp.list.listMain.get( j ).info.cityName;
                // Items are appended without clearing the list; MerchantListClickListener sends
                // this request only while the list is empty.
                SimpleReruitActivity.getBranches( this.activity ).add( mainBranch );
                boolean isChecked = true; // 是否被选中
                // Each store gets its city name in parentCity, which MerchantBranchAdapter does
                // not read.
                for( int k = 0; k < resp.list.listMain.get( j ).infoList.size(); ++ k )
                {
                    // 所属城市
                    resp.list.listMain.get( j ).infoList.get( k ).parentCity = resp.list.listMain.get( j ).info.cityName;
                    // 选择门店
                    if( isChecked && resp.list.listMain.get( j ).infoList.get( k ).is_checked == 0 )
                        isChecked = false;
                    // 门店Id
                    if( resp.list.listMain.get( j ).infoList.get( k ).is_checked == 1 )
                    {
                        // Ids are joined in list order. For example, stores with flags [1, 1, 0]
                        // and ids a, b, c give "a,b", and the heading gets 0.
                        if( TextUtils.isEmpty( SimpleReruitActivity.getLastMerchantIds( this.activity ) ) )
                            SimpleReruitActivity.setLastMerchantIds( this.activity, resp.list.listMain.get( j ).infoList.get( k ).merchant_id );
                        else
                            SimpleReruitActivity.setLastMerchantIds( this.activity, SimpleReruitActivity.getLastMerchantIds( this.activity ) + "," + resp.list.listMain.get( j ).infoList.get( k ).merchant_id );
                    }
                    SimpleReruitActivity.getBranches( this.activity ).add( resp.list.listMain.get( j ).infoList.get( k ) );
                }

                if( isChecked )
                    mainBranch.is_checked = 1;
                else
                    mainBranch.is_checked = 0;
            }
            // Called only after every city and store has been added, so it sees the complete list.
            SimpleReruitActivity.updateBranchSelection( this.activity, false );
        } // if( resp.success == 1 )
        else
        {
            // On failure nothing is added to the list; the branch count text gets the no-store
            // message and the server's error is shown.
            SimpleReruitActivity.getBranchCountText( this.activity ).setText("没有可关联的门店");
            MentionUtil.showToast( this.activity, resp.error );
        }
    } // public final void handleMessage( final Message message )
}
