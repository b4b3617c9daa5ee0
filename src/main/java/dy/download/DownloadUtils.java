package dy.download;

import android.content.Context;

import java.io.File;

/**
 * 下载入口:在子线程把 url 下载到文件,进度通过 DownloadListener 在主线程回调
 */
public class DownloadUtils {

    /**
     * 下载回调,都在主线程调用
     */
    public interface DownloadListener {
        /**
         * @param contentLength 文件大小(字节),服务器未给出时为 -1
         */
        void onStart(int contentLength);

        /**
         * @param downloaded 已下载字节数
         * @param progress   已下载的百分比 0-100
         */
        void onProgress(int downloaded, float progress);

        void onFinish();

        /**
         * 下载被取消或失败,文件不完整
         */
        void onCancel();
    }

    /**
     * Starts the download on a new thread and returns at once. The context is not needed by the
     * download itself.
     */
    public static Downloader start(Context context, File file, String url, DownloadListener listener) {
        Downloader downloader = new Downloader(url, file, listener);
        new Thread(downloader, "download " + file.getName()).start();
        return downloader;
    }
}
