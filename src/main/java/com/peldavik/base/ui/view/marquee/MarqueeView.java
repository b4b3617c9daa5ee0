package com.peldavik.base.ui.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

import unnamed.MarqueeAnimationEndListener;

/**
 * 跑马灯: flips through the item views of a MarqueeFactory one after another, each sliding up
 * into view. A factory given while flipping replaces the items once the running slide has
 * ended (refreshChildViews).
 */
public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private MarqueeFactory<? extends View, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the factory's items and starts flipping through them.
     */
    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        this.factory = factory;
        Animation inAnimation = getInAnimation();
        if (isFlipping() && inAnimation != null && inAnimation.hasStarted() && !inAnimation.hasEnded()) {
            inAnimation.setAnimationListener(new MarqueeAnimationEndListener(this));
        } else {
            refreshChildViews();
        }
    }

    /**
     * Replaces the shown views with the factory's item views.
     */
    public void refreshChildViews() {
        stopFlipping();
        removeAllViews();
        if (factory == null) {
            return;
        }
        List<? extends View> views = factory.getMarqueeViews();
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
