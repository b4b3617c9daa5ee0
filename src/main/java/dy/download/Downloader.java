package dy.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 一个下载任务:用 HttpURLConnection 把 url 写入文件,可取消。
 * The listener is called on the main thread; a failed download is reported as cancelled.
 */
public class Downloader implements Runnable {

    private static final String TAG = "Downloader";
    private static final int TIMEOUT = 15000;

    private final String url;
    private final File file;
    private final DownloadUtils.DownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    Downloader(String url, File file, DownloadUtils.DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    /**
     * 取消下载。The running read stops at its next block and the listener gets onCancel.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final int length = connection.getContentLength();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(length);
                }
            });
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int downloaded = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                    final int done = downloaded;
                    // Without a content length the percentage stays 0 until the end.
                    final float percent = length > 0 ? done * 100f / length : 0f;
                    // Reported once per whole percent, so a large file does not flood the main
                    // thread.
                    if ((int) percent == lastPercent) {
                        continue;
                    }
                    lastPercent = (int) percent;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(done, percent);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            if (cancelled) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancel();
                    }
                });
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                    }
                });
            }
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
