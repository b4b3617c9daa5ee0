/*
 * Quintic ease-out curve (t - 1)^5 + 1: input 0 gives 0, input 0.5 gives 0.96875, and input 1
 * gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/**滚动插值器**/
public final class ScrollInterpolator implements Interpolator {
	@Override
	public final float getInterpolation(float input) {
		input -= 1f;
		return input * input * input * input * input + 1f;
	}
}
