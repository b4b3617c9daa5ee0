package dy.album;

import android.os.Environment;

import java.io.File;

/**
 * 选图时保存的图片文件所在目录的清理
 */
public class FileUtils {

    /**
     * 保存图片的目录
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/recruitapp/recruitapp_photo/";

    /**
     * Deletes one file of the directory; a missing file is ignored.
     *
     * @param fileName 文件名,如 "img12.JPEG"
     */
    public static void delFile(String fileName) {
        File file = new File(SDPATH + fileName);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes every file in the directory; the directory itself and any folders in it stay.
     */
    public static void deleteDir() {
        File[] files = new File(SDPATH).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
