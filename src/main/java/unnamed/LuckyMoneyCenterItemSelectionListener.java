/*
 * Receives the carousel layout manager's centre-item changes and ignores them. The activity
 * reference is kept, but a change of centre position has no effect.
 */
package unnamed;

import dy.dz.LuckyMoneyActivity;
import dy.view.carouselManageLayout.CarouselLayoutManager;

public final class LuckyMoneyCenterItemSelectionListener
        implements CarouselLayoutManager.OnCenterItemSelectionListener {

    final LuckyMoneyActivity activity;

    public LuckyMoneyCenterItemSelectionListener(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void onCenterItemChanged(int position) {
    }

}
