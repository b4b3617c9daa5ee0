/*
 * Decides whether to offer an app update by comparing the installed versionName with the version
 * in an UpdateResp. isUpdate first acts on any UpdateResp cached in ACache, then always posts a
 * check request whose reply goes to UpdateHandler, which gets this instance and can reach its
 * state through the static accessors. handleResponse reports every outcome through
 * UpdateClickEvent.eventType: code 0 with empty strings when nothing is to be done, 1 or 3 with a
 * local file URI and the release notes, or 4 with the download URL and the new version.
 */
package dy.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;

import dy.bean.UpdateResp;
import dy.controller.CommonController;

import java.io.File;
import java.util.LinkedHashMap;

import unnamed.UpdateHandler;

public class ApkUpdate {
    private UpdateResp updateResp;
    private Context context;
    private ConnectivityManager connectivityManager;
    private PackageManager packageManager;
    private String currentVersion;
    private String apkPath;
    private String downloadUrl;
    private String updateMessage;
    private UpdateClickEvent clickEvent;
    /**
     * Built with this instance and passed as the reply target of the network post in isUpdate.
     */
    private Handler handler = new UpdateHandler(this);

    // Accessors used by the response handler
    public static UpdateResp getUpdateResp(ApkUpdate update) {
        return update.updateResp;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static UpdateResp setUpdateResp(ApkUpdate update, UpdateResp updateResp) {
        update.updateResp = updateResp;
        return updateResp;
    }

    public static Context contextOf(ApkUpdate update) {
        return update.context;
    }

    public ApkUpdate(Context context, UpdateClickEvent clickEvent, LayoutInflater inflater) {
        this.context = context;
        this.clickEvent = clickEvent;
    }

    public void isUpdate() {
        try {
            packageManager = context.getPackageManager();
            // If the package lookup throws, the catch below only logs it, so neither an event nor
            // the request is sent.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            currentVersion = packageInfo.versionName;
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("version", currentVersion);
            params.put("platform", "Android");
            params.put("app_id", context.getResources().getString(R.string.app_id));
            // With no cached reply the listener gets code 0 at once; otherwise the cached reply is
            // acted on before the fresh one arrives.
            UpdateResp cachedResp = (UpdateResp) ACache.get(context).getAsObject("updateResp");
            if (cachedResp == null) {
                clickEvent.eventType(0, "", "");
            } else {
                handleResponse(cachedResp);
                Log.i("aab", "updateResp != null");
            }
            // Sent whether or not a cached reply was used, so the listener may be called twice,
            // once from the cache and once from the network.
            CommonController.getInstance().postNoProgressDialog("http://api.sample.example/FastRecruit/checkUpdate",
                    params, context, handler, UpdateResp.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查网络状态
     */
    public boolean checkNetWork(Context context) {
        boolean wifiConnected = isWIFI(context);
        boolean mobileConnected = isMobile(context);
        if (wifiConnected || mobileConnected) {
            return true;
        }
        return false;
    }

    /**
     * 检查WIFI状态
     *
     * @return
     */
    public boolean isWIFI(Context context) {
        // The field is overwritten on every call; each check fetches the service again.
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null when the device has no network of that type, which counts as
        // not connected.
        if (wifiInfo != null) {
            return wifiInfo.isConnected();
        }
        return false;
    }

    /**
     * 检查Mobile状态
     *
     * @return
     */
    public boolean isMobile(Context context) {
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null) {
            return mobileInfo.isConnected();
        }
        return false;
    }

    private void handleResponse(UpdateResp updateResp) {
        // A reply with no list is treated as nothing to do.
        if (updateResp.list == null) {
            clickEvent.eventType(0, "", "");
            return;
        }
        updateMessage = updateResp.list.whatsnew;
        updateMessage = Common.newLine(updateMessage);
        Log.i("aab", "updateMessage = " + updateMessage);
        downloadUrl = updateResp.list.url;
        try {
            // Matching versions mean the installed app is current, so every file in the download
            // folder is deleted. For example, installed "1.2" and server "1.2" clear the folder
            // and give code 0.
            if (currentVersion.equals(updateResp.list.version)) {
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();
                Log.i("aab", "has + path = " + path);
                apkPath = path + "/sample/sample_dy_apk/";
                File file = new File(apkPath);
                Log.i("aab", "has + file.exists() = " + file.exists());
                Log.i("aab", "has + file.length() = " + file.length());
                if (file.exists()) {
                    File[] files = file.listFiles();
                    for (File f : files) {
                        boolean isDelete = f.delete();
                        Log.i("aab", "has + isDelete = " + isDelete);
                    }
                }
                clickEvent.eventType(0, "", "");
            } else {
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();
                Log.i("aab", "not + path = " + path);
                // The file name is the version followed by "dy.apk", so version "1.3" maps to
                // .../sample/sample_dy_apk/1.3dy.apk.
                apkPath = path + "/sample/sample_dy_apk/" + updateResp.list.version + "dy.apk";
                File file = new File(apkPath);
                boolean isExists = file.exists();
                long size = updateResp.list.size;
                Log.i("aab", "not + file.exists() = " + file.exists());
                Log.i("aab", "not + file.length() = " + file.length());
                // A file counts as complete only when its length equals the size in the reply,
                // byte for byte.
                if (isExists && size == file.length()) {
                    // is_suport "0" chooses code 3, and any other value, null included, chooses
                    // code 1.
                    if ("0".equals(updateResp.list.is_suport)) {
                        clickEvent.eventType(3, "file://" + apkPath, updateMessage);
                    } else {
                        clickEvent.eventType(1, "file://" + apkPath, updateMessage);
                    }
                } else if (isExists && size != file.length()) {
                    // A file of the wrong length is removed so any download starts over. A
                    // download (code 4) is offered only on Wi-Fi, and otherwise code 0 is sent.
                    file.delete();
                    if (!isWIFI(context)) {
                        clickEvent.eventType(0, "", "");
                    } else {
                        clickEvent.eventType(4, downloadUrl, updateResp.list.version);
                    }
                } else {
                    if (!isWIFI(context)) {
                        clickEvent.eventType(0, "", "");
                    } else {
                        clickEvent.eventType(4, downloadUrl, updateResp.list.version);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is only logged, and no event is sent for this reply.
            e.printStackTrace();
        }
    }
}
