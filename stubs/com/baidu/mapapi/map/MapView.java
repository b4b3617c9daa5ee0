// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapView): the map widget. The real one
// draws Baidu's map tiles with native code and OpenGL, which this host does not have. This one is
// a plain FrameLayout: it draws no base map, shows each marker, the my-location icon and the info
// window as child views at their points, and turns touches into the map's gestures (drag to move,
// tap, double tap, long press, tap on a marker) for its BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final GestureDetector gestures;
    /** Views now shown for overlays, the my-location icon and the info window. */
    private final List<View> shown = new ArrayList<View>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        gestures = new GestureDetector(context, new Gestures());
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Lifecycle calls the real map needs for its renderer; nothing to do here. */
    /** The map is shown (again): it draws a frame, as the real one keeps drawing frames while shown. */
    public void onResume() {
        map.frameShown();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.touched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            map.panEnded();
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            placeOverlays();
        }
    }

    /**
     * Rebuilds the child views from the map's state: markers by zIndex, then the my-location icon
     * (when the app gave one), then the info window on top.
     */
    void placeOverlays() {
        for (View v : shown) {
            removeView(v);
        }
        shown.clear();
        Projection projection = map.getProjection();
        List<Marker> markers = new ArrayList<Marker>();
        for (Overlay overlay : map.overlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
            }
        });
        for (final Marker marker : markers) {
            ImageView image = imageOf(marker.icon);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.markerTapped(marker);
                }
            });
            show(image, projection.toScreenLocation(marker.position), 0);
        }
        MyLocationData here = map.myLocationShown();
        if (here != null && map.myLocationIcon() != null) {
            show(imageOf(map.myLocationIcon()), projection.toScreenLocation(new LatLng(here.latitude, here.longitude)), 0);
        }
        InfoWindow window = map.infoWindow();
        if (window != null) {
            if (window.view.getParent() != null && window.view.getParent() != this) {
                ((android.view.ViewGroup) window.view.getParent()).removeView(window.view);
            }
            show(window.view, projection.toScreenLocation(window.position), window.yOffset);
        }
    }

    private ImageView imageOf(BitmapDescriptor icon) {
        ImageView image = new ImageView(getContext());
        if (icon != null && !icon.recycled) {
            image.setImageResource(icon.resourceId);
        }
        return image;
    }

    /**
     * Adds the view with its bottom centre on the point (moved down by yOffset). A point that
     * can't be placed (the map has no centre yet) shows nothing.
     */
    private void show(View v, Point point, int yOffset) {
        if (point == null) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        v.setTranslationX(point.x - v.getMeasuredWidth() / 2f);
        v.setTranslationY(point.y + yOffset - v.getMeasuredHeight());
        addView(v, params);
        shown.add(v);
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            map.panBy(distanceX, distanceY);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            map.tapped(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            map.doubleTapped(e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            map.longPressed(e.getX(), e.getY());
        }
    }
}
