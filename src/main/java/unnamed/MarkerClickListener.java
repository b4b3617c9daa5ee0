package unnamed;

import android.graphics.Point;
import android.view.Gravity;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import dy.job.MerchantLocation;
import dy.util.Common;

public final class MarkerClickListener implements
        BaiduMap.OnMarkerClickListener {

    final MerchantLocation location;

    public MarkerClickListener(MerchantLocation merchantLocation) {
        this.location = merchantLocation;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // The button is the info window content. Only the merchant marker sets its text, so other
        // markers get an empty popup.
        final Button button = new Button(location.getApplicationContext());
        button.setBackgroundResource(R.drawable.popup_bg_bottom);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 0, 0, Common.dip2px(location, 4.0f));

        LatLng ll = marker.getPosition();
        Point p = MerchantLocation.getBaiduMap(location).getProjection().toScreenLocation(ll);
        // Moves the anchor 47 screen pixels up, for example y 600 becomes 553, so the popup sits
        // above the marker. The InfoWindow gets its own -47 offset on top of this.
        p.y -= 47;
        LatLng llInfo = MerchantLocation.getBaiduMap(location).getProjection().fromScreenLocation(p);

        if (marker == MerchantLocation.getMerchantMarker(location)) {
            button.setText("" + MerchantLocation.getMerchantName(location));
        }

        InfoWindow window = new InfoWindow(button, llInfo, -47);
        // The new window is stored on the activity before it is shown.
        MerchantLocation.setInfoWindow(location, window);

        MerchantLocation.getBaiduMap(location).showInfoWindow(MerchantLocation.getInfoWindow(location));
        // Returning true marks the marker click as handled.
        return true;
    }
}
