/*
 * Handles taps on the merchant markers placed by NearbyMerchantMarkerHandler. A marker's title
 * holds its merchant's index in the shared response list. That index becomes the activity's job
 * index and chooses a highlighted icon for the tapped marker by industry, while the previously
 * selected marker gets its normal icon back. The listener then builds a popup with the company and
 * merchant titles and the merchant's job list, shows it just above the marker, pans to the
 * merchant, clears firstFix and records the marker as selected.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import dy.job.NearbyMerchantMapActivity;

final class NearbyMerchantMarkerClickListener
        implements BaiduMap.OnMarkerClickListener
{
    /**
     * Gives access to the activity whose response, icons and map this listener shares with the
     * handler that created it.
     */
    final NearbyMerchantMarkerHandler handler;

    NearbyMerchantMarkerClickListener(NearbyMerchantMarkerHandler handler)
    {
        this.handler = handler;
    }

    public final boolean onMarkerClick(Marker marker)
    {
        // The title is the string index written by the handler; for example, "3" selects list
        // entry 3, and a non-numeric title throws NumberFormatException.
        NearbyMerchantMapActivity.setJobIndex(handler.activity, Integer.parseInt(marker.getTitle()));
        // Highlighted icons are the even-numbered ones. 丽人 and 其他 share markerIcon8, and any other
        // industry leaves the icon unchanged.
        if ("餐饮".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).industry_title))
            marker.setIcon(handler.activity.markerIcon2);
        else if ("休闲".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).industry_title))
            marker.setIcon(handler.activity.markerIcon4);
        else if ("卖场".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).industry_title))
            marker.setIcon(handler.activity.markerIcon6);
        else if ("丽人".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).industry_title))
            marker.setIcon(handler.activity.markerIcon8);
        else if ("其他".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).industry_title))
            marker.setIcon(handler.activity.markerIcon8);
        // restore the normal icon of the previously selected marker
        if (NearbyMerchantMapActivity.getSelectedMarker(handler.activity) != null)
        {
            // The old index is checked against the current list, because a newer response may have
            // replaced it with a shorter one. If the tapped marker is already the selected one,
            // this step runs after the highlight and leaves it with its normal icon.
            int i = Integer.parseInt(NearbyMerchantMapActivity.getSelectedMarker(handler.activity).getTitle());
            if (i < NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.size())
                if ("餐饮".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(i).industry_title))
                    NearbyMerchantMapActivity.getSelectedMarker(handler.activity).setIcon(handler.activity.markerIcon1);
                else if ("休闲".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(i).industry_title))
                    NearbyMerchantMapActivity.getSelectedMarker(handler.activity).setIcon(handler.activity.markerIcon3);
                else if ("卖场".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(i).industry_title))
                    NearbyMerchantMapActivity.getSelectedMarker(handler.activity).setIcon(handler.activity.markerIcon5);
                else if ("丽人".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(i).industry_title))
                    NearbyMerchantMapActivity.getSelectedMarker(handler.activity).setIcon(handler.activity.markerIcon7);
                else if ("其他".equals(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(i).industry_title))
                    NearbyMerchantMapActivity.getSelectedMarker(handler.activity).setIcon(handler.activity.markerIcon7);
        }
        // The job list container of this new popup is handed to the activity before fillJobList is
        // called below.
        View windowView = handler.activity.getLayoutInflater().inflate(R.layout.layout_merchant_marker_popup, null);
        NearbyMerchantMapActivity.setJobListLayout(handler.activity, (LinearLayout)windowView.findViewById(R.id.joblist_layout));
        LatLng markerPosition = marker.getPosition();
        // The marker's position is converted to screen pixels, raised 100 pixels (screen y grows
        // downward) and converted back, so the popup sits above the marker; for example, a marker
        // at y=600 anchors its window at y=500.
        Point point = NearbyMerchantMapActivity.getBaiduMap(handler.activity).getProjection().toScreenLocation(markerPosition);
        point.y = (-100 + point.y);
        LatLng windowPosition = NearbyMerchantMapActivity.getBaiduMap(handler.activity).getProjection().fromScreenLocation(point);
        ((TextView)windowView.findViewById(R.id.company_name)).setText(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).company_title + "(" + NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).merchant_title + ")");
        NearbyMerchantMapActivity.fillJobList(handler.activity, NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).joblist);
        // The pan target comes from the merchant's lat and lng strings in the response, not from
        // the marker position, and both strings must parse as doubles.
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(Double.parseDouble(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).lat), Double.parseDouble(NearbyMerchantMapActivity.getMerchantResp(handler.activity).list.get(NearbyMerchantMapActivity.getJobIndex(handler.activity)).lng)));
        NearbyMerchantMapActivity.setInfoWindow(handler.activity, new InfoWindow(windowView, windowPosition, 0));
        NearbyMerchantMapActivity.getBaiduMap(handler.activity).showInfoWindow(NearbyMerchantMapActivity.getInfoWindow(handler.activity));
        NearbyMerchantMapActivity.getBaiduMap(handler.activity).animateMapStatus(statusUpdate);
        NearbyMerchantMapActivity.setFirstFix(handler.activity, false);
        NearbyMerchantMapActivity.setSelectedMarker(handler.activity, marker);
        // Returns false to the Baidu map as the handled result for this click.
        return false;
    }
}
