// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocationListener): receives the
// positions the stand-in LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    /** Kept because the app's listeners implement it; the stand-in client never calls it. */
    void onReceivePoi(BDLocation location);
}
