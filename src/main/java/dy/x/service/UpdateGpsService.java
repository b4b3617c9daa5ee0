package dy.x.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import dy.activity.MyApplication;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.GpsDataListener;
import unnamed.GpsTimerTask;

public class UpdateGpsService extends Service {


    private LocationClient locationClient = null;
    private Timer timer;
    private TimerTask timerTask;
    private MyApplication app;

    public static LocationClient getLocationClient(UpdateGpsService service) {
        return service.locationClient;
    }

    public static MyApplication getApp(UpdateGpsService service) {
        return service.app;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flag, int startId) {
        return super.onStartCommand(intent, flag, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = (MyApplication) this.getApplication();
        locationClient = ((MyApplication) getApplication()).mLocationClient;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("gcj02");//设置返回的定位结果坐标系
        option.setScanSpan(5000);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置需要地址信息
        locationClient.setLocOption(option);
        //启动定位
        locationClient.start();

        // 定时器，每两分钟执行一次
        timer = new Timer();
        timerTask = new GpsTimerTask(this);
        timer.schedule(timerTask, 2 * 60 * 1000, 2 * 60 * 1000);

        app.setOnGetGpsData(new GpsDataListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timerTask.cancel();
    }
}
