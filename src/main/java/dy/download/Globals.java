package dy.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载模块的全局设置:安装包的存放目录
 */
public class Globals {

    /**
     * A fixed directory on the shared storage, so a package downloaded from one screen is found
     * by the others, whether or not they called init.
     */
    static File getApkDir() {
        return new File(Environment.getExternalStorageDirectory(), "recruitapp/recruitapp_apk");
    }

    /**
     * 注意:请在使用下载前先初始化。Creates the download directory; the context is not needed for
     * the fixed directory and is only taken for the callers' sake.
     */
    public static void init(Context context) {
        getApkDir().mkdirs();
    }
}
