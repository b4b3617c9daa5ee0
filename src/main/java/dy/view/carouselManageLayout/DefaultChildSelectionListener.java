package dy.view.carouselManageLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.CarouselItemClickListener2;

/**
 * Click handling of a carousel: a click on the middle item goes to the given listener, a click on
 * another item scrolls that item to the middle.
 */
public class DefaultChildSelectionListener extends CarouselChildSelectionListener {
    private final OnCenterItemClickListener centerItemClickListener;

    private DefaultChildSelectionListener(@NonNull OnCenterItemClickListener listener,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull CarouselLayoutManager layoutManager) {
        super(recyclerView, layoutManager);
        centerItemClickListener = listener;
        final View.OnClickListener clickListener = new CarouselItemClickListener2(this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static DefaultChildSelectionListener initCenterItemListener(@NonNull OnCenterItemClickListener listener,
                                                                       @NonNull RecyclerView recyclerView,
                                                                       @NonNull CarouselLayoutManager layoutManager) {
        return new DefaultChildSelectionListener(listener, recyclerView, layoutManager);
    }

    @Override
    public void onCenterItemClicked(@NonNull RecyclerView recyclerView,
                                    @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v) {
        centerItemClickListener.onCenterItemClicked(recyclerView, carouselLayoutManager, v);
    }

    @Override
    public void onBackItemClicked(@NonNull RecyclerView recyclerView,
                                  @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v) {
        recyclerView.smoothScrollToPosition(carouselLayoutManager.getPosition(v));
    }

    /**
     * 点击了中心项
     */
    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView,
                                 @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);
    }
}
