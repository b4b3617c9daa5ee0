package dy.x.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.DownloadRunnable;

public class UpdateService extends Service {

    private String updateUrl;

    //下载到本地的目录
    private File updateDir = null;     //文件存储路径
    private File updateFile = null;     //文件
    private MyBinder binder;

    public UpdateService() {
    }

    public static File getUpdateDir(UpdateService service) {
        return service.updateDir;
    }

    public static File getUpdateFile(UpdateService service) {
        return service.updateFile;
    }

    public static String getUpdateUrl(UpdateService service) {
        return service.updateUrl;
    }

    public IBinder onBind(Intent intent) {
        binder = new MyBinder(this);
        return binder;
    }

    private Intent notifyIntent = null;
    private PendingIntent pendingIntent = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("aab", "startCommand");
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        updateUrl = intent.getStringExtra("update_url");
        PackageManager manager = getPackageManager();
        String newVersion = intent.getStringExtra("update_version");
        //判断是否SD卡
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            updateDir = new File(Environment.getExternalStorageDirectory(), "/xiaomei/xiaomei_dy_apk");
            updateFile = new File(updateDir.getPath(), newVersion + "dy.apk");
            Log.i("aab", "updateFile.name == " + updateFile.getPath() + updateFile.getName());
        }

        //执行线程去下载文件
        new Thread(new DownloadRunnable(this)).start();
        return super.onStartCommand(intent, flags, startId);
    }

    int lastReportedPercent = 0;
    int retries = 0;
    long downloadedBytes = 0;
    int totalBytes = 0;

    public long downloadUpdateFile(String downloadUrl, File saveFile) throws Exception {

        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {

            int HTTP_TIMEOUT = 10 * 1000;// milliseconds
            int SOCKET_TIMEOUT = 20 * 1000;// milliseconds
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", "PacificHttpClient");
            conn.setConnectTimeout(HTTP_TIMEOUT);
            conn.setReadTimeout(SOCKET_TIMEOUT);

            conn.connect();

            totalBytes = conn.getContentLength();

            if (conn.getResponseCode() == 404) {
                throw new Exception("fail");
            }

            is = conn.getInputStream();

            fos = new FileOutputStream(saveFile, false);
            byte buf[] = new byte[4096];
            int length = -1;
            Intent intent = new Intent();
            intent.setAction("download_count");
            //start receive buffer
            while ((length = is.read(buf)) > 0) {

                fos.write(buf, 0, length);

                downloadedBytes += length;

                if (lastReportedPercent != 0 && ((int) (downloadedBytes * 100 / totalBytes) - 10 <= lastReportedPercent)) {
                    //has not reach next reported download percentage
                    continue;
                }
                lastReportedPercent += 10;

            }

            return downloadedBytes;
        } finally {
            if (conn != null) conn.disconnect();
            if (is != null) is.close();
            if (fos != null) fos.close();
        }
    }


}
