/*
 * Closes the lucky-money message detail activity when the attached view is tapped, by calling
 * finish on the activity given at construction.
 */
package unnamed;

import android.view.View;

import dy.dz.DzLuckyMoneyMessageDetailActivity;

public final class LuckyMoneyCloseListener implements View.OnClickListener {
    final DzLuckyMoneyMessageDetailActivity activity;

    public LuckyMoneyCloseListener(DzLuckyMoneyMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
