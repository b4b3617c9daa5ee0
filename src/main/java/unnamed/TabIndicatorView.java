/*
 * Holds a TabLayout's tab views in a row and paints the selected-tab indicator. The indicator's
 * horizontal bounds live in indicatorLeft and indicatorRight and are set in three ways.
 * setPositionWithOffset blends between a tab and the next one during a swipe.
 * animateIndicatorToPosition runs a ValueAnimator toward a tab's bounds. onLayout re-derives the
 * bounds after every layout, resuming any running animation for its remaining time. draw paints
 * the indicator with the TabLayout's drawable, or an internal GradientDrawable, tinted with the
 * paint color, and then calls super.draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.design.animation.AnimationUtils;
import android.support.design.widget.TabLayout;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.LinearLayout;

public final class TabIndicatorView extends LinearLayout {

    final TabLayout tabLayout;
    private final GradientDrawable selectedDrawable;
    private final Paint paint;
    /**
     * Starts at 0. In draw, any value of 0 or more overrides the drawable's intrinsic height, so
     * the intrinsic height applies only when this is negative.
     */
    private int indicatorHeight;
    /**
     * -1 selects no tab. getChildAt(-1) returns null, which makes updateIndicatorPosition hide the
     * indicator.
     */
    int selectedPosition = -1;
    /**
     * Swipe fraction toward the next tab. Only values above 0 move the indicator away from
     * selectedPosition.
     */
    float positionOffset;
    /**
     * Last layout direction seen. Starting at -1 means the first callback below API 23 always
     * differs and triggers requestLayout.
     */
    private int layoutDirection = -1;
    private ValueAnimator indicatorAnimator;
    /**
     * Both bounds start at -1, which draw treats as hidden because it requires left >= 0 and right
     * > left.
     */
    private int indicatorLeft = -1;
    private int indicatorRight = -1;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;

        // ViewGroups set willNotDraw by default. Clearing it makes the framework call draw() so
        // the indicator is painted even without a background.
        setWillNotDraw(false);

        paint = new Paint();
        selectedDrawable = new GradientDrawable();
    }

    /**
     * Invalidates only on an actual change. The color is applied as a tint at draw time rather
     * than stored on the drawable.
     */
    public final void setIndicatorColor(int color) {
        if (paint.getColor() != color) {
            paint.setColor(color);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public final void setIndicatorHeight(int indicatorHeight) {
        if (this.indicatorHeight != indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public final void setPositionWithOffset(int position, float positionOffset) {
        // Any running indicator animation is cancelled before the bounds are taken from the swipe
        // position.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }

        selectedPosition = position;
        this.positionOffset = positionOffset;
        updateIndicatorPosition();
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Below API 23, a direction change requests layout, so onLayout recomputes the bounds.
        // Storing the new direction stops the same change from repeating the request.
        if (Build.VERSION.SDK_INT < 23 && this.layoutDirection != layoutDirection) {
            requestLayout();
            this.layoutDirection = layoutDirection;
        }

    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY (1 << 30), so equal widths are tried only when the
        // parent fixes the width.
        if (MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
            boolean remeasure = false;
            // The equal-width pass runs only when tabLayout.r and tabLayout.o are both 1.
            if (tabLayout.r == 1 && tabLayout.o == 1) {
                int e = this.getChildCount();
                int largestTabWidth = 0;

                int i;
                View tabViewWidth;
                for (i = 0; i < e; ++i) {
                    tabViewWidth = this.getChildAt(i);
                    // 0 is View.VISIBLE, so hidden tabs are skipped when finding the widest tab. e
                    // still counts every child.
                    if (tabViewWidth.getVisibility() == 0) {
                        largestTabWidth = Math.max(largestTabWidth, tabViewWidth.getMeasuredWidth());
                    }
                }

                // No visible tab has a width yet, so nothing is changed.
                if (largestTabWidth <= 0) {
                    return;
                }

                // Widths are equalised when e copies of the widest tab fit in the measured width
                // minus twice tabLayout.a(16). For example, 4 tabs of 90 fit in 400 when
                // tabLayout.a(16) is at most 20.
                if (largestTabWidth * e <= this.getMeasuredWidth() - tabLayout.a(16) * 2) {
                    remeasure = false;

                    for (i = 0; i < e; ++i) {
                        LinearLayout.LayoutParams lp = (LayoutParams) this.getChildAt(i).getLayoutParams();
                        // Only params that differ are rewritten. When all widths already match,
                        // remeasure stays false and the second measure pass is skipped.
                        if (lp.width != largestTabWidth || lp.weight != 0.0F) {
                            lp.width = largestTabWidth;
                            lp.weight = 0.0F;
                            remeasure = true;
                        }
                    }
                } else {
                    // The tabs don't fit: tabLayout.o is set to 0 and tabLayout.a(false) is
                    // called, then the row is measured again.
                    tabLayout.o = 0;
                    tabLayout.a(false);
                    remeasure = true;
                }

                if (remeasure) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child positions may have moved during layout. A running animation is restarted toward
        // selectedPosition for the time it had left: 300 ms at fraction 0.4 leaves 180 ms.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
            long duration = indicatorAnimator.getDuration();
            this.animateIndicatorToPosition(selectedPosition, Math.round((1.0F - indicatorAnimator.getAnimatedFraction()) * (float) duration));
        } else {
            this.updateIndicatorPosition();
        }

    }

    /**
     * Takes the bounds from the selected child. When tabLayout.t is false and the child is a
     * TabView, they narrow to the tab's content box. During a swipe they blend linearly toward the
     * next tab: offset 0.25 from a tab at 0..100 toward one at 100..220 gives left 25 and right
     * 130.
     */
    private void updateIndicatorPosition() {
        View selectedTitle = getChildAt(selectedPosition);
        int left;
        int right;
        // A missing or zero-width child, for example before the first layout, yields -1 and -1,
        // which hides the indicator.
        if (selectedTitle != null && selectedTitle.getWidth() > 0) {
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();
            if (!tabLayout.t && selectedTitle instanceof TabView) {
                // calculateTabViewContentBounds writes into the RectF it is given, and its left
                // and right are read back straight away.
                calculateTabViewContentBounds((TabView) selectedTitle, TabLayout.a(tabLayout));
                left = (int) TabLayout.a(tabLayout).left;
                right = (int) TabLayout.a(tabLayout).right;
            }

            // The last tab has no next tab, so a positive offset there leaves the bounds on the
            // last tab.
            if (positionOffset > 0.0F && selectedPosition < getChildCount() - 1) {
                View nextTitle = getChildAt(selectedPosition + 1);
                int nextLeft = nextTitle.getLeft();
                int nextRight = nextTitle.getRight();
                if (!tabLayout.t && nextTitle instanceof TabView) {
                    calculateTabViewContentBounds((TabView) nextTitle, TabLayout.a(tabLayout));
                    nextLeft = (int) TabLayout.a(tabLayout).left;
                    nextRight = (int) TabLayout.a(tabLayout).right;
                }

                // The casts truncate toward zero, so blended bounds can land one pixel short.
                left = (int) (positionOffset * (float) nextLeft + (1.0F - positionOffset) * (float) left);
                right = (int) (positionOffset * (float) nextRight + (1.0F - positionOffset) * (float) right);
            }
        } else {
            right = left = -1;
        }

        this.setIndicatorBounds(left, right);
    }

    /**
     * Invalidates only when a bound changes, so repeated calls with the same values cause no
     * redraw.
     */
    final void setIndicatorBounds(int left, int right) {
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }

    }

    /**
     * Animates from the current bounds to the target tab's bounds. If the target child does not
     * exist, the bounds are recomputed from selectedPosition instead. If the bounds already match,
     * no animator is created.
     */
    public final void animateIndicatorToPosition(final int position, int duration) {
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }

        View targetView = getChildAt(position);
        if (targetView == null) {
            updateIndicatorPosition();
        } else {
            int targetLeft = targetView.getLeft();
            int targetRight = targetView.getRight();
            if (!tabLayout.t && targetView instanceof TabView) {
                calculateTabViewContentBounds((TabView) targetView, TabLayout.a(tabLayout));
                targetLeft = (int) TabLayout.a(tabLayout).left;
                targetRight = (int) TabLayout.a(tabLayout).right;
            }

            // Captured as finals before the animator starts, so the update listener receives the
            // bounds as they were at this moment.
            final int startLeft = indicatorLeft;
            final int startRight = indicatorRight;
            if (startLeft != targetLeft || startRight != targetRight) {
                ValueAnimator animator = indicatorAnimator = new ValueAnimator();
                animator.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                animator.setDuration((long) duration);
                animator.setFloatValues(new float[]{0.0F, 1.0F});
                // The animator only produces a 0 to 1 fraction. The update listener receives both
                // the start and target bounds along with it.
                animator.addUpdateListener(new IndicatorUpdateListener(this, startLeft, targetLeft, startRight, targetRight));
                animator.addListener(new IndicatorAnimatorListener(this, position));
                animator.start();
            }

        }
    }

    /**
     * Centres a box of the tab's content width on the tab, widened to at least tabLayout.a(24). A
     * tab spanning 100..300 with content width 60 gives 170..230. Integer halving drops a pixel on
     * odd widths, and only left and right are set to non-zero values.
     */
    private void calculateTabViewContentBounds(TabView tabView, RectF contentBounds) {
        int tabViewContentWidth = tabView.getContentWidth();
        if (tabViewContentWidth < tabLayout.a(24)) {
            tabViewContentWidth = tabLayout.a(24);
        }

        int tabViewCenter = (tabView.getLeft() + tabView.getRight()) / 2;
        int contentLeftBounds = tabViewCenter - tabViewContentWidth / 2;
        int contentRightBounds = tabViewCenter + tabViewContentWidth / 2;
        contentBounds.set(contentLeftBounds, 0.0F, contentRightBounds, 0.0F);
    }

    @Override
    public final void draw(Canvas canvas) {
        // tabLayout.i, when non-null, supplies both the default height and the drawable that is
        // painted.
        Drawable indicatorDrawable = tabLayout.i;
        int indicatorHeight = 0;
        if (indicatorDrawable != null) {
            indicatorHeight = tabLayout.i.getIntrinsicHeight();
        }

        if (this.indicatorHeight >= 0) {
            indicatorHeight = this.indicatorHeight;
        }

        int indicatorTop = 0;
        int indicatorBottom = 0;
        // tabLayout.q picks the vertical band. 0 is a strip at the bottom, 1 is centred, 2 is at
        // the top and 3 spans the full height; any other value gives a zero-height band. With a
        // height of 48 and an indicator of 4, case 0 gives 44..48 and case 1 gives 22..26.
        switch (tabLayout.q) {
            case 0:
                indicatorTop = this.getHeight() - indicatorHeight;
                indicatorBottom = this.getHeight();
                break;
            case 1:
                indicatorTop = (this.getHeight() - indicatorHeight) / 2;
                indicatorBottom = (this.getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                indicatorBottom = indicatorHeight;
                break;
            case 3:
                indicatorBottom = this.getHeight();
                break;
            default:
                indicatorBottom = 0;
        }

        // Painted only when left >= 0 and right > left, so the -1 defaults never draw.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            Drawable drawable = DrawableCompat.wrap(tabLayout.i != null ? tabLayout.i : selectedDrawable);
            drawable.setBounds(indicatorLeft, indicatorTop, indicatorRight, indicatorBottom);
            if (paint != null) {
                // On API 21 exactly, an SRC_IN color filter is used instead of setTint.
                if (Build.VERSION.SDK_INT == 21) {
                    drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
                } else {
                    DrawableCompat.setTint(drawable, paint.getColor());
                }
            }

            drawable.draw(canvas);
        }

        // Called after the indicator is painted, so the view's own drawing and its children come
        // afterwards.
        super.draw(canvas);
    }

}
