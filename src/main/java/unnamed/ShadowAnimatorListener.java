/*
 * Animates the owner's f shadow size from the value it has on the first frame to a target chosen
 * by the subclass through getTargetShadowSize. The shadowUpdating flag makes both endpoints be
 * captured once per run; onAnimationEnd sets the exact target and clears the flag, so the next run
 * captures fresh endpoints.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

abstract class ShadowAnimatorListener extends AnimatorListenerAdapter
		implements ValueAnimator.AnimatorUpdateListener {
	
	private ShadowAnimatorListener(FloatingActionButtonImpl owner) {
		this.owner=owner;
	}

	ShadowAnimatorListener(FloatingActionButtonImpl owner, byte marker) {
		this(owner);
	}
	
	  @Override
	  public void onAnimationUpdate(ValueAnimator animator) {
	    // capture the start and target sizes on the first frame
	    if (!this.shadowUpdating) {
	      this.startShadow = owner.f.getShadowSize();
	      this.endShadow = getTargetShadowSize();
	      this.shadowUpdating = true;
	    }
	    // Linear blend: start 2, target 6, fraction 0.25 gives 2 + 4 x 0.25 = 3.
	    owner.f.setShadowSize(this.startShadow + (this.endShadow - this.startShadow) * animator.getAnimatedFraction());
	  }

	  @Override
	  public void onAnimationEnd(Animator animator) {
	    this.owner.f.setShadowSize(this.endShadow);
	    this.shadowUpdating = false;
	  }
	  
	  private boolean shadowUpdating;
	  private float startShadow;
	  private float endShadow;

	  protected abstract float getTargetShadowSize();
	  
	  final FloatingActionButtonImpl owner;
}
