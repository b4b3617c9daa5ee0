/*
 * Handles the server's answer to a job deletion. On success it writes the source as a refresh
 * marker, resets the publish button, broadcasts an EventBus event and closes the screen. On
 * failure it only shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.model.MessageEvent;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/** 删除招聘事件处理 */
public final class DeleteJobResultHandler extends Handler
{
	final SimpleReruitActivity activity; // 简化版招聘主界面

	public DeleteJobResultHandler( final SimpleReruitActivity parent )
	{
		this.activity = parent;
	}

	@Override
	public final void handleMessage( final Message message )
	{
	    super.handleMessage( message );
	    // 判断是否删除成功
	    final boolean isSaved = ( ( BaseBean )message.obj ).success == 1;
	    if( isSaved )
	    {
	        MentionUtil.showToast( this.activity, "删除成功" );
	        // The stored marker is the source string itself, for example "publish".
	        SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", SimpleReruitActivity.getFromSource( this.activity ) );
	        final MessageEvent messageEvent = new MessageEvent(); // 消息事件
	        // The same source test is repeated below to pick the event status. "publish" gives
	        // "结束招聘" and "del_publish"; any other source gives "发布招聘" and "del_history".
	        if( SimpleReruitActivity.getFromSource( this.activity ).equals( "publish" ) )
	        {
	            SimpleReruitActivity.getPublishText( this.activity ).setText( "结束招聘" );
	            SimpleReruitActivity.getPublishIcon( this.activity ).setImageResource( 2131231522 );
	        }
	        else
	        {
	            SimpleReruitActivity.getPublishText( this.activity ).setText( "发布招聘" );
	            SimpleReruitActivity.getPublishIcon( this.activity ).setImageResource( 2131231542 );
	        }

	        if( SimpleReruitActivity.getFromSource( this.activity ).equals( "publish" ) )
	            messageEvent.resultStatus = "del_publish";
	        else
	            messageEvent.resultStatus = "del_history";
	        // The event is posted before finish(), so subscribers learn of the deletion even
	        // though this screen is closing.
	        EventBus.getDefault().post( messageEvent );
	        this.activity.finish();
	    }
	    else
	    {
	        MentionUtil.showToast(this.activity, "删除失败，请稍后重试");
	    }
	} // public final void handleMessage( final Message message )
}
