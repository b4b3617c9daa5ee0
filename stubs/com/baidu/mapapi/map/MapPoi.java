// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapPoi): a labelled place of the base map.
// The stand-in map draws no base map, so it has no such labels to tap and never makes one; the
// class exists because the app's OnMapClickListener implementations name it.
package com.baidu.mapapi.map;

public final class MapPoi {

    private MapPoi() {
    }
}
