package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.MerchantInfoActivity;
import dy.util.KeyBoardUtil;

public final class KeyboardHideTouchListener implements View.OnTouchListener
{
    final MerchantInfoActivity activity;
    int startY;
    
    public KeyboardHideTouchListener(final MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
        this.startY = 0;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The down position is the reference for the drag distance.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.startY = (int)motionEvent.getY();
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Hide the keyboard once the finger moved more than 100px vertically
            final int n = (int)(motionEvent.getY() - this.startY);
            if (n > 100 || n < -100) {
                KeyBoardUtil.hideKeyBoard(this.activity);
            }
        }
        // Returns false so the view still receives the touch and can scroll.
        return false;
    }
}
