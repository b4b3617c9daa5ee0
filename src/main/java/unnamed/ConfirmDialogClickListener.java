/*
 * Confirm action of the dialog that EndRecruitClickListener shows. It reads and fills the
 * activity's parameter maps through static accessors and then posts one request. A job opened from
 * the "publish" source is ended through setJobEnd. Any other job is republished through
 * updateJobInfoV2, but only after a validity period is defaulted and a linked store is confirmed.
 * The shared dialog is dismissed at the end, except on the missing-store path.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.SimpleRecuitDetailResp;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/** 确认 */
final class ConfirmDialogClickListener implements View.OnClickListener
{
    /*package*/ final EndRecruitClickListener owner;

    /*package*/ ConfirmDialogClickListener( final EndRecruitClickListener parent )
    {
        this.owner = parent;
    }

    @Override
    public final void onClick( final View view )
    {
        SharedPreferenceUtil.putInfoString(this.owner.activity, "", SimpleReruitActivity.getFromSource( this.owner.activity ) );
        // The job details come from an earlier getJobInfo request; every branch below dereferences
        // them, so they must be non-null here.
        if( SimpleReruitActivity.getDetail( this.owner.activity ) != null )
        {
            SimpleReruitActivity.getUpdateParams( this.owner.activity ).put("job_id", SimpleReruitActivity.getJobId( this.owner.activity ) );

            // getFromSource is called with equals on its result, so it must not return null.
            if( SimpleReruitActivity.getFromSource( this.owner.activity ).equals( "publish" ) )
            {
                SimpleReruitActivity.getStatusParams( this.owner.activity ).put("status", "nonepost");
                CommonController.getInstance().post("http://api.recruit.example/company/setJobEnd", SimpleReruitActivity.getBranchListParams( this.owner.activity ), this.owner.activity, SimpleReruitActivity.getUpdateJobHandler( this.owner.activity ), BaseBean.class);
            }
            else
            {
                SimpleReruitActivity.getDeleteParams( this.owner.activity ).put("status", "nomarl");
                // Writes the default straight into the shared detail object, so later reads of
                // validity_time also see "一个月".
                if( TextUtils.isEmpty( SimpleReruitActivity.getDetail( this.owner.activity ).list.validity_time ) )
                {
                    SimpleReruitActivity.getDetail( this.owner.activity ).list.validity_time = "一个月";
                }

                System.out.println( "simpleRecuitDetail.list.merchantIndex=" + SimpleReruitActivity.getDetail( this.owner.activity ).list.merchantIndex );
                // An empty merchantIndex or "0" means no store is linked. The return also skips
                // the dismiss at the end of this method, so the confirm dialog stays open.
                if( TextUtils.isEmpty( SimpleReruitActivity.getDetail( this.owner.activity ).list.merchantIndex ) || "0".equals( SimpleReruitActivity.getDetail( this.owner.activity ).list.merchantIndex ) )
                {
                    MentionUtil.showToast( this.owner.activity, "请关联门店再发布招聘" );
                    return;
                }
                else
                {
                    // finish() only asks the activity to close, so the puts and the post below
                    // still run and use it as context.
                    this.owner.activity.finish();

                    SimpleReruitActivity.getSubmitParams( this.owner.activity ).put( "validity_time", SimpleReruitActivity.getDetail( this.owner.activity ).list.validity_time );
                    SimpleReruitActivity.getQueryParams( this.owner.activity ).put( "is_update", "1" );
                    CommonController.getInstance().post( "http://api.recruit.example/company/updateJobInfoV2", SimpleReruitActivity.getSaveParams( this.owner.activity ), this.owner.activity, SimpleReruitActivity.getDeleteHandler( this.owner.activity ), BaseBean.class );
                }
            }
        } // if( SimpleReruitActivity.getDetail( this.owner.activity ) != null )
        else
        {
            // Without loaded details nothing is submitted; the details are requested again and a
            // network-error toast is shown.
            CommonController.getInstance().post( "http://api.recruit.example/company/getJobInfo", SimpleReruitActivity.getJobParams( this.owner.activity ), this.owner.activity, SimpleReruitActivity.getJobInfoHandler( this.owner.activity ), SimpleRecuitDetailResp.class );
            MentionUtil.showToast( this.owner.activity, "网络异常，请稍后重试" );
        } // else
        // Runs on every path except the missing-store return.
        SimpleReruitActivity.getDialog( this.owner.activity ).dismiss();
    } // public final void onClick( final View view )
}
