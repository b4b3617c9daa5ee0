/*
 * Click handler for the publish/end button. It builds a confirmation prompt from the screen's
 * source and shows it in a MyDialog. The dialog's confirm button runs ConfirmDialogClickListener,
 * which reaches back to the activity through this listener's activity field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.dz.SimpleReruitActivity;
import dy.view.MyDialog;

/** 结束或发布招聘：显示确认对话框 */
public final class EndRecruitClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity; // 简化版招聘主界面

    public EndRecruitClickListener( final SimpleReruitActivity parent )
    {
        this.activity = parent;
    }

    @Override
    public final void onClick( final View view )
    {
        String info;
        // "publish" asks to confirm ending the job; any other source asks to confirm publishing
        // it.
        if( SimpleReruitActivity.getFromSource( this.activity ).equals( "publish" ) )
            info = "确认结束招聘？";
        else
            info = "确认发布招聘？";

        final TextView contentView = new TextView( this.activity );
        contentView.setText( info );
        contentView.setTextColor( this.activity.getResources().getColor( 2131099759 ) );
        // The dialog is stored on the activity so that the confirm and delete listeners can later
        // dismiss it through getDialog.
        SimpleReruitActivity.setDialog( this.activity, new MyDialog( this.activity, "提示", info, new ConfirmDialogClickListener( this ) ) );
        SimpleReruitActivity.getDialog( this.activity ).show();
    } // public final void onClick( final View view )
}
