package dy.view.seekbar;

import android.os.Build;

import unnamed.SingleFrameAnimator;

/**
 * Float animation that reports each frame's value. Where ValueAnimator exists it does the work
 * (AnimatorCompatV11); otherwise the end value is delivered at once (SingleFrameAnimator).
 */
public abstract class AnimatorCompat {

    public static AnimatorCompat create(float start, float end, AnimationFrameUpdateListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new AnimatorCompatV11(start, end, listener);
        }
        return new SingleFrameAnimator(end, listener);
    }

    public abstract void cancel();

    public abstract boolean isRunning();

    public abstract void setDuration(int duration);

    public abstract void start();

    /**
     * Receives the animated value of each frame.
     */
    public interface AnimationFrameUpdateListener {
        void onAnimationFrame(float currentValue);
    }
}
