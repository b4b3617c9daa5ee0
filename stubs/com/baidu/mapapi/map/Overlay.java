// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Overlay): something drawn on the stand-in
// map, as BaiduMap.addOverlay returns it.
package com.baidu.mapapi.map;

public abstract class Overlay {

    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }
}
