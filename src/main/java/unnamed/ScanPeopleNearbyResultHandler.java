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

    /**
     * The response is stored before success is checked, so a failed response still replaces the
     * previous one.
     */
    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        ScanPeopleNearbyActivity.setScanResp(this.activity, (ScanResp) message.obj);
        if (ScanPeopleNearbyActivity.getScanResp(this.activity).success != 1)
            return;
        // Avatars come from the first three list entries. A shorter or null list leaves the
        // remaining avatars unchanged.
        if ((ScanPeopleNearbyActivity.getScanResp(this.activity).list != null)
                && (ScanPeopleNearbyActivity.getScanResp(this.activity).list.size() > 0))
            ScanPeopleNearbyActivity.getFirstImageLoader(this.activity).displayImage(
                    ScanPeopleNearbyActivity.getScanResp(this.activity).list.get(0).logo,
                    ScanPeopleNearbyActivity.getFirstAvatarView(this.activity));
        if ((ScanPeopleNearbyActivity.getScanResp(this.activity).list != null)
                && (ScanPeopleNearbyActivity.getScanResp(this.activity).list.size() >= 2))
            ScanPeopleNearbyActivity.getSecondImageLoader(this.activity).displayImage(ScanPeopleNearbyActivity.getScanResp(this.activity).list.get(1).logo,
                    ScanPeopleNearbyActivity.getSecondAvatarView(this.activity));
        if ((ScanPeopleNearbyActivity.getScanResp(this.activity).list != null)
                && (ScanPeopleNearbyActivity.getScanResp(this.activity).list.size() >= 3))
            ScanPeopleNearbyActivity.getThirdImageLoader(this.activity).displayImage(
                    ScanPeopleNearbyActivity.getScanResp(this.activity).list.get(2).logo,
                    ScanPeopleNearbyActivity.getThirdAvatarView(this.activity));
        if (ScanPeopleNearbyActivity.getScanResp(this.activity).list != null)
            ScanPeopleNearbyActivity.getScanResp(this.activity).list.size();
        // The scan animation restarts only after a successful response.
        ScanPeopleNearbyActivity.getScanView(this.activity).startAnimation(
                ScanPeopleNearbyActivity.getScanAnimation(this.activity));
    }
}
