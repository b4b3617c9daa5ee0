/*
 * Before closing the recruitment screen, this click handler writes a refresh marker under the
 * "refresh_resume" preference key. The marker depends on the "from" extra of the intent that
 * opened the screen.
 */
package unnamed;

import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.SharedPreferenceUtil;

public final class BackClickListener6 implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public BackClickListener6( final SimpleReruitActivity parent )
    {
        this.activity = parent; // 简化版招聘主界面
    }

    @Override
    public final void onClick( final View view )
    {
        // Only an exact "publish" extra stores the first marker. A missing (null) extra or any
        // other value stores "both_set_current_1".
        if( "publish".equals( this.activity.getIntent().getStringExtra( "from" ) ) )
        {
            SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", "both_set_current_0" );
            this.activity.finish(); // 结束
        }
        else
        {
            SharedPreferenceUtil.putInfoString( this.activity, "refresh_resume", "both_set_current_1" );
            this.activity.finish(); // 结束
        }
    } // public final void onClick( final View view )
}
