/*
 * Handles the server's answer to a refresh request. On success it records the screen's source as
 * the refresh marker and swaps the delete icon. It then shows the company name text and starts a
 * RefreshCount built from that text, the delete icon and the branch layout. On failure it only
 * shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.RefreshCount;

public final class RefreshResultHandler extends Handler
{
	final SimpleReruitActivity activity; // 简化版招聘主界面

	public RefreshResultHandler( final SimpleReruitActivity parent )
	{
		this.activity = parent;
	}

	@Override
	public final void handleMessage( final Message message )
	{
                final BaseBean base = (BaseBean) message.obj;
                if (base.success == 1) {
                    MentionUtil.showToast(RefreshResultHandler.this.activity, "刷新成功");
                    // The marker is the source string itself, as SaveJobResultHandler also stores
                    // it.
                    SimpleReruitActivity.setRefreshResume( RefreshResultHandler.this.activity, SimpleReruitActivity.getFromSource( RefreshResultHandler.this.activity ) );
                    SimpleReruitActivity.getDeleteIcon( RefreshResultHandler.this.activity ).setImageResource( 2131231539 );
                    SimpleReruitActivity.getCompanyNameText( RefreshResultHandler.this.activity ).setVisibility(View.VISIBLE);
                    // RefreshCount receives the same three views that were just changed, along
                    // with the values 10800000L and 1000L.
                    final RefreshCount refreshCount = new RefreshCount( RefreshResultHandler.this.activity, 10800000L, 1000L, SimpleReruitActivity.getCompanyNameText( RefreshResultHandler.this.activity ), SimpleReruitActivity.getDeleteIcon( RefreshResultHandler.this.activity ), SimpleReruitActivity.getBranchLayout( RefreshResultHandler.this.activity ));
                    // This logs the text as it was before the setText on the next line changes it.
                    Log.i("TAG", "1==============" + SimpleReruitActivity.getCompanyNameText( RefreshResultHandler.this.activity ).getText().toString());
                    SimpleReruitActivity.getCompanyNameText( RefreshResultHandler.this.activity ).setText("abc");
                    // Started only after the text and icon changes above, so the counter begins
                    // from the updated views.
                    refreshCount.start();
                } else {
                    MentionUtil.showToast(RefreshResultHandler.this.activity, base.error);
                }
	} // public final void handleMessage( final Message message )
}
