/*
 * Receives the nearby-merchant response requested by the map listener and stores it on the
 * activity. On success it clears the map, adds one marker for each merchant whose industry matches
 * one of five known titles, then installs the marker click listener. The icons used here are the
 * normal ones that the click listener restores, and each marker's title carries its list index, so
 * both classes find the same merchant.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import dy.bean.NearbyMerchantResp;
import dy.job.NearbyMerchantMapActivity;

public final class NearbyMerchantMarkerHandler extends Handler {
    final NearbyMerchantMapActivity activity;

    public NearbyMerchantMarkerHandler(NearbyMerchantMapActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message msg)
    {
        // The response is stored before the success check, so even a failed reply replaces the
        // list that the click listener reads.
        NearbyMerchantMapActivity.setMerchantResp(this.activity, (NearbyMerchantResp)msg.obj);
        if (NearbyMerchantMapActivity.getMerchantResp(this.activity).success == 1)
        {
            if (NearbyMerchantMapActivity.getBaiduMap(this.activity) != null)
            {
                try
                {
                    // If clearing throws, the method returns without adding markers or installing
                    // the listener.
                    NearbyMerchantMapActivity.getBaiduMap(this.activity).clear();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    return;
                }
            }
            if ((NearbyMerchantMapActivity.getMerchantResp(this.activity).list != null) && (NearbyMerchantMapActivity.getMerchantResp(this.activity).list.size() > 0))
            {
                int i = 0;
                while (i < NearbyMerchantMapActivity.getMerchantResp(this.activity).list.size())
                {
                    // Coordinates arrive as strings and must parse as doubles; a bad value throws
                    // and stops the loop, so no later merchant gets a marker.
                    LatLng position = new LatLng(Double.parseDouble(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).lat), Double.parseDouble(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).lng));
                    MarkerOptions markerOptions = null;
                    if ("餐饮".equals(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).industry_title))
                        markerOptions = new MarkerOptions().position(position).icon(this.activity.markerIcon1).zIndex(9).draggable(true);
                    else if ("休闲".equals(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).industry_title))
                        markerOptions = new MarkerOptions().position(position).icon(this.activity.markerIcon3).zIndex(9).draggable(true);
                    else if ("卖场".equals(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).industry_title))
                        markerOptions = new MarkerOptions().position(position).icon(this.activity.markerIcon5).zIndex(9).draggable(true);
                    else if ("丽人".equals(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).industry_title))
                        markerOptions = new MarkerOptions().position(position).icon(this.activity.markerIcon7).zIndex(9).draggable(true);
                    else if ("其他".equals(NearbyMerchantMapActivity.getMerchantResp(this.activity).list.get(i).industry_title))
                        markerOptions = new MarkerOptions().position(position).icon(this.activity.markerIcon7).zIndex(9).draggable(true);
                    // A merchant with an unlisted industry gets no marker, but the other markers
                    // keep their true list positions; for example, entries 0 and 2 get titles "0"
                    // and "2".
                    if (markerOptions != null)
                    {
                        if (this.activity == null)
                            return;
                        Marker marker = (Marker)NearbyMerchantMapActivity.getBaiduMap(this.activity).addOverlay(markerOptions);
                        // the list index is stored as the marker title for the click listener
                        marker.setTitle(String.valueOf(i));
                    }
                    ++i;
                }
            }
            // The listener is installed after any successful reply, even when the list is null or
            // empty.
            NearbyMerchantMapActivity.getBaiduMap(this.activity).setOnMarkerClickListener(new NearbyMerchantMarkerClickListener(this));
        }
    }
}
