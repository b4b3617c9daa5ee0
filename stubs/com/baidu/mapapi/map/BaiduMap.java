// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BaiduMap): the controller of a stand-in
// map. The real SDK renders tiles with native code and OpenGL, which this host does not have; this
// one keeps the map's state (centre, zoom, overlays, info window, my-location layer, listeners),
// tells the app's listeners when it changes, and lets its MapView show markers and the info window
// as plain views.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    /** Zoom level of a map that nothing has zoomed yet. */
    private static final float DEFAULT_ZOOM = 12f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /**
     * Called for each frame the map draws; this map draws one frame after each change of its
     * status, and there is no GL context to pass (gl is null).
     */
    public interface OnMapDrawFrameCallback {
        void onMapDrawFrame(GL10 gl, MapStatus status);
    }

    private final MapView view;
    private final Projection projection = new Projection(this);
    private MapStatus status = new MapStatus(null, DEFAULT_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    private OnMapClickListener mapClickListener;
    private OnMapDoubleClickListener mapDoubleClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapDrawFrameCallback drawFrameCallback;

    /** Updates asked for while listeners are being told of an earlier one, applied after it. */
    private final ArrayDeque<MapStatusUpdate> pendingUpdates = new ArrayDeque<MapStatusUpdate>();
    private boolean dispatching;
    private boolean panning;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Applies the change at once: the status listener hears start, change and finish. */
    public void setMapStatus(MapStatusUpdate update) {
        change(update);
    }

    /** The stand-in has no animation, so this is the same as setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        change(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build(this);
        overlays.add(overlay);
        overlaysChanged();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
        overlaysChanged();
    }

    /** Shows the window, replacing any window shown before. */
    public void showInfoWindow(InfoWindow window) {
        this.infoWindow = window;
        overlaysChanged();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        overlaysChanged();
        followMyLocation();
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        overlaysChanged();
        followMyLocation();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
        overlaysChanged();
        followMyLocation();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        this.mapDoubleClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.mapLongClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void setOnMapDrawFrameCallback(OnMapDrawFrameCallback callback) {
        this.drawFrameCallback = callback;
    }

    // ---- used by MapView, Marker and Projection ----

    List<Overlay> overlays() {
        return Collections.unmodifiableList(overlays);
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    /** The my-location position to draw: only while the layer is on and has data. */
    MyLocationData myLocationShown() {
        return myLocationEnabled ? myLocationData : null;
    }

    BitmapDescriptor myLocationIcon() {
        return myLocationConfiguration != null ? myLocationConfiguration.customMarker : null;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    void overlaysChanged() {
        view.placeOverlays();
    }

    /** Every touch on the map view goes to the touch listener first. */
    void touched(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    /** A tap on an empty part of the map; a map with no centre shows no place to tap. */
    void tapped(float x, float y) {
        LatLng point = pointAt(x, y);
        if (point != null && mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void doubleTapped(float x, float y) {
        LatLng point = pointAt(x, y);
        if (point != null && mapDoubleClickListener != null) {
            mapDoubleClickListener.onMapDoubleClick(point);
        }
    }

    void longPressed(float x, float y) {
        LatLng point = pointAt(x, y);
        if (point != null && mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(point);
        }
    }

    void markerTapped(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    /**
     * Drags the map by the finger's movement (dx, dy pixels, as GestureDetector reports scrolls):
     * the first step of a drag starts a status change, each step is a change and a drawn frame.
     */
    void panBy(float dx, float dy) {
        if (status.target == null) {
            return;
        }
        if (!panning) {
            panning = true;
            if (statusChangeListener != null) {
                statusChangeListener.onMapStatusChangeStart(status);
            }
        }
        status = new MapStatus(Projection.at(status, dx, dy), status.zoom);
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
        drawFrame();
    }

    /** The finger left the map: a drag in progress ends here. */
    void panEnded() {
        if (panning) {
            panning = false;
            if (statusChangeListener != null) {
                statusChangeListener.onMapStatusChangeFinish(status);
            }
        }
    }

    private LatLng pointAt(float x, float y) {
        if (status.target == null) {
            return null;
        }
        return Projection.at(status, x - viewWidth() / 2.0, y - viewHeight() / 2.0);
    }

    private void change(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        pendingUpdates.add(update);
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            while (!pendingUpdates.isEmpty()) {
                status = pendingUpdates.poll().applyTo(status);
                MapStatus changed = status;
                if (statusChangeListener != null) {
                    statusChangeListener.onMapStatusChangeStart(changed);
                    statusChangeListener.onMapStatusChange(changed);
                    statusChangeListener.onMapStatusChangeFinish(changed);
                }
                drawFrame();
            }
        } finally {
            dispatching = false;
        }
    }

    /** The map view is shown: a frame is drawn. */
    void frameShown() {
        drawFrame();
    }

    private void drawFrame() {
        view.placeOverlays();
        if (drawFrameCallback != null && status.target != null) {
            drawFrameCallback.onMapDrawFrame(null, status);
        }
    }

    /** In FOLLOWING mode the map keeps its centre on the shown my-location position. */
    private void followMyLocation() {
        if (!myLocationEnabled || myLocationData == null || myLocationConfiguration == null
                || myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.FOLLOWING) {
            return;
        }
        LatLng here = new LatLng(myLocationData.latitude, myLocationData.longitude);
        if (status.target == null || status.target.latitude != here.latitude || status.target.longitude != here.longitude) {
            change(MapStatusUpdateFactory.newLatLng(here));
        }
    }
}
