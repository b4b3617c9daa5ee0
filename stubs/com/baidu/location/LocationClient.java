// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClient). The real client finds
// the device by GPS, Wi-Fi and cell towers with Baidu's servers; this host has none of them. This
// one reports the position set for the host in Java system properties:
//
//   location.lat       latitude in degrees, e.g. 39.9087      (needed)
//   location.lng       longitude in degrees, e.g. 116.3975    (needed)
//   location.radius    accuracy in metres (default 0)
//   location.province  province, e.g. 北京市                  (address part, optional)
//   location.city      city, e.g. 北京市                      (address part, optional)
//   location.district  district, e.g. 东城区                  (address part, optional)
//   location.address   full address, e.g. 北京市东城区东长安街 (address part, optional)
//
// The properties are read at each report, so a change shows in the next one. Without a usable
// location.lat and location.lng the report is a failure (BDLocation.TypeCriteriaException, with
// latitude and longitude Double.MIN_VALUE). The address parts are reported only when the option
// asks for them (setIsNeedAddress(true)), as with the real client. Coordinates are reported as set,
// whatever coordinate type the option names.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** Shortest interval (ms) of repeated reports; a smaller scan span means one report. */
    private static final int MIN_SCAN_SPAN = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (option.scanSpan >= MIN_SCAN_SPAN) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /** The context the real client binds its service with; this one needs none. */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    /** Starts reporting: the first report comes on the main thread after this returns. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more report now; only while started. */
    public void requestLocation() {
        if (!started) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    deliver();
                }
            }
        });
    }

    private void deliver() {
        BDLocation location = locate();
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        Double lat = number("location.lat");
        Double lng = number("location.lng");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return BDLocation.failed();
        }
        Double radius = number("location.radius");
        Address address = option.needAddress
                ? new Address(text("location.province"), text("location.city"), text("location.district"), text("location.address"))
                : new Address(null, null, null, null);
        return new BDLocation(option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                lat, lng, radius != null ? radius.floatValue() : 0f, address);
    }

    private static Double number(String key) {
        String value = text(key);
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(String key) {
        String value = System.getProperty(key);
        return value == null || value.trim().length() == 0 ? null : value.trim();
    }
}
