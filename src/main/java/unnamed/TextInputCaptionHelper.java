/*
 * Manages the caption row under a TextInputLayout. It lazily builds a horizontal container holding
 * a frame for the error and helper views plus a trailing Space. It tracks which caption is shown
 * (captionState) against which is requested (targetState). It switches between them either by
 * fading and sliding the views in an AnimatorSet or by toggling visibility at once. After every
 * switch it calls the layout's a(), a(boolean, boolean) and b(). It also mirrors the edit text's
 * start and end padding and keeps each caption's text and appearance values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.design.R;
import android.support.design.animation.AnimationUtils;
import android.support.design.animation.AnimatorSetCompat;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.Space;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TextInputCaptionHelper {

    public final Context context;
    public final TextInputLayout inputLayout;
    /**
     * Created by the first addCaptionView call and added to the input layout at full width and
     * wrap-content height (-1, -2).
     */
    private LinearLayout captionContainer;
    /**
     * Number of views added through addCaptionView and not yet removed. The container is set GONE
     * when this reaches exactly 0.
     */
    private int captionCount;
    /**
     * First child of captionContainer. Views added with index 0 or 1 are stacked inside it.
     */
    private FrameLayout captionFrame;
    /**
     * Number of views in captionFrame. The frame is set GONE when this reaches exactly 0.
     */
    private int captionFrameCount;
    /**
     * The caption state now shown. The non-animated path sets it directly; the animated path hands
     * the states to CaptionAnimatorListener.
     */
    public int captionState;
    /**
     * These enabled flags only gate the animated path in addCaptionAnimators.
     * setCaptionStateWithoutAnimation does not check them.
     */
    public boolean errorEnabled;
    public boolean helperTextEnabled;
    public TextView errorView;
    public TextView helperView;
    /**
     * Most recently started switch, kept so cancelCaptionAnimator can stop it. It stays set after
     * the animation ends, and Animator.cancel on an ended animator has no effect.
     */
    @Nullable
    Animator currentAnimator;
    /**
     * Pixel size from R.dimen.design_textinput_caption_translate_y. An incoming caption slides
     * from -offset to 0.
     */
    private final float translationYOffset;
    public CharSequence errorText;
    public int errorTextAppearance;
    public CharSequence helperText;
    public int helperTextAppearance;
    public Typeface captionTypeface;

    /**
     * The caption state requested next. updateCaptionState recomputes it only when the error is
     * the shown caption.
     */
    public int targetState;

    public TextInputCaptionHelper(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.translationYOffset = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Clears the error caption: it drops errorText, stops any running switch, and retargets if the
     * error is showing. It targets the helper (2) when helper text is enabled and non-empty, else
     * none (0). Example: with the error shown and the helper enabled with text "Hint", the target
     * becomes 2, so the error fades out and the helper fades in.
     */
    public final void updateCaptionState() {
        errorText = null;
        cancelCaptionAnimator();
        // When the error is not the shown caption, targetState keeps its earlier value and is
        // reapplied as is.
        if (captionState == 1) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                targetState = 2;
            } else {
                targetState = 0;
            }
        }
        // With null as the compared text, any non-null error text, even an empty one, counts as a
        // change. Only a null text, an unchanged state and an existing view together skip the
        // animation.
        changeCaptionState(captionState, targetState, shouldAnimateCaption(errorView, null));
    }

    /**
     * Animates only when the layout is laid out and enabled and something would change. A change
     * means the state differs, the view is missing, or the view's text differs from the given one
     * per TextUtils.equals.
     */
    public final boolean shouldAnimateCaption(TextView view, @Nullable CharSequence error) {
        return ViewCompat.isLaidOut(inputLayout) && inputLayout.isEnabled() && (targetState != captionState || view == null || !TextUtils.equals(view.getText(), error));
    }

    /**
     * Moves the captions from captionState to targetState. The animated branch builds fades, plus
     * a slide for the incoming caption, runs them together and leaves completion to
     * CaptionAnimatorListener. The other branch applies the end state at once. The layout calls
     * run right after either branch, so when animating they run before the animation ends.
     */
    public final void changeCaptionState(int captionState, int targetState, boolean shouldAnimate) {
        if (shouldAnimate) {
            AnimatorSet animatorSet = new AnimatorSet();
            currentAnimator = animatorSet;
            ArrayList<Animator> fadeAnimators = new ArrayList<>();
            // Helper (2) is added before error (1). Both play together, so this order only sets
            // their place in the list.
            addCaptionAnimators(fadeAnimators, helperTextEnabled, helperView, 2, captionState, targetState);
            addCaptionAnimators(fadeAnimators, errorEnabled, errorView, 1, captionState, targetState);
            AnimatorSetCompat.playTogether(animatorSet, fadeAnimators);
            // Either view is null for state 0. The listener receives both as they are.
            TextView currentView = getCaptionView(captionState);
            TextView targetView = getCaptionView(targetState);
            animatorSet.addListener(new CaptionAnimatorListener(this, targetState, currentView, captionState, targetView));
            animatorSet.start();
        } else {
            setCaptionStateWithoutAnimation(captionState, targetState);
        }
        inputLayout.a();
        inputLayout.a(shouldAnimate, false);
        inputLayout.b();

    }

    /**
     * Applies a switch at once: shows the incoming view at full opacity and makes the outgoing
     * view INVISIBLE, keeping its space. It then records the new state.
     */
    private void setCaptionStateWithoutAnimation(int captionState, int targetState) {
        // The same state means nothing to show or hide, and captionState is left unchanged.
        if (captionState == targetState) {
            return;
        }
        if (targetState != 0) {
            TextView view = getCaptionView(targetState);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0f);
            }
        }
        if (captionState != 0) {
            TextView view = getCaptionView(captionState);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
                // Only the error view has its text cleared when hidden; the helper keeps its text.
                if (captionState == 1) {
                    view.setText(null);
                }
            }
        }
        this.captionState = targetState;
    }

    /**
     * Adds animators for one caption view only if it is enabled, exists, and is the outgoing or
     * incoming state. Example: when switching 1 to 2, the error view (1) gets a fade to 0 and the
     * helper view (2) gets a fade to 1 plus a slide.
     */
    private void addCaptionAnimators(List<Animator> animators, boolean captionEnabled, @Nullable TextView captionView, int captionState, int captionCurState, int captionTargetState) {
        if (captionView == null || !captionEnabled) {
            return;
        }
        if (captionState == captionTargetState || captionState == captionCurState) {
            animators.add(createFadeAnimator(captionView, captionState == captionTargetState));
            if (captionState == captionTargetState) {
                animators.add(createTranslateAnimator(captionView));
            }
        }
    }

    /**
     * With a single value, ObjectAnimator animates from the view's current alpha to that value,
     * which is 1 for fading in and 0 for fading out, over 167 ms with linear timing.
     */
    private static ObjectAnimator createFadeAnimator(TextView view, boolean fadeIn) {
        float start = fadeIn ? 1.0f : 0.0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, start);
        animator.setDuration(167L);
        animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        return animator;
    }

    /**
     * Moves the view from translationYOffset pixels above its place down to its resting position
     * over 217 ms, which is 50 ms longer than the fade.
     */
    private ObjectAnimator createTranslateAnimator(TextView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -this.translationYOffset, 0.0f);
        animator.setDuration(217L);
        animator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        return animator;
    }

    /**
     * Does nothing when no switch has been started yet.
     */
    public final void cancelCaptionAnimator() {
        if (this.currentAnimator != null) {
            this.currentAnimator.cancel();
        }
    }

    // Caption states: 0 none, 1 error, 2 helper text
    @Nullable
    private TextView getCaptionView(int captionState) {
        switch(captionState) {
            case 1:
                return this.errorView;
            case 2:
                return this.helperView;
            // Any other value, including 0, returns null, so every caller null-checks the result.
            default:
                break;
        }
        return null;
    }

    /**
     * Aligns the captions with the edit text by copying its start and end padding, with top and
     * bottom set to 0. It is skipped while the container or the edit text is missing.
     */
    public final void updateCaptionPadding() {
        if ((this.captionContainer != null && this.inputLayout.getEditText() != null)) {
            ViewCompat.setPaddingRelative(this.captionContainer, ViewCompat.getPaddingStart(this.inputLayout.getEditText()), 0, ViewCompat.getPaddingEnd(this.inputLayout.getEditText()), 0);
        }
    }

    /**
     * Adds a caption view and creates the container, frame and Space on the first call. Any other
     * index inserts the view straight into the container. With the frame at 0 and the Space at 1,
     * index 2 lands after the Space. An index above the child count makes ViewGroup.addView throw.
     */
    public final void addCaptionView(TextView view, int index) {
        if (this.captionContainer == null && this.captionFrame == null) {
            this.captionContainer = new LinearLayout(this.context);
            this.captionContainer.setOrientation(LinearLayout.HORIZONTAL);
            this.inputLayout.addView(this.captionContainer, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            // Index -1 appends, so the frame becomes the container's first child and wraps its
            // content.
            this.captionContainer.addView(this.captionFrame, -1, new FrameLayout.LayoutParams(-2, -2));
            Space space = new Space(this.context);
            // Zero size with weight 1 makes the Space take all the remaining width, pushing later
            // children to the end.
            LinearLayout.LayoutParams spaceLayoutParams = new LinearLayout.LayoutParams(0, 0, 1.0f);
            this.captionContainer.addView(space, spaceLayoutParams);
            if (this.inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        if (isCaptionViewType(index)) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(view);
            captionFrameCount++;
        } else {
            this.captionContainer.addView(view, index);
        }
        // Every add shows the container and raises captionCount, whichever parent got the view.
        this.captionContainer.setVisibility(View.VISIBLE);
        this.captionCount++;
    }

    /**
     * Undoes addCaptionView using the same index rule and does nothing before the container
     * exists. Each call lowers captionCount by one, and also the frame count for index 0 or 1.
     */
    public final void removeCaptionView(TextView view, int id) {
        if ((this.captionContainer == null)) {
            return;
        }
        if (isCaptionViewType(id) && captionFrame != null) {
            captionFrameCount--;
            hideGroupIfEmpty(captionFrame, captionFrameCount);
            captionFrame.removeView(view);
        } else {
            captionContainer.removeView(view);
        }
        captionCount--;
        hideGroupIfEmpty(captionContainer, captionCount);
    }

    private static void hideGroupIfEmpty(ViewGroup view, int viewCount) {
        if (viewCount == 0) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the error is the requested state, its view exists and errorText is non-empty.
     * updateCaptionState clears errorText, so this is false right after that call.
     */
    public final boolean isErrorShowing() {
        return targetState == 1 && errorView != null && !TextUtils.isEmpty(errorText);
    }

    public static void setViewTypeface(@Nullable TextView view, Typeface typeface) {
        if (view != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * Returns -1 when there is no error view; as an ARGB int, -1 is opaque white.
     */
    @ColorInt
    public final int getErrorTextColor() {
        if (errorView != null) {
            return errorView.getCurrentTextColor();
        }
        return -1;
    }

    @Nullable
    public final ColorStateList getErrorTextColors() {
        if (errorView != null) {
            return errorView.getTextColors();
        }
        return null;
    }

    /**
     * The id is stored even when no error view exists. With a view, it is applied through the
     * layout's a(TextView, int).
     */
    public final void setErrorTextAppearance(@StyleRes int resId) {
        this.errorTextAppearance = resId;
        if (errorView != null) {
            inputLayout.a(errorView, resId);
        }
    }

    /**
     * Like the error version, but applied directly with TextViewCompat.
     */
    public final void setHelperTextAppearance(@StyleRes int resId) {
        this.helperTextAppearance = resId;
        if (helperView != null) {
            TextViewCompat.setTextAppearance(helperView, resId);
        }
    }

    // Indices 0 and 1 go into the shared caption frame
    private static boolean isCaptionViewType(int index) {
        return index == 0 || index == 1;
    }
}
