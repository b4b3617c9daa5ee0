/*
 * Handles the nearby-scan response. It stores the ScanResp carried in message.obj on the activity,
 * fills up to three ring images with the logos of the first three people, and starts the radar
 * center's rotation. Nothing after storing happens unless success is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ScanResp;
import dy.dz.ScanPeopleNearbyActivity;

public final class ScanPeopleNearbyResultHandler extends Handler {
    final ScanPeopleNearbyActivity activity;

    public ScanPeopleNearbyResultHandler(ScanPeopleNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The response is kept on the activity, and every later read in this method goes through
        // that stored value.
        ScanPeopleNearbyActivity.setScanResult(this.activity, (ScanResp) message.obj);
        if (ScanPeopleNearbyActivity.getScanResult(this.activity).success != 1)
            return;
        // Each ring needs enough entries: one person fills ring one, two fill rings one and two,
        // and three or more fill all three. Any entries beyond the third are not shown here, and
        // each ring uses its own loader.
        if ((ScanPeopleNearbyActivity.getScanResult(this.activity).list != null)
                && (ScanPeopleNearbyActivity.getScanResult(this.activity).list.size() > 0))
            ScanPeopleNearbyActivity.getLoaderA(this.activity).displayImage(
                    ScanPeopleNearbyActivity.getScanResult(this.activity).list.get(0).logo,
                    ScanPeopleNearbyActivity.getRingOne(this.activity));
        if ((ScanPeopleNearbyActivity.getScanResult(this.activity).list != null)
                && (ScanPeopleNearbyActivity.getScanResult(this.activity).list.size() >= 2))
            ScanPeopleNearbyActivity.getLoaderB(this.activity).displayImage(ScanPeopleNearbyActivity.getScanResult(this.activity).list.get(1).logo,
                    ScanPeopleNearbyActivity.getRingTwo(this.activity));
        if ((ScanPeopleNearbyActivity.getScanResult(this.activity).list != null)
                && (ScanPeopleNearbyActivity.getScanResult(this.activity).list.size() >= 3))
            ScanPeopleNearbyActivity.getLoaderC(this.activity).displayImage(
                    ScanPeopleNearbyActivity.getScanResult(this.activity).list.get(2).logo,
                    ScanPeopleNearbyActivity.getRingThree(this.activity));
        if (ScanPeopleNearbyActivity.getScanResult(this.activity).list != null)
            ScanPeopleNearbyActivity.getScanResult(this.activity).list.size();
        // The rotation starts on any successful response, even one with a null or empty list.
        ScanPeopleNearbyActivity.getRadarCenter(this.activity).startAnimation(
                ScanPeopleNearbyActivity.getRotateAnimation(this.activity));
    }
}
