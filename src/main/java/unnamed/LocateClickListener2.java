/*
 * Recentres the merchant map on each click. It picks either the user's current position or the
 * merchant's stored location by the parity of a counter read from the activity, and calls the
 * activity's requestCount after every branch.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import dy.job.NearbyMerchantMapActivity;
import dy.util.MentionUtil;

public final class LocateClickListener2
        implements View.OnClickListener
{
    final NearbyMerchantMapActivity activity;

    public LocateClickListener2(NearbyMerchantMapActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // alternates between the current position and the merchant's position
        if (NearbyMerchantMapActivity.getRequestCount(this.activity) % 2 == 0)
        {
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(NearbyMerchantMapActivity.getCurrentLatLng(this.activity).latitude, NearbyMerchantMapActivity.getCurrentLatLng(this.activity).longitude));
            NearbyMerchantMapActivity.getBaiduMap(this.activity).animateMapStatus(update);
        }
        else if ((!TextUtils.isEmpty(NearbyMerchantMapActivity.getTargetLocation(this.activity))) && (NearbyMerchantMapActivity.getTargetLocation(this.activity).length() > 5))
        {
            // The target is read as latitude then longitude separated by a comma; for example,
            // 31.2,121.5 gives 31.2 and 121.5, and both parts must parse as doubles.
            String[] coordinates = NearbyMerchantMapActivity.getTargetLocation(this.activity).split(",");
            if (coordinates != null)
            {
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(Double.parseDouble(coordinates[0]), Double.parseDouble(coordinates[1])));
                NearbyMerchantMapActivity.getBaiduMap(this.activity).animateMapStatus(update);
            }
        }
        else
        {
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(NearbyMerchantMapActivity.getCurrentLatLng(this.activity).latitude, NearbyMerchantMapActivity.getCurrentLatLng(this.activity).longitude));
            NearbyMerchantMapActivity.getBaiduMap(this.activity).animateMapStatus(update);
            MentionUtil.showToast(this.activity, "该商家尚未设置地图位置");
        }
        // This runs after whichever branch was taken, so the counter changes on every click,
        // including the fallback case.
        NearbyMerchantMapActivity.requestCount(this.activity);
    }
}
