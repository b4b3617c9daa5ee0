/*
 * Abstract base for handling taps on carousel items. It keeps the RecyclerView and the
 * CarouselLayoutManager it was built with and one click listener made from this instance.
 * Subclasses supply the two callbacks, one for the centre item and one for any other item. The
 * static getters expose the two private fields to classes such as that listener.
 */
package dy.view.carouselManageLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.CarouselItemClickListener2;

public abstract class CarouselChildSelectionListener {

    private final RecyclerView recyclerView;

    private final CarouselLayoutManager layoutManager;

    /**
     * This field initializer runs before the constructor body, so the listener gets this instance
     * while recyclerView and layoutManager are still unassigned.
     */
    private final View.OnClickListener clickListener = new CarouselItemClickListener2(this);


    protected CarouselChildSelectionListener(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager) {

        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;

    }

    public abstract void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);

    //接口--->点击了非中心item
    public abstract void onBackItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);

    public static RecyclerView getRecyclerView(CarouselChildSelectionListener carouselChildSelectionListener) {
        return carouselChildSelectionListener.recyclerView;
    }

    public static CarouselLayoutManager getLayoutManager(CarouselChildSelectionListener carouselChildSelectionListener) {
        return carouselChildSelectionListener.layoutManager;
    }
}
