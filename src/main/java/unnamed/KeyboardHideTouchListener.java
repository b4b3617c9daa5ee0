package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.MerchantInfoActivity;
import dy.util.KeyBoardUtil;

public final class KeyboardHideTouchListener implements View.OnTouchListener
{
    final MerchantInfoActivity activity;
    int startY;
    
    public KeyboardHideTouchListener(final MerchantInfoActivity activity) {
        this.activity = activity;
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
            final int deltaY = (int)(motionEvent.getY() - this.startY);
            if (deltaY > 100 || deltaY < -100) {
                KeyBoardUtil.hideKeyBoard(this.activity);
            }
        }
        // Returns false so the view still receives the touch and can scroll.
        return false;
    }
}
