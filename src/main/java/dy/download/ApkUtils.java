package dy.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import dy.bean.AppsItem;

import java.io.File;

/**
 * 安装包相关工具:下载文件位置、是否已安装、安装、启动
 */
public class ApkUtils {

    /**
     * 应用安装包的下载文件。The name is the package name, or, for an item without one, the last
     * part of its url, e.g. http://host/a/b.apk gives b.apk.
     */
    public static File getDownloadFile(AppsItem item) {
        String name;
        if (!TextUtils.isEmpty(item.pkg)) {
            name = item.pkg + ".apk";
        } else {
            name = Uri.parse(item.url).getLastPathSegment();
            if (TextUtils.isEmpty(name)) {
                name = Integer.toHexString(item.url.hashCode()) + ".apk";
            }
        }
        return new File(Globals.getApkDir(), name);
    }

    public static boolean isInstalled(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统安装界面。A missing file does nothing.
     */
    public static void install(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动应用。A package without a launcher activity does nothing.
     */
    public static void runPackge(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
