/*
 * Shrinks a view's height linearly from the given starting height to zero and hides it on the last
 * frame.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import dy.dz.DzSelectPositionActivity;

public final class CollapseAnimation extends Animation {
    final DzSelectPositionActivity.OnItemClick itemClick;
    final int height;
    final View view;

    public CollapseAnimation(DzSelectPositionActivity.OnItemClick itemClick, View view, int height) {
        this.itemClick = itemClick;
        this.view = view;
        this.height = height;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // On the final frame the view is set to GONE rather than left at zero height.
        if (interpolatedTime == 1.0f) {
            this.view.setVisibility(View.GONE);
            return;
        }
        // For example, height 200 at time 0.25 gives 200 - 50 = 150. requestLayout applies it.
        this.view.getLayoutParams().height = this.height - ((int) (((float) this.height) * interpolatedTime));
        this.view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
