/*
 * Consumes every touch on the view it is set on by returning true. Users cannot drag that view, so
 * only code-driven scrolling moves it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.LuckyMoneyActivity;

public final class LuckyMoneyTouchBlocker implements View.OnTouchListener {

    final LuckyMoneyActivity activity;

    public LuckyMoneyTouchBlocker(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
