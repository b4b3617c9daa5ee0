package dy.huanxin.videoutil;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.BitmapLruCache;

/**
 * 视频缩略图的内存缓存（按 KB 计大小的 LRU，见 BitmapLruCache）。
 * 被挤出缓存的位图以软引用放进 reusableBitmaps。
 */
public class ImageCache {

    private final BitmapLruCache memoryCache;
    private final Set<SoftReference<Bitmap>> reusableBitmaps =
            Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());

    /**
     * @param memCacheSizeKb 缓存上限，单位 KB
     */
    public ImageCache(int memCacheSizeKb) {
        memoryCache = new BitmapLruCache(this, memCacheSizeKb);
    }

    public static Set<SoftReference<Bitmap>> getReusableBitmaps(ImageCache imageCache) {
        return imageCache.reusableBitmaps;
    }

    /** 位图占用的字节数 */
    public static int getBitmapSize(BitmapDrawable value) {
        Bitmap bitmap = value.getBitmap();
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }

    @SuppressWarnings("unchecked")
    public void addBitmapToCache(String data, BitmapDrawable value) {
        if (data == null || value == null) {
            return;
        }
        if (value instanceof RecyclingBitmapDrawable) {
            ((RecyclingBitmapDrawable) value).setIsCached(true);
        }
        memoryCache.put(data, value);
        // 已被回收掉的软引用不再留着
        synchronized (reusableBitmaps) {
            Iterator<SoftReference<Bitmap>> iterator = reusableBitmaps.iterator();
            while (iterator.hasNext()) {
                Bitmap bitmap = iterator.next().get();
                if (bitmap == null || bitmap.isRecycled()) {
                    iterator.remove();
                }
            }
        }
    }

    public BitmapDrawable getBitmapFromMemCache(String data) {
        if (data == null) {
            return null;
        }
        return (BitmapDrawable) memoryCache.get(data);
    }
}
