package dy.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import unnamed.HideOnAnimationEndListener;

/**
 * 视图滑动动画: the two lists of a two-level picker slide in and out sideways. Durations and
 * delays are in ms. A view that slides out is hidden (GONE) when its animation ends; a view
 * that slides in is made visible first.
 */
public class AnimationController {

    public AnimationController(Context context) {
    }

    /**
     * 从右侧滑入
     */
    public void slideIn(View view, long durationMillis, long delayMillis) {
        show(view, relative(1.0f, 0.0f), durationMillis, delayMillis);
    }

    /**
     * 向左侧滑出
     */
    public void slideOut(View view, long durationMillis, long delayMillis) {
        hide(view, relative(0.0f, -1.0f), durationMillis, delayMillis);
    }

    /**
     * 从左侧滑入
     */
    public void slideLeftIn(View view, long durationMillis, long delayMillis) {
        show(view, relative(-1.0f, 0.0f), durationMillis, delayMillis);
    }

    /**
     * 向右侧滑出
     */
    public void slideRightOut(View view, long durationMillis, long delayMillis) {
        hide(view, relative(0.0f, 1.0f), durationMillis, delayMillis);
    }

    /**
     * Horizontal move between two positions given in widths of the view itself.
     */
    private static Animation relative(float fromX, float toX) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }

    private void show(View view, Animation animation, long durationMillis, long delayMillis) {
        view.setVisibility(View.VISIBLE);
        start(view, animation, durationMillis, delayMillis);
    }

    private void hide(View view, Animation animation, long durationMillis, long delayMillis) {
        animation.setAnimationListener(new HideOnAnimationEndListener(this, view));
        start(view, animation, durationMillis, delayMillis);
    }

    private void start(View view, Animation animation, long durationMillis, long delayMillis) {
        animation.setDuration(durationMillis);
        animation.setStartOffset(delayMillis);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(animation);
    }
}
