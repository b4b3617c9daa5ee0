package dy.view.carouselManageLayout;

import android.view.View;

/**
 * Makes the carousel look deep: the farther an item is from the middle, the smaller it is drawn
 * (down to 40%), and it is moved towards the middle by what it lost, so the items stay close.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float distance = Math.abs(itemPositionToCenterDiff);
        float scale = Math.max(0.4f, 1f - 0.2f * distance);
        child.setScaleX(scale);
        child.setScaleY(scale);
        float towardsCenter = -Math.signum(itemPositionToCenterDiff) * (1f - scale) / 2f;
        if (orientation == CarouselLayoutManager.HORIZONTAL) {
            child.setTranslationX(towardsCenter * child.getMeasuredWidth());
            child.setTranslationY(0);
        } else {
            child.setTranslationY(towardsCenter * child.getMeasuredHeight());
            child.setTranslationX(0);
        }
    }
}
