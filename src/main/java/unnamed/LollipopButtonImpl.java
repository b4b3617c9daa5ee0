/*
 * Provides button background and elevation handling for API 21 and later. updateBackground builds
 * a tinted shape, optionally layered over a circular border, inside a RippleDrawable that becomes
 * the view background. On API 22 and later, elevation is driven by a StateListAnimator built in
 * updateShadowSize. On API 21, setDrawableState sets elevation and translationZ directly. When
 * compat padding is on, getShadowPadding measures the shadow and onUpdatePadding wraps the ripple
 * in an InsetDrawable of that size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.ripple.RippleUtils;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.CircularBorderDrawableLollipop;
import android.support.design.widget.ShadowDrawableWrapper;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public final class LollipopButtonImpl extends ButtonImpl {
    /**
     * Background wrapper used only while compat padding is enabled; a new one is built on each
     * padding update.
     */
    private InsetDrawable insetBackground;

    public LollipopButtonImpl(VisibilityAwareImageButton imageButton, ShadowViewDelegate delegate) {
        super(imageButton, delegate);
    }

    @Override
    final void updateBackground(ColorStateList tintList, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
        // The shape is wrapped with DrawableCompat so the tint list and tint mode can be applied.
        // A null tintMode leaves the drawable's default mode.
        this.contentBackground = DrawableCompat.wrap(this.createShapeDrawable());
        DrawableCompat.setTintList(this.contentBackground, tintList);
        if (tintMode != null) {
            DrawableCompat.setTintMode(this.contentBackground, tintMode);
        }

        Object layers;
        Drawable drawable = null;
        // A positive border width puts the border as the bottom layer under the content in a
        // LayerDrawable. A width of zero or less clears borderDrawable and uses the content alone.
        if (borderWidth > 0) {
            this.borderDrawable = this.createBorderDrawable(borderWidth, tintList);
            drawable = this.borderDrawable;
            layers = new Drawable[]{drawable, this.contentBackground};
            drawable = new LayerDrawable((Drawable[]) layers);
        } else {
            this.borderDrawable = null;
            drawable = this.contentBackground;
        }

        // The mask is null, so the ripple is clipped to its content layers. layeredDrawable and
        // the view background both point at this ripple.
        this.rippleDrawable = new RippleDrawable(RippleUtils.convertToRippleDrawableColor(rippleColor), drawable, null);

        this.layeredDrawable = this.rippleDrawable;
        this.shadowViewDelegate.setBackgroundDrawable(this.rippleDrawable);
    }

    @Override
    final void setRippleColor(ColorStateList rippleColor) {
        // The ripple color can be changed in place only when the stored ripple is a
        // RippleDrawable; any other drawable falls back to the superclass.
        if ((this.rippleDrawable instanceof RippleDrawable)) {
            ((RippleDrawable) this.rippleDrawable).setColor(RippleUtils.convertToRippleDrawableColor(rippleColor));
            return;
        }
        super.setRippleColor(rippleColor);
    }

    @Override
    final void updateShadowSize(float shadowSize, float translationZ, float pressedTranslationZ) {
        // On API 21 only the drawable state is refreshed; the elevation values for that level are
        // applied in setDrawableState.
        if (Build.VERSION.SDK_INT == 21) {
            this.button.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();

            // StateListAnimator runs the first entry whose state set matches. Pressed is therefore
            // added first and the empty set last as the fallback, and reordering these calls
            // changes which animation plays.
            stateListAnimator.addState(PRESSED_STATE, this.createElevationAnimator(shadowSize, pressedTranslationZ));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE, this.createElevationAnimator(shadowSize, translationZ));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE, this.createElevationAnimator(shadowSize, translationZ));
            stateListAnimator.addState(HOVERED_ENABLED_STATE, this.createElevationAnimator(shadowSize, translationZ));

            AnimatorSet animatorSet = new AnimatorSet();
            List animators = new ArrayList<Animator>();

            VisibilityAwareImageButton targetButton = this.button;
            String propertyName = "elevation";
            float[] values = new float[]{shadowSize};

            // In the enabled-state sequence, elevation is set at once (duration 0), then
            // translationZ returns to 0 over 100 ms.
            animators.add((ObjectAnimator.ofFloat(targetButton, propertyName, values)).setDuration(0L));

            // On API 22 to 24, an extra 100 ms step animates translationZ to its current value
            // first, holding it before the drop to 0.
            if ((Build.VERSION.SDK_INT >= 22) && (Build.VERSION.SDK_INT <= 24)) {
                animators.add((ObjectAnimator.ofFloat(this.button, View.TRANSLATION_Z, new float[]{this.button.getTranslationZ()})).setDuration(100L));
            }

            animators.add((ObjectAnimator.ofFloat(this.button, View.TRANSLATION_Z, new float[]{0.0F})).setDuration(100L));
            animatorSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));

            animatorSet.setInterpolator(this.interpolator);

            stateListAnimator.addState(ENABLED_STATE, animatorSet);
            // The empty set matches any state not listed above, such as a disabled button, and
            // brings both elevation and translationZ to 0.
            stateListAnimator.addState(EMPTY_STATE, this.createElevationAnimator(0.0F, 0.0F));

            this.button.setStateListAnimator(stateListAnimator);
        }

        // Shadow padding depends on elevation, so padding is recomputed here, but only when compat
        // padding is on.
        if (this.shadowViewDelegate.isCompatPaddingEnabled())
            this.updatePadding();
    }

    /**
     * Builds an animator that sets elevation instantly and moves translationZ to its target over
     * 100 ms. Both start together and use the shared interpolator.
     */
    @NonNull
    private Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        VisibilityAwareImageButton targetButton = this.button;
        String propertyName = "elevation";
        float[] values = new float[]{elevation};
        animatorSet.play((ObjectAnimator.ofFloat(targetButton, propertyName, values)).setDuration(0L))
                .with((ObjectAnimator.ofFloat(this.button, View.TRANSLATION_Z, new float[]{translationZ})).setDuration(100L));
        animatorSet.setInterpolator(this.interpolator);
        return animatorSet;
    }

    @Override
    public final float getElevation() {
        return this.button.getElevation();
    }

    @Override
    final void onCompatShadowChanged() {
        this.updatePadding();
    }

    @Override
    final void onUpdatePadding(Rect rect) {
        if (this.shadowViewDelegate.isCompatPaddingEnabled()) {
            // Insets come from the rect filled by getShadowPadding, so the ripple is drawn inside
            // a margin that leaves room for the shadow.
            this.insetBackground = new InsetDrawable(this.rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
            this.shadowViewDelegate.setBackgroundDrawable(this.insetBackground);
            return;
        }
        this.shadowViewDelegate.setBackgroundDrawable(this.rippleDrawable);
    }

    @Override
    final void getShadowPadding(Rect rect) {
        if (this.shadowViewDelegate.isCompatPaddingEnabled()) {
            float radius = this.shadowViewDelegate.getRadius();
            // Padding covers the current elevation plus pressedElevation, so it already fits the
            // pressed shadow. Each side is rounded up; for example, 3.2 becomes 4.
            float f = this.button.getElevation() + this.pressedElevation;
            int k = (int) Math.ceil(ShadowDrawableWrapper.calculateHorizontalPadding(f, radius, false));
            int j = (int) Math.ceil(ShadowDrawableWrapper.calculateVerticalPadding(f, radius, false));
            rect.set(k, j, k, j);
            return;
        }
        // Without compat padding, no inset is reserved on any side.
        rect.set(0, 0, 0, 0);
    }

    @Override
    final void jumpDrawableToCurrentState() {
    }

    @Override
    final boolean isCompatShadowEnabled() {
        // Returns false because the shadow comes from the view's platform elevation, not from a
        // compat shadow drawable.
        return false;
    }

    @Override
    final void setDrawableState(int[] state) {
        // Only API 21 is handled here; later levels use the StateListAnimator. Pressed takes
        // priority, focused or hovered use hoverElevation, and a disabled button has both values
        // set to 0.
        if (Build.VERSION.SDK_INT == 21)
            if (this.button.isEnabled()) {
                this.button.setElevation(this.elevation);
                if (this.button.isPressed())
                    this.button.setTranslationZ(this.pressedElevation);
                else if ((!this.button.isFocused()) && (!this.button.isHovered()))
                    this.button.setTranslationZ(0.0F);
                else
                    this.button.setTranslationZ(this.hoverElevation);
            } else {
                this.button.setElevation(0.0F);
                this.button.setTranslationZ(0.0F);
            }
    }

    @Override
    final CircularBorderDrawable newBorderDrawable() {
        return new CircularBorderDrawableLollipop();
    }

    @Override
    final GradientDrawable newGradientDrawable() {
        return new ShapeGradientDrawable();
    }
}
