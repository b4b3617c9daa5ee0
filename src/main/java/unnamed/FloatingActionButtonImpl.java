/*
 * Drives a floating action button's look and motion. updateBackground stacks an optional border, a
 * tinted shape and a ripple layer inside a shadow wrapper. The elevation setters then resize that
 * shadow and push its padding to the ShadowViewDelegate. A StateListAnimator maps drawable-state
 * sets to short 0-to-1 value animators. show and hide either animate alpha, scale and the icon
 * matrix through a MotionSpec, or set the end values at once when the button is not laid out or is
 * in edit mode. iconMatrix, sourceRectF and targetRectF are scratch objects reused by every
 * icon-matrix calculation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.support.design.animation.AnimationUtils;
import android.support.design.animation.AnimatorSetCompat;
import android.support.design.animation.ImageMatrixProperty;
import android.support.design.animation.MatrixEvaluator;
import android.support.design.animation.MotionSpec;
import android.support.design.ripple.RippleUtils;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.ShadowDrawableWrapper;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.StateListAnimator;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public class FloatingActionButtonImpl {
    /**
     * Shared by every state-change animator built in createValueAnimator.
     */
    static final TimeInterpolator interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    static final int[] PRESSED_STATE = new int[]{16842919, 16842910};
    static final int[] HOVERED_FOCUSED_ENABLED_STATE = new int[]{16843623, 16842908, 16842910};
    static final int[] FOCUSED_ENABLED_STATE = new int[]{16842908, 16842910};
    static final int[] HOVERED_ENABLED_STATE = new int[]{16843623, 16842910};
    static final int[] ENABLED_STATE = new int[]{16842910};
    static final int[] EMPTY_STATE = new int[0];
    /**
     * Extra listeners attached to each animated show; the immediate, non-animated path never calls
     * them.
     */
    public ArrayList<Animator.AnimatorListener> showListeners;
    /**
     * When non-null, replaces the lazily loaded default spec for hide animations.
     */
    @Nullable
    public MotionSpec hideMotionSpec;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public final VisibilityAwareImageButton button;
    public Drawable layeredDrawable;
    public float pressedElevation;
    /**
     * Side length of the square that the icon is fitted into. At 0, calculateIconMatrix leaves the
     * matrix at identity.
     */
    public int size;
    public Drawable contentBackground;
    public float hoverElevation;
    @Nullable
    public MotionSpec showMotionSpec;
    /**
     * Extra listeners attached to each animated hide; the immediate path skips them.
     */
    public ArrayList<Animator.AnimatorListener> hideListeners;
    public CircularBorderDrawable borderDrawable;
    ShadowDrawableWrapper shadowDrawable;
    Drawable rippleDrawable;
    final ShadowViewDelegate shadowViewDelegate;
    private final StateListAnimator stateListAnimator;
    private final RectF sourceRectF;
    private final RectF targetRectF;
    private final Matrix iconMatrix;
    private final Rect paddingRect;
    @Nullable
    private MotionSpec defaultShowMotionSpec;
    @Nullable
    private MotionSpec defaultHideMotionSpec;
    /**
     * Cancelled before any new show or hide starts, so two visibility animations never run
     * together.
     */
    @Nullable
    Animator currentAnimator;
    float rotation;
    float elevation;
    /**
     * Read by isShowingOrShown and isHidingOrHidden alongside the button's current visibility.
     */
    int animationState;
    /**
     * The icon scale last applied; updateIconScale reapplies it after size or drawable changes.
     */
    float iconScale;

    /**
     * Starts with an icon scale of 1, a full-size icon. It registers one animator per state set,
     * from the most specific set to the empty set last. The empty set then acts as the fallback
     * once a first-match lookup passes over the earlier entries.
     */
    public FloatingActionButtonImpl(VisibilityAwareImageButton button, ShadowViewDelegate shadowViewDelegate) {
        this.iconScale = 1.0F;
        this.paddingRect = new Rect();
        this.sourceRectF = new RectF();
        this.targetRectF = new RectF();
        this.iconMatrix = new Matrix();
        this.button = button;
        this.shadowViewDelegate = shadowViewDelegate;
        this.stateListAnimator = new StateListAnimator();
        this.stateListAnimator.addState(PRESSED_STATE, createValueAnimator(new ScrollRangeCalculator(this)));
        this.stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE, createValueAnimator(new StatusBarScrimAction(this)));
        this.stateListAnimator.addState(FOCUSED_ENABLED_STATE, createValueAnimator(new StatusBarScrimAction(this)));
        this.stateListAnimator.addState(HOVERED_ENABLED_STATE, createValueAnimator(new StatusBarScrimAction(this)));
        this.stateListAnimator.addState(ENABLED_STATE, createValueAnimator(new EnabledFloatValueProvider(this)));
        this.stateListAnimator.addState(EMPTY_STATE, createValueAnimator(new DefaultStateAnimation(this)));
        this.rotation = this.button.getRotation();
    }

    /**
     * Must run before the elevation setters have any effect, because updateShadowSize does nothing
     * while shadowDrawable is null. The shadow's maximum size is elevation plus pressedElevation.
     * For example, 6 and 6 give a range of 6 to 12.
     */
    public void updateBackground(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        this.contentBackground = DrawableCompat.wrap(this.createShapeDrawable());
        DrawableCompat.setTintList(this.contentBackground, backgroundTint);
        if(backgroundTintMode != null) {
            DrawableCompat.setTintMode(this.contentBackground, backgroundTintMode);
        }
        this.rippleDrawable = DrawableCompat.wrap(this.createShapeDrawable());
        DrawableCompat.setTintList(this.rippleDrawable, RippleUtils.convertToRippleDrawableColor(rippleColor));
        Drawable[] layers;
        // The border layer exists only for a positive width. Otherwise borderDrawable is reset to
        // null, so an earlier border is not kept.
        if(borderWidth > 0) {
            this.borderDrawable = this.createBorderDrawable(borderWidth, backgroundTint);
            layers = new Drawable[]{this.borderDrawable, this.contentBackground, this.rippleDrawable};
        } else {
            this.borderDrawable = null;
            layers = new Drawable[]{this.contentBackground, this.rippleDrawable};
        }

        // Layers are ordered border, content, ripple, so the ripple draws on top of the tinted
        // fill.
        this.layeredDrawable = new LayerDrawable(layers);
        this.shadowDrawable = new ShadowDrawableWrapper(this.button.getContext(), this.layeredDrawable, this.shadowViewDelegate.getRadius(), elevation, this.elevation + this.pressedElevation);
        this.shadowDrawable.setAddPaddingForCorners(false);
        this.shadowViewDelegate.setBackgroundDrawable(this.shadowDrawable);
    }

    /**
     * Has no effect until updateBackground has created rippleDrawable.
     */
    public void setRippleColor(ColorStateList rippleColor) {
        if(this.rippleDrawable != null) {
            DrawableCompat.setTintList(this.rippleDrawable, RippleUtils.convertToRippleDrawableColor(rippleColor));
        }
    }

    /**
     * An equal value is ignored, so repeated calls do not rebuild the shadow and padding.
     */
    public final void setElevation(float elevation) {
        if(this.elevation != elevation) {
            this.elevation = elevation;
            this.updateShadowSize(this.elevation, this.hoverElevation, this.pressedElevation);
        }

    }

    public float getElevation() {
        return this.elevation;
    }

    public final void setHoverElevation(float hoverElevation) {
        if(this.hoverElevation != hoverElevation) {
            this.hoverElevation = hoverElevation;
            this.updateShadowSize(this.elevation, this.hoverElevation, this.pressedElevation);
        }

    }

    public final void setPressedElevation(float pressedElevation) {
        if(this.pressedElevation != pressedElevation) {
            this.pressedElevation = pressedElevation;
            this.updateShadowSize(this.elevation, this.hoverElevation, this.pressedElevation);
        }

    }

    public final void updateIconScale() {
        this.applyIconScale(iconScale);
    }

    /**
     * The scale is stored before the matrix is built, so updateIconScale can reproduce it later.
     */
    private void applyIconScale(float iconScale) {
        this.iconScale = iconScale;
        Matrix matrix = this.iconMatrix;
        this.calculateIconMatrix(iconScale, matrix);
        this.button.setImageMatrix(matrix);
    }

    /**
     * CENTER fitting scales the drawable uniformly into the size-by-size square, then postScale
     * shrinks it about the square's centre. For example, a 24x24 drawable with size 56 is first
     * scaled by about 2.33 to 56x56, and an iconScale of 0.5 then leaves it 28x28 and centred.
     */
    private void calculateIconMatrix(float iconScale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = this.button.getDrawable();
        if(drawable != null && this.size != 0) {
            RectF drawableBounds = this.sourceRectF;
            RectF viewBounds = this.targetRectF;
            drawableBounds.set(0.0F, 0.0F, (float)drawable.getIntrinsicWidth(), (float)drawable.getIntrinsicHeight());
            viewBounds.set(0.0F, 0.0F, (float)this.size, (float)this.size);
            matrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.CENTER);
            matrix.postScale(iconScale, iconScale, (float)this.size / 2.0F, (float)this.size / 2.0F);
        }
    }

    /**
     * Only elevation and the pressedElevation field set the shadow range. The padding is refreshed
     * right after, because a larger shadow needs more room around the button.
     */
    void updateShadowSize(float elevation, float hoverElevation, float pressedElevation) {
        if(this.shadowDrawable != null) {
            this.shadowDrawable.setShadowSize(elevation, this.pressedElevation + elevation);
            this.updatePadding();
        }

    }

    public void setDrawableState(int[] state) {
        this.stateListAnimator.setState(state);
    }

    public void jumpDrawableToCurrentState() {
        this.stateListAnimator.jumpToCurrentState();
    }

    /**
     * An animated hide targets alpha 0, scale 0 and icon scale 0. The immediate path instead sets
     * one of two visibility values, chosen by fromUser, and calls onHidden before returning.
     */
    public final void hide(@Nullable AnimationCallback listener, boolean fromUser) {
        if(!this.isHidingOrHidden()) {
            if(this.currentAnimator != null) {
                this.currentAnimator.cancel();
            }

            if(this.shouldAnimate()) {
                MotionSpec set = this.hideMotionSpec != null?this.hideMotionSpec:this.getDefaultHideMotionSpec();
                AnimatorSet set1 = this.createAnimator(set, 0.0F, 0.0F, 0.0F);
                set1.addListener(new VisibilityAnimatorListener(this, fromUser, listener));
                if(this.hideListeners != null) {
                    Iterator iterator = this.hideListeners.iterator();

                    while(iterator.hasNext()) {
                        Animator.AnimatorListener l = (Animator.AnimatorListener)iterator.next();
                        set1.addListener(l);
                    }
                }

                set1.start();
            } else {
                this.button.internalSetVisibility(fromUser?8:4, fromUser);
                if(listener != null) {
                    listener.onHidden();
                }
            }
        }

    }

    public final void show(@Nullable AnimationCallback listener, boolean fromUser) {
        if(!this.isShowingOrShown()) {
            if(this.currentAnimator != null) {
                this.currentAnimator.cancel();
            }

            if(this.shouldAnimate()) {
                // A button not yet in the visibility that show assigns starts from alpha 0, scale
                // 0 and icon scale 0, so the animation grows it from nothing rather than jumping.
                if(this.button.getVisibility() != 0) {
                    this.button.setAlpha(0.0F);
                    this.button.setScaleY(0.0F);
                    this.button.setScaleX(0.0F);
                    this.applyIconScale(0.0F);
                }

                MotionSpec set = this.showMotionSpec != null?this.showMotionSpec:this.getDefaultShowMotionSpec();
                AnimatorSet set1 = this.createAnimator(set, 1.0F, 1.0F, 1.0F);
                set1.addListener(new VisibilityAnimatorListener2(this, fromUser, listener));
                if(this.showListeners != null) {
                    Iterator iterator = this.showListeners.iterator();

                    while(iterator.hasNext()) {
                        Animator.AnimatorListener l = (Animator.AnimatorListener)iterator.next();
                        set1.addListener(l);
                    }
                }

                set1.start();
            } else {
                this.button.internalSetVisibility(0, fromUser);
                this.button.setAlpha(1.0F);
                this.button.setScaleY(1.0F);
                this.button.setScaleX(1.0F);
                this.applyIconScale(1.0F);
                if(listener != null) {
                    listener.onShown();
                }
            }
        }

    }

    /**
     * Loaded from resources on first use and cached for later shows.
     */
    private MotionSpec getDefaultShowMotionSpec() {
        if(this.defaultShowMotionSpec == null) {
            return this.defaultShowMotionSpec = MotionSpec.createFromResource(this.button.getContext(), R.animator.design_fab_show_motion_spec);
        } else {
            return this.defaultShowMotionSpec;
        }
    }

    private MotionSpec getDefaultHideMotionSpec() {
        if(this.defaultHideMotionSpec == null) {
            return this.defaultHideMotionSpec = MotionSpec.createFromResource(this.button.getContext(), R.animator.design_fab_hide_motion_spec);
        } else {
            return this.defaultHideMotionSpec;
        }
    }

    @NonNull
    private AnimatorSet createAnimator(@NonNull MotionSpec spec, float opacity, float scale, float hiddenScale) {
        ArrayList animators = new ArrayList();
        ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(this.button, View.ALPHA, new float[]{opacity});
        spec.getTiming("opacity").apply(opacityAnimator);
        animators.add(opacityAnimator);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.button, View.SCALE_X, new float[]{scale});
        spec.getTiming("scale").apply(scaleXAnimator);
        animators.add(scaleXAnimator);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.button, View.SCALE_Y, new float[]{scale});
        spec.getTiming("scale").apply(scaleYAnimator);
        animators.add(scaleYAnimator);
        this.calculateIconMatrix(hiddenScale, this.iconMatrix);
        ObjectAnimator iconScale = ObjectAnimator.ofObject(this.button, new ImageMatrixProperty(), new MatrixEvaluator(), new Matrix[]{new Matrix(this.iconMatrix)});
        spec.getTiming("iconScale").apply(iconScale);
        animators.add(iconScale);
        AnimatorSet set = new AnimatorSet();
        AnimatorSetCompat.playTogether(set, animators);
        return set;
    }

    /**
     * Asks the shadow for its padding, lets onUpdatePadding adjust it, then hands the result to
     * the delegate. It requires shadowDrawable to be set.
     */
    public final void updatePadding() {
        Rect rect = this.paddingRect;
        this.getShadowPadding(rect);
        this.onUpdatePadding(rect);
        this.shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    void getShadowPadding(Rect rect) {
        this.shadowDrawable.getPadding(rect);
    }

    /**
     * Empty hook that can change the padding before it reaches the delegate.
     */
    void onUpdatePadding(Rect rect) {
    }

    public void onCompatShadowChanged() {
    }

    /**
     * The border uses four resource colours for its gradient edges and takes the same tint as the
     * background.
     */
    final CircularBorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        Context context = this.button.getContext();
        CircularBorderDrawable borderDrawable = this.newBorderDrawable();
        borderDrawable.setGradientColors(ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color), ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color), ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color), ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color));
        borderDrawable.setBorderWidth((float)borderWidth);
        borderDrawable.setBorderTint(backgroundTint);
        return borderDrawable;
    }

    CircularBorderDrawable newBorderDrawable() {
        return new CircularBorderDrawable();
    }

    /**
     * Sets a fixed shape and colour. The tint lists applied in updateBackground then recolour the
     * result.
     */
    final GradientDrawable createShapeDrawable() {
        GradientDrawable d = this.newGradientDrawable();
        d.setShape(1);
        d.setColor(-1);
        return d;
    }

    GradientDrawable newGradientDrawable() {
        return new GradientDrawable();
    }

    public boolean isCompatShadowEnabled() {
        return true;
    }

    /**
     * While the button is in visibility 0, it counts as showing unless animationState is 1.
     * Otherwise it counts as showing only when animationState is 2.
     */
    public final boolean isShowingOrShown() {
        return this.button.getVisibility() != 0?this.animationState == 2:this.animationState != 1;
    }

    /**
     * This mirrors isShowingOrShown. In visibility 0 it is hiding only when animationState is 1;
     * otherwise it counts as hidden unless animationState is 2.
     */
    public final boolean isHidingOrHidden() {
        return this.button.getVisibility() == 0?this.animationState == 1:this.animationState != 2;
    }

    /**
     * Each state animator runs from 0 to 1 over 100 ms. The same listener receives both lifecycle
     * and per-frame update callbacks.
     */
    private static ValueAnimator createValueAnimator(@NonNull ElevationAnimatorListener listener) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setDuration(100L);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.setFloatValues(new float[]{0.0F, 1.0F});
        return animator;
    }

    /**
     * Animations run only when the button has been laid out and is not in the layout editor;
     * otherwise show and hide apply their final values at once.
     */
    private boolean shouldAnimate() {
        return !ViewCompat.isLaidOut(this.button)?false:!this.button.isInEditMode();
    }
}
