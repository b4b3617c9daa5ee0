/*
 * Static helpers that put a fixed set of four enter, exit, pop-enter and pop-exit animation
 * resources on a FragmentTransaction the caller is building, before it is committed.
 */
package dy.util;

import android.support.v4.app.FragmentTransaction;

/**
 * Fragment切换动画
 */
public class AnimationUtil {
    /**
     * 透明动画
     *
     * @param transaction
     */
    public static void startFragmentsAnimationWithFadeInFadeOut(
            FragmentTransaction transaction) {
        // The same fade pair serves both forward and back navigation, so a push and a pop look
        // alike.
        transaction.setCustomAnimations(R.anim.alpha_enter, // 进入
                R.anim.alpha_exit, // 退出
                R.anim.alpha_enter, // 返回进入
                R.anim.alpha_exit); // 返回退出
    }

    /**
     * 从右侧进入，从左侧退出
     *
     * @param transaction
     */
    public static void startFragmentsAnimationWithRightInLeftOut(
            FragmentTransaction transaction) {
        // Forward moves slide right to left, and the back-stack pair reverses them.
        transaction.setCustomAnimations(R.anim.right_in, // 进入
                R.anim.left_out, // 退出
                R.anim.left_in, // 返回进入
                R.anim.right_out); // 返回退出
    }

    /**
     * 从底部进入，从顶部退出
     *
     * @param transaction
     */
    public static void startFragmentsAnimationWithBottomInTopOut(
            FragmentTransaction transaction) {
        // A 0 here means no animation in that slot, so only the entering and pop-entering
        // fragments animate.
        transaction.setCustomAnimations(R.anim.bottom_in, // 进入
                0, // 退出
                R.anim.top_out, // 返回进入
                0); // 返回退出
    }
}
