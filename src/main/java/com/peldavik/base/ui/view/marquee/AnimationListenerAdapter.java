package com.peldavik.base.ui.view.marquee;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener that does nothing; subclasses override what they need.
 */
public class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
