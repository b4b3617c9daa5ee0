package dy.job;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Application的基类：图片加载器和当前位置
 * <p>
 * Sets up universal-image-loader once for the whole process and keeps the last known position
 * (curLat, curLng), which the location listeners write and the list screens send to the server.
 * Both stay 0 until a location fix arrives. dy.activity.MyApplication, the app's Application,
 * extends this class, so screens may cast getApplication() to either.
 */
public class UILApplication extends Application {

    public double curLat;
    public double curLng;

    @Override
    public void onCreate() {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }

    /**
     * Newest requests load first (LIFO), threads run one step below normal priority, and only one
     * size of each image is kept in memory. The disc cache holds 50 MB, with MD5 file names.
     */
    private static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
