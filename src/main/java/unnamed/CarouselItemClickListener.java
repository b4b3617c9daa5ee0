/*
 * Handles clicks on the centered item of a carousel RecyclerView for a TestRarderActivity screen.
 * It receives the clicked view, its RecyclerView and the CarouselLayoutManager through
 * DefaultChildSelectionListener's callback.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dy.dz.TestRarderActivity;
import dy.view.carouselManageLayout.CarouselLayoutManager;
import dy.view.carouselManageLayout.DefaultChildSelectionListener;

import java.util.Locale;

public final class CarouselItemClickListener
    implements DefaultChildSelectionListener.OnCenterItemClickListener
{
    final TestRarderActivity activity;

    public CarouselItemClickListener(TestRarderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view)
    {
        // Reads the clicked child's adapter position with getChildPosition and formats it into a
        // US-locale message.
        String.format(Locale.US, "Item %1$d was clicked", new Object[] {
            Integer.valueOf(recyclerView.getChildPosition(view))
        });
    }
}
