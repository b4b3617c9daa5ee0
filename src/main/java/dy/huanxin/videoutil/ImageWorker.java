package dy.huanxin.videoutil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import unnamed.BitmapWorkerTask;
import unnamed.WeakTaskBitmapDrawable;

/**
 * 在后台线程里取视频缩略图并显示到 ImageView（列表滚动时可暂停），取到的缩略图放进内存缓存。
 * ImageView 上先放一个记着加载任务的 WeakTaskBitmapDrawable，这样复用的格子只显示最后一次要求的图。
 */
public class ImageWorker {

    public Resources mResources;
    public boolean mPauseWork = false;
    private final Object pauseWorkLock = new Object();
    private boolean exitTasksEarly = false;
    private final ImageCache imageCache;
    private int imageSize;

    /**
     * @param imageSize 缩略图边长（像素）
     * @param memCacheSizeKb 内存缓存上限（KB）
     */
    public ImageWorker(Context context, int imageSize, int memCacheSizeKb) {
        mResources = context.getResources();
        this.imageSize = imageSize;
        imageCache = new ImageCache(memCacheSizeKb);
    }

    public static Object getPauseWorkLock(ImageWorker imageWorker) {
        return imageWorker.pauseWorkLock;
    }

    public static boolean isExitTasksEarly(ImageWorker imageWorker) {
        return imageWorker.exitTasksEarly;
    }

    public static ImageCache getImageCache(ImageWorker imageWorker) {
        return imageWorker.imageCache;
    }

    /** imageView 当前在等的加载任务；没有时返回 null */
    public static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof WeakTaskBitmapDrawable) {
                return ((WeakTaskBitmapDrawable) drawable).getBitmapWorkerTask();
            }
        }
        return null;
    }

    public static void setImageDrawable(ImageWorker imageWorker, ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /** 缩略图的边长，格子大小变化时调用 */
    public void setImageSize(int size) {
        imageSize = size;
    }

    /** 暂停 / 继续后台加载（列表快速滑动时暂停） */
    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseWorkLock) {
            mPauseWork = pauseWork;
            if (!mPauseWork) {
                pauseWorkLock.notifyAll();
            }
        }
    }

    /** 界面退到后台时为 true：还没做完的任务不再显示结果 */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        setPauseWork(false);
    }

    /**
     * 把 data（视频文件路径）的缩略图显示到 imageView：缓存里有就直接显示，否则在后台取。
     */
    public void loadImage(Object data, ImageView imageView) {
        if (data == null) {
            return;
        }
        BitmapDrawable value = imageCache.getBitmapFromMemCache(String.valueOf(data));
        if (value != null) {
            imageView.setImageDrawable(value);
        } else if (cancelPotentialWork(data, imageView)) {
            BitmapWorkerTask task = new BitmapWorkerTask(this, data, imageView);
            // 加载期间保留 ImageView 上原来的占位图
            Bitmap placeholder = null;
            Drawable current = imageView.getDrawable();
            if (current instanceof BitmapDrawable) {
                placeholder = ((BitmapDrawable) current).getBitmap();
            }
            imageView.setImageDrawable(new WeakTaskBitmapDrawable(mResources, placeholder, task));
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** 取消 imageView 上为别的数据进行中的任务；同一数据的任务已在进行时返回 false */
    private static boolean cancelPotentialWork(Object data, ImageView imageView) {
        BitmapWorkerTask task = getBitmapWorkerTask(imageView);
        if (task != null) {
            Object taskData = BitmapWorkerTask.getData(task);
            if (taskData == null || !taskData.equals(data)) {
                task.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /** 在后台线程调用：取视频文件的缩略图，缩放到 imageSize；取不到返回 null */
    public Bitmap processBitmap(Object data) {
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(String.valueOf(data), MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumbnail == null || imageSize <= 0) {
            return thumbnail;
        }
        return ThumbnailUtils.extractThumbnail(thumbnail, imageSize, imageSize, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
