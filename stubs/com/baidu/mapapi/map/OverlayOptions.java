// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions): what BaiduMap.addOverlay
// takes to make an overlay on the stand-in map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Overlay build(BaiduMap map);
}
