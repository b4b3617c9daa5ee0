/*
 * Pull-to-refresh header for the PtrFrameLayout library, built entirely in code as a 70dp-high
 * area with an arrow image and a refreshing image stacked in its centre. The frame drives it
 * through PtrUIHandler callbacks. Both images start hidden, the arrow appears when a pull is
 * prepared, then flips up or down as the pull crosses the frame's refresh offset. When refresh
 * begins the arrow is hidden and the refreshing image spins; completion and reset hide both images
 * again.
 */
package com.peldavik.base.ui.view.loadmore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peldavik.base.R;
import com.peldavik.base.util.MobileUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullToRefreshHeaderView extends FrameLayout implements PtrUIHandler {
    private ImageView arrowView;
    private ImageView refreshingView;
    private RotateAnimation flipUpAnimation;
    private RotateAnimation flipDownAnimation;
    private RotateAnimation loadingAnimation;
    /**
     * Duration in milliseconds of each arrow flip; it is only read when the constructor builds the
     * flip animations, so changing it afterwards has no effect.
     */
    private long animationDuration = 150;

    public PullToRefreshHeaderView(Context context) {
        super(context);

        RelativeLayout contentView = new RelativeLayout(getContext());
        contentView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, MobileUtil.dpToPx(getContext(), 70)));

        // 添加头部动画

        arrowView = new ImageView(getContext());
        arrowView.setImageResource(R.drawable.icon_refreshing_down);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        arrowView.setLayoutParams(params);
        contentView.addView(arrowView);

        refreshingView = new ImageView(getContext());
        refreshingView.setImageResource(R.drawable.icon_refreshing);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        refreshingView.setLayoutParams(params1);
        contentView.addView(refreshingView);

        // Type 1 is Animation.RELATIVE_TO_SELF, so the arrow turns half a turn about its own
        // centre; fillAfter keeps it pointing the other way once the 150 ms flip ends.
        flipUpAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(animationDuration);
        flipUpAnimation.setFillAfter(true);

        // Reverse of flipUpAnimation, turning from -180 back to 0 degrees, used when the pull
        // drops back below the refresh offset.
        flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(animationDuration);
        flipDownAnimation.setFillAfter(true);

        // One full turn per second, repeated 200 times, until hideRefreshingIcon cancels it.
        loadingAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(1 * 1000);
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(200);

        addView(contentView);
        // Both images start hidden until the frame reports a pull.
        resetViews();
    }

    private void resetViews() {
        hideArrow();
        hideRefreshingIcon();
    }

    /**
     * Clearing the animation also drops any flip left in place by fillAfter, so the next pull
     * starts with the arrow unrotated.
     */
    private void hideArrow() {
        arrowView.clearAnimation();
        arrowView.setVisibility(View.INVISIBLE);
    }

    private void hideRefreshingIcon() {
        loadingAnimation.cancel();
        refreshingView.clearAnimation();
        refreshingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetViews();
    }

    /**
     * A new pull shows the arrow and makes sure no spin from an earlier refresh remains.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        hideRefreshingIcon();
        arrowView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideArrow();
        refreshingView.startAnimation(loadingAnimation);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideArrow();
        hideRefreshingIcon();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Flips only when the pull crosses the refresh offset between the last and current
        // position, and only while touched with status 2. With an offset of 100, moving from 110
        // to 95 flips down and moving from 90 to 105 flips up; landing exactly on 100 flips
        // nothing.
        int mOffsetToRefresh = frame.getOffsetToRefresh();
        int currentPosY = ptrIndicator.getCurrentPosY();
        int mLastPos = ptrIndicator.getLastPosY();
        if (currentPosY < mOffsetToRefresh && mLastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2 && arrowView != null) {
                arrowView.clearAnimation();
                arrowView.startAnimation(flipDownAnimation);
            }
        } else if (currentPosY > mOffsetToRefresh && mLastPos <= mOffsetToRefresh && (isUnderTouch && status == 2 && arrowView != null)) {
            arrowView.clearAnimation();
            arrowView.startAnimation(flipUpAnimation);
        }
    }
}
