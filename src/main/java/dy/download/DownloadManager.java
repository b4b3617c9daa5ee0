package dy.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 正在进行的下载,按 url 登记,用于避免重复下载和取消下载
 */
public class DownloadManager {

    private static Map<String, Downloader> downloaders;

    /**
     * Creates the registry once; later calls keep the downloads that are running.
     */
    public static synchronized void init() {
        if (downloaders == null) {
            downloaders = new ConcurrentHashMap<>();
        }
    }

    private static Map<String, Downloader> downloaders() {
        init();
        return downloaders;
    }

    public static void add(String url, Downloader downloader) {
        downloaders().put(url, downloader);
    }

    public static void remove(String url) {
        downloaders().remove(url);
    }

    public static boolean exist(String url) {
        return downloaders().containsKey(url);
    }

    /**
     * Null when no download of this url is registered.
     */
    public static Downloader getDownloader(String url) {
        return downloaders().get(url);
    }
}
