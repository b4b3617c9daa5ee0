/*
 * Stores cache values behind a timestamp prefix and converts images to and from bytes.
 * buildTimestampPrefix writes a 13-digit, zero-padded save time in milliseconds, then a '-', an
 * integer and a space. isValidPrefixed recognises that layout, and isExpired reads it back,
 * treating the integer as a lifetime in seconds. indexOfSpace and copyRange do the byte slicing.
 * The image helpers compress a Bitmap to PNG, decode bytes back into a Bitmap, and render a
 * Drawable into a new Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public final class CacheCodec {

    /**
     * Returns false for data without a valid prefix. Otherwise it returns true once the current
     * time passes save time plus lifetime times 1000. For example, the prefix "0000000005000-60 "
     * expires when the clock passes 65000 ms.
     */
    public static boolean isExpired(byte[] data) {
        String[] values = null;
        if (isValidPrefixed(data)) {
            // Bytes 0 to 12 hold the save time and byte 13 holds the '-'. The lifetime runs from
            // byte 14 up to the first space.
            String time = new String(copyRange(data, 0, 13));
            String saveTime = new String(copyRange(data, 14, indexOfSpace(data)));
            values = new String[]{time, saveTime};
        }
        if (values != null) {
            String time = values[0];
            // Removes the zero padding that buildTimestampPrefix adds in front of short times.
            while (time.startsWith("0")) {
                time = time.substring(1, time.length());
            }
            long savedTime = Long.valueOf(time);
            long valid = Long.valueOf(values[1]);
            long now = System.currentTimeMillis();
            // The lifetime is stored in seconds, so it is scaled to milliseconds before the
            // comparison.
            if (now > savedTime + valid * 1000) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidPrefixed(byte[] data) {
        // The first space must come after index 14, so at least one lifetime digit follows the
        // dash. A space anywhere in the first 14 bytes fails the check, because indexOfSpace
        // returns only the first space.
        return data != null && data.length > 15 && data[13] == '-' && indexOfSpace(data) > 14;
    }

    /**
     * Returns the index of the first space byte, or -1 if there is none.
     */
    public static int indexOfSpace(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == ' ') {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies the range from `from` up to but not including `to`. If `to` runs past the end of the
     * array, the tail of the result stays zero-filled. It throws IllegalArgumentException when
     * `to` is less than `from`.
     */
    public static byte[] copyRange(byte[] original, int from, int to) {
        int newLength = to - from;
        if (newLength < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[newLength];
        System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
        return copy;
    }

    /**
     * 生成保存时间前缀，保存在Value值的最前面
     * @param type   接在 '-' 之后的数值
     */
    public static String buildTimestampPrefix(int type) {
        // 最前面13个字节保存存储时间
        String time = System.currentTimeMillis() + "";
        // Pads the time to 13 digits so the '-' always lands at index 13. For example, "5000"
        // becomes "0000000005000".
        while (time.length() < 13) {
            time = "0" + time;
        }
        // 之后接 '-'、type 和一个空格
        time = time + "-" + type + " ";
        return time;
    }

    /** Bitmap → byte[] */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public static Bitmap bytesToBitmap(byte[] b) {
        // An empty array returns null without decoding. BitmapFactory also returns null for bytes
        // it cannot decode.
        if (b.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /** Drawable → Bitmap */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) return null;

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565, which has no alpha channel. All other drawables get
        // ARGB_8888 so their transparency is kept.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Sets the bounds to the bitmap size so the drawable fills the whole canvas when drawn.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

}
