/*
 * Handles the server's answer to ending a job. On success it shows a toast, stores the
 * "both_set_current_0" refresh marker and closes the screen; otherwise it shows the error text
 * from the response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/** 结束招聘处理事件 */
public final class EndJobResultHandler extends Handler
{
	final SimpleReruitActivity activity; // 简化版招聘主界面

	public EndJobResultHandler( final SimpleReruitActivity parent )
	{
		this.activity = parent;
	}

	@Override
	public final void handleMessage( final Message message )
	{
	    super.handleMessage( message );
	    // 判断是否结束成功
	    final BaseBean result = (BaseBean) message.obj;
	    final  int success = result.success;
	    // Any value other than 1 is a failure. The activity then stays open and result.error is
	    // shown as the toast text.
	    if( success == 1 )
	    {
	        MentionUtil.showToast( this.activity, "结束成功" );
	        SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", "both_set_current_0" );
	        this.activity.finish();
	    }
	    else
	    {
	        MentionUtil.showToast( this.activity, result.error );
	    }
	} // public final void handleMessage( final Message message )
}
