/*
 * Handles the server's answer to saving an edited job. On success it shows a toast and records the
 * source as the refresh marker; otherwise it shows the error text. Unlike the publish and end
 * handlers, it leaves the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

/** 编辑招聘处理事件 */
public final class SaveJobResultHandler extends Handler
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public SaveJobResultHandler( final SimpleReruitActivity parent )
    {
        this.activity = parent;
    }

    @Override
    public final void handleMessage( final Message message )
    {
        super.handleMessage( message );
        // 判断是否保存成功
        final BaseBean result = ( BaseBean ) message.obj;
        final  int success = result.success;
        if( success == 1 )
        {
            MentionUtil.showToast( this.activity, "保存成功" );
            // The activity is not finished here, so the user stays on the edited job after a
            // successful save.
            SimpleReruitActivity.setRefreshResume( this.activity, SimpleReruitActivity.getFromSource( this.activity ) );
        }
        else
        {
            MentionUtil.showToast( this.activity, result.error );
        }
    } // public final void handleMessage( final Message message )
}
