package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class JobActionResultHandler extends Handler
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public JobActionResultHandler( final SimpleReruitActivity parent )
    {
       this.activity = parent;
    }

    /**
     * Publishes the job. On success it flags the previous screen with "both_set_current_0" and
     * closes this one.
     */
    @Override
    public final void handleMessage(final Message message)
    {
        super.handleMessage( message );
        // 判断是否发布成功
        final BaseBean result = (BaseBean) message.obj;
        // Only 1 means success; any other value shows result.error and keeps the screen open.
        final int success = result.success;
        if( success == 1 )
        {
            MentionUtil.showToast( this.activity, "发布成功" );
            SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", "both_set_current_0" );
            this.activity.finish();
        }
        else
        {
            MentionUtil.showToast( this.activity, result.error );
        }
    } // public final void handleMessage( final Message message )
}
