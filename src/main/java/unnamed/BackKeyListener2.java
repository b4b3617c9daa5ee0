/*
 * Intercepts keys on the two-level selection dialog of MerchantInfoActivity. It reads and clears
 * the activity's city-chosen flag, which CategorySelectEvent sets when a first-level pick opens a
 * second list. It uses the shared AnimationController to move the two lists over 500 ms with no
 * delay.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ListView;

import dy.dz.MerchantInfoActivity;
import dy.util.AnimationController;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener
{
    final MerchantInfoActivity activity;
    final AnimationController animator;
    final ListView firstList;
    final ListView secondList;
    
    public BackKeyListener2(final MerchantInfoActivity activity, final AnimationController animator, final ListView firstList, final ListView secondList) {
        this.activity = activity;
        this.animator = animator;
        this.firstList = firstList;
        this.secondList = secondList;
    }
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        // At the second level it slides back to the first list and
        // clears the flag. Otherwise it cancels the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (MerchantInfoActivity.isCityChosen(this.activity)) {
                this.animator.slideRightOut(this.firstList, 500L, 0L);
                this.animator.slideLeftIn(this.secondList, 500L, 0L);
                MerchantInfoActivity.setCityChosen(this.activity, false);
            }
            else {
                dialogInterface.cancel();
            }
        }
        // Returning true consumes every key, not just back, so the dialog's default key handling
        // never runs.
        return true;
    }
}
