package dy.activity;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;

import dy.job.UILApplication;
import dy.util.CrashHandler;

/**
 * 应用入口
 * <p>
 * Starts what every screen relies on: the crash log, the image loader (in UILApplication), the map
 * SDK, one location client for the whole app and the chat helper. The location client is created
 * here but not started; each screen sets its options, starts it and registers its callback with
 * setOnGetGpsData. Only the last registered callback receives the fixes.
 */
public class MyApplication extends UILApplication {

    private static MyApplication instance;

    public LocationClient mLocationClient;
    /**
     * City of the last fix that carried an address; null until then.
     */
    public String cityName;

    private OnGetGpsData onGetGpsData;

    /**
     * 定位结果回调
     */
    public interface OnGetGpsData {
        void onGetData(BDLocation location);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);

        SDKInitializer.initialize(this);
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(new MyLocationListener());

        DemoHelper.getInstance().init(this);
    }

    /**
     * Replaces the callback that receives the next fixes; null stops forwarding.
     */
    public void setOnGetGpsData(OnGetGpsData onGetGpsData) {
        this.onGetGpsData = onGetGpsData;
    }

    /**
     * 定位的监听器
     * <p>
     * Keeps the city of the fix and hands every fix, usable or not, to the registered callback,
     * which checks it itself.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && !TextUtils.isEmpty(location.getCity())) {
                cityName = location.getCity();
            }
            if (onGetGpsData != null) {
                onGetGpsData.onGetData(location);
            }
        }

        @Override
        public void onReceivePoi(BDLocation location) {
        }
    }
}
