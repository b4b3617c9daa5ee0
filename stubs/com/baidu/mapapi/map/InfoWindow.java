// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.InfoWindow): a view the stand-in map
// shows above a point.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * The view is placed with its bottom centre on the point, moved down by yOffset pixels (a negative
 * offset lifts it).
 */
public final class InfoWindow {

    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        if (view == null || position == null) {
            throw new IllegalArgumentException("view and position can not be null");
        }
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
