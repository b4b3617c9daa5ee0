/*
 * Holds the shareable state behind VectorDrawableCompat: the path renderer, tint settings and a
 * cached bitmap. Every newDrawable call wraps this same state object in a new
 * VectorDrawableCompat. The copy constructor builds a separate copy from another state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;

public final class VectorDrawableState extends Drawable.ConstantState {
    public int mChangingConfigurations;
    public VPathRenderer mVPathRenderer;
    public ColorStateList mTint = null;
    public PorterDuff.Mode mTintMode;
    public Bitmap mCachedBitmap;
    public int mCachedWidth;
    public boolean mIsCachedAutoMirrored;
    public boolean mAutoMirrored;
    public boolean mCacheDirty;
    public Paint mTempPaint;
    public ColorStateList mBackupTint;
    public PorterDuff.Mode mBackupTintMode;

    public VectorDrawableState() {
        this.mTintMode = VectorDrawableCompat.DEFAULT_TINT_MODE;
        this.mVPathRenderer = new VPathRenderer();
    }

    /**
     * Copies the renderer and its fill and stroke paints into new objects, so later paint changes
     * do not reach the source, while the tint list is shared by reference. The cached bitmap and
     * cache flags keep their defaults. A null source sets only the default tint mode and leaves
     * mVPathRenderer null.
     */
    public VectorDrawableState(VectorDrawableState copy) {
        this.mTintMode = VectorDrawableCompat.DEFAULT_TINT_MODE;
        if (copy != null) {
            this.mChangingConfigurations = copy.mChangingConfigurations;
            this.mVPathRenderer = new VPathRenderer(copy.mVPathRenderer);
            if (copy.mVPathRenderer.mFillPaint != null) {
                this.mVPathRenderer.mFillPaint = new Paint(copy.mVPathRenderer.mFillPaint);
            }

            if (copy.mVPathRenderer.mStrokePaint != null) {
                this.mVPathRenderer.mStrokePaint = new Paint(copy.mVPathRenderer.mStrokePaint);
            }

            this.mTint = copy.mTint;
            this.mTintMode = copy.mTintMode;
            this.mAutoMirrored = copy.mAutoMirrored;
        }

    }

    /**
     * mCachedBitmap must already exist. It is cleared to fully transparent color 0, and the
     * renderer then redraws into it at the given width and height.
     */
    public final void redrawCache(int width, int height) {
        this.mCachedBitmap.eraseColor(0);
        Canvas canvas = new Canvas(this.mCachedBitmap);
        this.mVPathRenderer.draw(canvas, width, height);
    }

    @Override
    @NonNull
    public final Drawable newDrawable() {
        return new VectorDrawableCompat(this);
    }

    @Override
    @NonNull
    public final Drawable newDrawable(Resources resources) {
        // The resources argument is ignored, so both overloads build the same drawable over this
        // shared state.
        return new VectorDrawableCompat(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.mChangingConfigurations;
    }
}
