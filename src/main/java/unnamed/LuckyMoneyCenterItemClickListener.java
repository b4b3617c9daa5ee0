/*
 * Receives taps on the item at the centre of the carousel and finds that child's position in the
 * RecyclerView. No activity state is read or changed.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dy.dz.LuckyMoneyActivity;
import dy.view.carouselManageLayout.CarouselLayoutManager;
import dy.view.carouselManageLayout.DefaultChildSelectionListener;

import java.util.Locale;

public final class LuckyMoneyCenterItemClickListener
        implements DefaultChildSelectionListener.OnCenterItemClickListener {

    final LuckyMoneyActivity activity;

    public LuckyMoneyCenterItemClickListener(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view) {
        // getChildPosition maps the tapped child view back to its position in the adapter's data.
        int position = recyclerView.getChildPosition(view);
        String.format(Locale.US, "Item %1$d was clicked", Integer.valueOf(position));
    }

}
