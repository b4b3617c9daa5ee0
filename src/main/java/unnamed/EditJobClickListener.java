package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.bean.SimpleRecuitDetailResp;
import dy.controller.CommonController;
import dy.dz.AddRecruitActivityV2;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

/**
 * Opens the editor when the job detail is loaded; otherwise it requests the detail again and shows
 * a retry toast.
 */
public final class EditJobClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public EditJobClickListener( final SimpleReruitActivity parent )
    {
        this.activity = parent;
    }

    @Override
    public final void onClick( final View view )
    {
        if( SimpleReruitActivity.getDetail( this.activity ) != null )
        {
            // (新)编辑招聘界面
            final Bundle bundle = new Bundle(); // 需要传递的数据
            // The editor receives the same detail object under "simplerecuitdetail" and the source
            // under "from".
            bundle.putSerializable( "simplerecuitdetail", SimpleReruitActivity.getDetail( this.activity ) );
            bundle.putSerializable( "from", SimpleReruitActivity.getFromSource( this.activity ) );
            SimpleReruitActivity.openActivityForResult( this.activity, AddRecruitActivityV2.class, bundle ); // 打开编辑招聘界面
        } // if( SimpleReruitActivity.getDetail( this.activity ) != null )
        else
        {
            // The detail is requested again instead of opening an empty editor; the user must tap
            // again once it arrives.
            CommonController.getInstance().post("http://api.recruit.example/company/getJobInfo", SimpleReruitActivity.getMerchantParams( this.activity ), this.activity, SimpleReruitActivity.getJobInfoHandler( this.activity ), SimpleRecuitDetailResp.class);
            MentionUtil.showToast( this.activity, "网络异常，请稍后重试" );
        }
    } // public final void onClick( final View view )
}
