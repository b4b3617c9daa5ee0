package dy.view.vGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Shows one child at a time and, once started, moves on to the next every few seconds: the old
 * child slides out upwards while the next slides in from below. Gallery and TitleView both use it
 * with the same timing, so an image and its title change together.
 */
class VerticalFlipper extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private static final int SLIDE_DURATION = 500;

    VerticalFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(SLIDE_DURATION);
        return animation;
    }

    /**
     * Starts the automatic change; with fewer than two children there is nothing to change to.
     */
    public void startSmooth() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
