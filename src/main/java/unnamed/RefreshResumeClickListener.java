/*
 * Click handler that writes the refresh marker under "refresh_resume" and closes the screen. It
 * chooses the marker from the intent's "from" extra, in the same way BackClickListener6 does.
 */
package unnamed;

import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.SharedPreferenceUtil;

public final class RefreshResumeClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public RefreshResumeClickListener( final SimpleReruitActivity parent )
    {
        this.activity = parent; // 简化版招聘主界面
    }

    @Override
    public final void onClick( final View view )
    {
        // A null extra or any value other than "publish" stores "both_set_current_1".
        if( "publish".equals( this.activity.getIntent().getStringExtra( "from" ) ) )
            SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", "both_set_current_0" );
        else
            SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", "both_set_current_1" );
        // Runs on both paths, after the marker is written.
        this.activity.finish(); // 结束
    } // public final void onClick( final View view )
}
