/*
 * Animation that grows a view's height from zero toward a target height by rewriting the view's
 * layout height on every frame and requesting layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import dy.dz.DzSelectPositionActivity;

public final class ExpandHeightAnimation extends Animation {

    public ExpandHeightAnimation(final DzSelectPositionActivity.OnItemClick itemClickListener, View view, int height) {
        this.itemClickListener = itemClickListener;
        this.targetView = view;
        this.targetHeight = height;
    }

    final DzSelectPositionActivity.OnItemClick itemClickListener;

    final View targetView;
    final int targetHeight;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final int newHeight;
        // At the final frame the height becomes WRAP_CONTENT rather than targetHeight, so the view
        // settles at its measured content size. Before that, a target of 300 at time 0.5 gives
        // 150.
        if (interpolatedTime == 1) {
            newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            newHeight = (int) (targetHeight * interpolatedTime);
        }
        targetView.getLayoutParams().height = newHeight;
        targetView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
