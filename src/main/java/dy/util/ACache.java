package dy.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CacheInitTask;

/**
 * 文件缓存
 * <p>
 * Keeps strings and Serializable objects in files under the app's cache dir ("ACache"), one file
 * per key. Each file starts with the time (ms) at which it expires, or -1 for never; an expired
 * entry reads as null and is deleted. The cache holds at most MAX_SIZE bytes and MAX_COUNT
 * entries; beyond that the least recently used entry is dropped.
 */
public class ACache {

    private static final int MAX_SIZE = 1000 * 1000 * 50; // 50 mb
    private static final int MAX_COUNT = Integer.MAX_VALUE;
    private static final long NO_EXPIRY = -1;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final Map<String, ACache> instanceMap = new HashMap<String, ACache>();
    private final ACacheManager mCache;

    private ACache(File cacheDir, long maxSize, int maxCount) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        mCache = new ACacheManager(cacheDir, maxSize, maxCount);
    }

    /**
     * The cache of the app, in <cache dir>/ACache.
     */
    public static ACache get(Context ctx) {
        File f = new File(ctx.getCacheDir(), "ACache");
        synchronized (instanceMap) {
            ACache manager = instanceMap.get(f.getAbsolutePath());
            if (manager == null) {
                manager = new ACache(f, MAX_SIZE, MAX_COUNT);
                instanceMap.put(f.getAbsolutePath(), manager);
            }
            return manager;
        }
    }

    // =======================================
    // ============ String数据 读写 ==============
    // =======================================

    /**
     * 保存 String数据 到 缓存中
     */
    public void put(String key, String value) {
        put(key, value, -1);
    }

    /**
     * 保存 String数据 到 缓存中, kept for saveTime seconds (negative: no limit)
     */
    public void put(String key, String value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        putBytes(key, value.getBytes(UTF_8), saveTime);
    }

    /**
     * 读取 String数据; null when absent or expired
     */
    public String getAsString(String key) {
        byte[] data = getBytes(key);
        return data == null ? null : new String(data, UTF_8);
    }

    // =======================================
    // ============= 序列化 数据 读写 ===============
    // =======================================

    /**
     * 保存 Serializable数据 到 缓存中
     */
    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * 保存 Serializable数据到 缓存中, kept for saveTime seconds (negative: no limit)
     */
    public void put(String key, Serializable value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            oos.flush();
            putBytes(key, baos.toByteArray(), saveTime);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(oos);
        }
    }

    /**
     * 读取 Serializable数据; null when absent, expired or unreadable
     */
    public Object getAsObject(String key) {
        byte[] data = getBytes(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            return ois.readObject();
        } catch (Exception e) {
            // The stored class changed or the file is damaged: the entry is useless.
            remove(key);
            return null;
        } finally {
            closeQuietly(ois);
        }
    }

    /**
     * 移除某个key
     */
    public boolean remove(String key) {
        return mCache.remove(key);
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        mCache.clear();
    }

    private void putBytes(String key, byte[] value, int saveTime) {
        // An older value of the key leaves the accounting first.
        mCache.remove(key);
        File file = mCache.newFile(key);
        long expiry = saveTime < 0 ? NO_EXPIRY : System.currentTimeMillis() + saveTime * 1000L;
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(file));
            out.writeLong(expiry);
            out.write(value);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
            mCache.put(file);
        }
    }

    private byte[] getBytes(String key) {
        File file = mCache.get(key);
        if (!file.exists()) {
            return null;
        }
        DataInputStream in = null;
        boolean expired = false;
        try {
            in = new DataInputStream(new FileInputStream(file));
            long expiry = in.readLong();
            if (expiry != NO_EXPIRY && System.currentTimeMillis() > expiry) {
                expired = true;
                return null;
            }
            byte[] data = new byte[(int) file.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            expired = true;
            return null;
        } finally {
            closeQuietly(in);
            if (expired) {
                remove(key);
            }
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }

    /**
     * 缓存管理器: keeps the size, count and last use of the cache files and drops the least
     * recently used file when a limit is passed. The totals are counted in the background
     * (CacheInitTask) when the cache is opened.
     */
    public static class ACacheManager {
        private final AtomicLong cacheSize;
        private final AtomicInteger cacheCount;
        private final long sizeLimit;
        private final int countLimit;
        private final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());
        public final File cacheDir;

        private ACacheManager(File cacheDir, long sizeLimit, int countLimit) {
            this.cacheDir = cacheDir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            cacheSize = new AtomicLong();
            cacheCount = new AtomicInteger();
            new Thread(new CacheInitTask(this), "ACacheInit").start();
        }

        public static long sizeOf(File file) {
            return file.length();
        }

        public static Map<File, Long> lastUsageDatesOf(ACacheManager manager) {
            return manager.lastUsageDates;
        }

        public static AtomicLong cacheSizeOf(ACacheManager manager) {
            return manager.cacheSize;
        }

        public static AtomicInteger cacheCountOf(ACacheManager manager) {
            return manager.cacheCount;
        }

        private void put(File file) {
            Long previous = lastUsageDates.get(file);
            if (previous == null) {
                int curCacheCount = cacheCount.get();
                while (curCacheCount + 1 > countLimit) {
                    long freedSize = removeNext();
                    if (freedSize < 0) {
                        break;
                    }
                    cacheSize.addAndGet(-freedSize);
                    curCacheCount = cacheCount.addAndGet(-1);
                }
                cacheCount.addAndGet(1);
            }

            long valueSize = sizeOf(file);
            long curCacheSize = cacheSize.get();
            while (curCacheSize + valueSize > sizeLimit) {
                long freedSize = removeNext();
                if (freedSize < 0) {
                    break;
                }
                curCacheSize = cacheSize.addAndGet(-freedSize);
                cacheCount.addAndGet(-1);
            }
            cacheSize.addAndGet(valueSize);

            long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            lastUsageDates.put(file, currentTime);
        }

        private File get(String key) {
            File file = newFile(key);
            if (file.exists()) {
                long currentTime = System.currentTimeMillis();
                file.setLastModified(currentTime);
                lastUsageDates.put(file, currentTime);
            }
            return file;
        }

        /**
         * File of a key: its MD5, so any key is a valid file name.
         */
        private File newFile(String key) {
            return new File(cacheDir, MD5.getMD5(key));
        }

        private boolean remove(String key) {
            File file = newFile(key);
            if (!file.exists()) {
                return false;
            }
            long size = sizeOf(file);
            boolean deleted = file.delete();
            if (deleted) {
                if (lastUsageDates.remove(file) != null) {
                    cacheSize.addAndGet(-size);
                    cacheCount.addAndGet(-1);
                }
            }
            return deleted;
        }

        private void clear() {
            lastUsageDates.clear();
            cacheSize.set(0);
            cacheCount.set(0);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }

        /**
         * Deletes the least recently used file; returns its size, or -1 when there is none.
         */
        private long removeNext() {
            File mostLongUsedFile = null;
            synchronized (lastUsageDates) {
                if (lastUsageDates.isEmpty()) {
                    return -1;
                }
                Long oldestUsage = null;
                Set<Map.Entry<File, Long>> entries = lastUsageDates.entrySet();
                for (Map.Entry<File, Long> entry : entries) {
                    if (mostLongUsedFile == null || entry.getValue() < oldestUsage) {
                        mostLongUsedFile = entry.getKey();
                        oldestUsage = entry.getValue();
                    }
                }
                lastUsageDates.remove(mostLongUsedFile);
            }
            long fileSize = sizeOf(mostLongUsedFile);
            mostLongUsedFile.delete();
            return fileSize;
        }
    }
}
