/*
 * Scans the manager's cache directory once and rebuilds its bookkeeping. It sums each file's size
 * into the manager's size counter and counts the files into its count counter. It also records
 * each file's last-modified time as that file's last-usage date. When listFiles returns null, the
 * counters and the map are left untouched.
 */
package unnamed;

import dy.util.ACache;

import java.io.File;

public final class CacheInitTask implements Runnable {
    final ACache.ACacheManager manager;

    public CacheInitTask(ACache.ACacheManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        int size = 0;
        int cacheSize = 0;
        File[] cachedFiles = manager.cacheDir.listFiles();
        if (cachedFiles != null) {// 判断是否存在缓存
            // 计算缓存大小
            for (File cachedFile : cachedFiles) {
                size += ACache.ACacheManager.sizeOf(cachedFile);
                cacheSize += 1;
                // 将目录下的文件添加到map集合
                ACache.ACacheManager.lastUsageDatesOf(manager).put(cachedFile, cachedFile.lastModified());
            }
            // 保存缓存文件长度
            ACache.ACacheManager.cacheSizeOf(manager).set(size);
            // 保存文件数目
            ACache.ACacheManager.cacheCountOf(manager).set(cacheSize);
        }
    }
}
