package dy.job;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Receives location fixes from the client started in PostTopicActivity.init and shows city plus
 * district.
 */
public class PostTopicActivity$MyLocationListener implements BDLocationListener {
	final PostTopicActivity owner;

	public PostTopicActivity$MyLocationListener(PostTopicActivity owner) {
		this.owner = owner;
	}

	public void onReceiveLocation(BDLocation location) {
		//Receive Location
		if (location == null) {
			return;
		}
		try {
			// A null city or district appears as the text "null". Any exception is printed and
			// swallowed.
			PostTopicActivity.setTopicLocation(owner, location.getCity() + location.getDistrict());
			Log.i("TAG", "地址======>" + location.getCity());
			Log.i("TAG", "地址======>" + location.getProvince());
			Log.i("TAG", "地址======>" + location.getDistrict());
			owner.locationText.setText(PostTopicActivity.getTopicLocation(owner));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onReceivePoi(BDLocation poiLocation) {
	}
}
