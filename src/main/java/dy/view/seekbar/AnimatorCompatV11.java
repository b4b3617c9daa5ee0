package dy.view.seekbar;

import android.animation.ValueAnimator;

import unnamed.AnimatorCompatV11FrameListener;

/**
 * AnimatorCompat on top of ValueAnimator.
 */
public class AnimatorCompatV11 extends AnimatorCompat {
    private final ValueAnimator animator;

    public AnimatorCompatV11(float start, float end, AnimationFrameUpdateListener listener) {
        animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new AnimatorCompatV11FrameListener(this, listener));
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    @Override
    public void start() {
        animator.start();
    }
}
