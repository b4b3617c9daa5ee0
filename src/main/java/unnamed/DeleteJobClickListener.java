/*
 * Click handler that asks the server to delete the current job by its id and then dismisses the
 * dialog stored on the activity. The result arrives at the handler returned by getBranchHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;

import java.util.LinkedHashMap;

public final class DeleteJobClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public DeleteJobClickListener( final SimpleReruitActivity parent )
    {
        this.activity = parent;
    }

    @Override
    public final void onClick( final View view )
    {
        // A new map per click holds only job_id, so nothing from the activity's other parameter
        // maps is sent.
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put( "job_id", SimpleReruitActivity.getJobId( this.activity ) );
        CommonController.getInstance().post("http://api.recruit.example/company/delJob", params, this.activity, SimpleReruitActivity.getBranchHandler( this.activity ), BaseBean.class );
        // Dismissed right after the request is queued, without waiting for the server's answer.
        SimpleReruitActivity.getDialog( this.activity ).dismiss();
    } // public final void onClick( final View view )
}
