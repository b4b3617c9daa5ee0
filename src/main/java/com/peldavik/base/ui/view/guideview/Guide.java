package com.peldavik.base.ui.view.guideview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import unnamed.GuideDismissListener;
import unnamed.GuideShowListener;

/**
 * 引导层: shows a guide view (a mask over the whole screen) on an activity, fading in and out,
 * and tells its callback when it has appeared and when it is gone.
 */
public class Guide {

    private static final long FADE_DURATION = 300;

    private View maskView;
    private OnVisibilityChangedListener callback;

    public Guide(View maskView, OnVisibilityChangedListener callback) {
        this.maskView = maskView;
        this.callback = callback;
    }

    public static View getMaskView(Guide guide) {
        return guide.maskView;
    }

    public static OnVisibilityChangedListener getCallback(Guide guide) {
        return guide.callback;
    }

    /**
     * Drops the references after dismissal; the guide cannot be shown again.
     */
    public static void release(Guide guide) {
        guide.maskView = null;
        guide.callback = null;
    }

    /**
     * Lays the mask over the activity's window.
     */
    public void show(Activity activity) {
        if (maskView == null || maskView.getParent() != null) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        fadeIn.setAnimationListener(new GuideShowListener(this));
        maskView.startAnimation(fadeIn);
    }

    /**
     * Fades the mask out and removes it.
     */
    public void dismiss() {
        if (maskView == null || !(maskView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_DURATION);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new GuideDismissListener(this, parent));
        maskView.startAnimation(fadeOut);
    }

    /**
     * 引导层显示/消失回调
     */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
