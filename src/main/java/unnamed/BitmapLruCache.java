/*
 * Keeps BitmapDrawable values in a size-bounded LRU cache whose cost is counted in kilobytes. When
 * an entry leaves the cache, a RecyclingBitmapDrawable is only marked as no longer cached. Any
 * other drawable's bitmap is added, as a soft reference, to the ImageCache's reusable-bitmap set
 * when Utils.hasHoneycomb() is true.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

import dy.huanxin.videoutil.ImageCache;
import dy.huanxin.videoutil.RecyclingBitmapDrawable;
import dy.huanxin.videoutil.Utils;

import java.lang.ref.SoftReference;

// This class extends LruCache and overrides entryRemoved() and sizeOf()
public final class BitmapLruCache extends LruCache {
    /**
     * Owner of the reusable-bitmap set that evicted bitmaps are added to.
     */
    final ImageCache cache;

    /**
     * The limit i is in the same unit sizeOf returns, kilobytes.
     */
    public BitmapLruCache(ImageCache imageCache, int i) {
        super(i);
        cache = imageCache;
    }

    // this method intercepts cache entries that are removed from collection.
    @Override
    public final void entryRemoved(boolean flag, Object obj, Object obj1, Object obj2) {
        // obj1 is the removed value; a recycling drawable returns here, so its bitmap never
        // reaches the reusable set.
        if (RecyclingBitmapDrawable.class.isInstance((BitmapDrawable) obj1)) {
            ((RecyclingBitmapDrawable) (BitmapDrawable) obj1).setIsCached(false);
            return;
        }
        if (Utils.hasHoneycomb()) {
            ImageCache.getReusableBitmaps(cache).add(new SoftReference(((BitmapDrawable) obj1).getBitmap()));
        }
        return;
    }

    @Override
    public final int sizeOf(Object obj, Object obj1) {
        // Integer division rounds down, e.g. 1,500 bytes gives 1 and 500 bytes gives 0; the zero
        // case returns 1, so every entry counts at least 1 against the limit.
        int i = ImageCache.getBitmapSize((BitmapDrawable) obj1) / 1024;
        if (i == 0)
            return 1;
        else
            return i;
    }
}
