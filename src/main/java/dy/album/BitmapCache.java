package dy.album;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import unnamed.ThumbnailLoadThread;

/**
 * 本地图片的缩略图加载和缓存:缓存里有就直接回调,没有就在子线程读取(优先用缩略图文件,
 * 否则把原图缩小),读好后在主线程回调。
 */
public class BitmapCache {

    /**
     * 回调,params[0] 为原图路径,用来核对 ImageView 是否已经换成别的图片
     */
    public interface ImageCallback {
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }

    /**
     * Longest side, in pixels, of a picture scaled down from the original.
     */
    private static final int MAX_SIDE = 256;

    public final String TAG = getClass().getSimpleName();
    /**
     * 回调在这个 handler 的线程(主线程)执行
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Soft references, so the cache gives way when memory runs short.
     */
    private final HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<>();

    public synchronized void put(String path, Bitmap bitmap) {
        if (!TextUtils.isEmpty(path) && bitmap != null) {
            imageCache.put(path, new SoftReference<>(bitmap));
        }
    }

    private synchronized Bitmap get(String path) {
        SoftReference<Bitmap> reference = imageCache.get(path);
        return reference == null ? null : reference.get();
    }

    /**
     * 显示图片。The bitmap is cached under the thumbnail path when there is one, else under the
     * source path; the callback gets the source path as params[0].
     */
    public void displayBmp(ImageView imageView, String thumbPath, String sourcePath, ImageCallback callback) {
        if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
            Log.e(TAG, "no paths pass in");
            return;
        }
        boolean fromThumb = !TextUtils.isEmpty(thumbPath);
        String key = fromThumb ? thumbPath : sourcePath;
        Bitmap cached = get(key);
        if (cached != null) {
            if (callback != null) {
                callback.imageLoad(imageView, cached, sourcePath);
            }
            return;
        }
        // Cleared so a recycled view does not show the previous picture while loading.
        imageView.setImageBitmap(null);
        new ThumbnailLoadThread(this, fromThumb, thumbPath, sourcePath, key, callback, imageView).start();
    }

    /**
     * 读取并缩小图片:按 2 的倍数缩小,直到长宽都不超过 256 像素
     */
    public Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        while ((options.outWidth / sampleSize) > MAX_SIDE || (options.outHeight / sampleSize) > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = new BufferedInputStream(new FileInputStream(path));
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
