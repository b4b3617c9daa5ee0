package dy.util;

import android.graphics.Bitmap;

/**
 * 图片处理: saves a picked or cropped photo as a JPEG file for upload.
 */
public class ImageDispose {

    private ImageDispose() {
    }

    /**
     * 保存图片 under the app's picture folder as fileName (JPEG, quality 100) and returns the
     * file's path, or null when it cannot be written. A file of the same name is replaced.
     */
    public static String saveMyBitmap(Bitmap bitmap, String fileName) {
        return JobUtils.saveMyBitmap(bitmap, fileName);
    }
}
