package dy.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片模糊工具类: blurred backgrounds made from an image. The image is first shrunk by scaleRatio
 * (which also widens the blur), then box-blurred three times, which comes close to a gaussian
 * blur.
 */
public class FastBlurUtil {

    /**
     * Blur radius in pixels of the shrunk image.
     */
    private static final int RADIUS = 8;

    private FastBlurUtil() {
    }

    /**
     * 下载网络图片并模糊. Blocks while downloading, so it runs off the main thread; null when the
     * image cannot be loaded.
     */
    public static Bitmap GetUrlBitmap(String url, int scaleRatio) {
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            in = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            return toBlur(bitmap, scaleRatio);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 模糊图片: returns a new, blurred bitmap 1/scaleRatio the size of the original (null for a
     * null bitmap).
     */
    public static Bitmap toBlur(Bitmap originBitmap, int scaleRatio) {
        if (originBitmap == null) {
            return null;
        }
        if (scaleRatio <= 0) {
            scaleRatio = 1;
        }
        int width = Math.max(1, originBitmap.getWidth() / scaleRatio);
        int height = Math.max(1, originBitmap.getHeight() / scaleRatio);
        Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, width, height, true)
                .copy(Bitmap.Config.ARGB_8888, true);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, RADIUS, true);
            boxBlur(buffer, pixels, width, height, RADIUS, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box blur pass along rows (horizontal) or columns, from src into dst, with a running sum
     * per channel. Edge pixels are repeated past the border.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = (int) ((a / window) << 24 | (r / window) << 16
                        | (g / window) << 8 | (b / window));
                int out = src[index(line, clamp(i - radius, length), width, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
