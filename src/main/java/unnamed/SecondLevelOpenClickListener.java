/*
 * On click, changes the arrow image, then passes the dialog, the animator and both lists to
 * activity.dealSecond.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import dy.dz.MerchantInfoActivity;
import dy.util.AnimationController;

public final class SecondLevelOpenClickListener implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    final ImageView arrowImage;
    final Dialog dialog;
    final AnimationController animator;
    final ListView firstList;
    final ListView secondList;
    
    public SecondLevelOpenClickListener(final MerchantInfoActivity activity, final ImageView arrowImage, final Dialog dialog, final AnimationController animator, final ListView firstList, final ListView secondList) {
        this.activity = activity;
        this.arrowImage = arrowImage;
        this.dialog = dialog;
        this.animator = animator;
        this.firstList = firstList;
        this.secondList = secondList;
    }
    
    @Override
    public final void onClick(final View view) {
        // The arrow changes before dealSecond runs, so it updates even if that call returns early.
        this.arrowImage.setImageResource(2131231468);
        // This class does no navigation itself; all of the second-level handling sits in the
        // activity's method.
        this.activity.dealSecond(this.dialog, this.animator, this.firstList, this.secondList);
    }
}
