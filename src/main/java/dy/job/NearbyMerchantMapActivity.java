/*
 * Shows a Baidu map centred on the device's position and lists nearby shops that are hiring. init
 * builds the map at zoom 16 and starts a location client that reports about once a second to
 * MyLocationListenner. On the first fix while needCenter is true, the listener centres the map (or
 * drops a marker on targetLocation), puts the coordinates into the inherited request map, and
 * posts the nearby-merchants request once; the reply goes to messageHandler. The static accessors
 * let the listener and handler classes read and write this activity's private state, such as the
 * selected marker, info window and job list layout.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.bean.NearbyMerchantJoblist;
import dy.bean.NearbyMerchantResp;
import dy.controller.CommonController;

import java.util.List;

import unnamed.JobDetailClickListener5;
import unnamed.LocateClickListener2;
import unnamed.MapCloseClickListener2;
import unnamed.MapStatusChangeListener2;
import unnamed.MapTouchListener4;
import unnamed.NearbyMerchantMarkerHandler;

/**
 * 附近有招聘的店
 */

public class NearbyMerchantMapActivity extends BaseActivity {

	private MapView mapView;
	BaiduMap baiduMap;
	private ImageView backButton;
	private TextView titleView;
	private TextView actionView;
	private TextView hintView;
	private LinearLayout jobListLayout;
	/**
	 * Position of the job the user is looking at, set and read only through setJobIndex and
	 * getJobIndex.
	 */
	private int jobIndex;
	private boolean firstFix = true;
	private NearbyMerchantResp merchantResp;
	private InfoWindow infoWindow;
	/**
	 * The marker the user last picked; onDestroy resets it to null along with the map.
	 */
	private Marker selectedMarker = null;

	/**
	 * Eight marker icons loaded once per activity; onDestroy recycles all eight after the map is
	 * torn down, so none may be used after that point.
	 */
	public BitmapDescriptor markerIcon1 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp1);
	public BitmapDescriptor markerIcon2 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp2);
	public BitmapDescriptor markerIcon3 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp3);
	public BitmapDescriptor markerIcon4 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp4);
	public BitmapDescriptor markerIcon5 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp5);
	public BitmapDescriptor markerIcon6 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp6);
	public BitmapDescriptor markerIcon7 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp7);
	public BitmapDescriptor markerIcon8 = BitmapDescriptorFactory
			.fromResource(R.drawable.map_lamp8);

	/**
	 * Receives every location fix from locationClient, which init registers.
	 */
	public MyLocationListenner myListener = new MyLocationListenner(
			this);
	LocationClient locationClient;
	LatLng currentLatLng;
	/**
	 * Kept true until the first usable fix has centred the map; the listener then sets it to
	 * false, so later fixes only move the location dot and never send the request again.
	 */
	boolean needCenter = true;
	String address;

	TextView statusView;
	/**
	 * Expected as "lat,lng" text; the listener reads it but this class never assigns it.
	 */
	private String targetLocation;
	/**
	 * Read with getRequestCount and advanced with requestCount().
	 */
	private int requestCount = 0;
	/**
	 * Passed to the network post as the handler that receives the NearbyMerchantResp reply.
	 */
	private Handler messageHandler = new NearbyMerchantMarkerHandler(this);
	public double latitude = 0.0;
	public double longitude = 0.0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		System.out.println("onDestroyonDestroyonDestroy");
		// The client is stopped first so no fix arrives while the map is being destroyed; any late
		// callback still sees mapView as null and returns early.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		baiduMap.clear();
		mapView.onDestroy();
		mapView = null;
		selectedMarker = null;
		super.onDestroy();
		// The icons are recycled only after the map and its overlays are gone, so no live marker
		// still draws them.
		markerIcon1.recycle();
		markerIcon2.recycle();
		markerIcon3.recycle();
		markerIcon4.recycle();
		markerIcon5.recycle();
		markerIcon6.recycle();
		markerIcon7.recycle();
		markerIcon8.recycle();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MapCloseClickListener2(this));
		titleView = (TextView) findViewById(R.id.tv_head);
		actionView = (TextView) findViewById(R.id.tv_save);
		hintView = (TextView) findViewById(R.id.tv_subtitle);
		titleView.setText("附近工作");
		actionView.setVisibility(View.VISIBLE);

		mapView = (MapView) findViewById(R.id.map);
		baiduMap = mapView.getMap();
		// Zoom 16 is applied before location starts, so the first centring animation keeps this
		// zoom level.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.setMapStatus(msu);

		baiduMap.setMyLocationEnabled(true);
		// 定位初始化
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(myListener);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// A 1000 ms scan span makes the client report repeatedly, not once; needCenter keeps the
		// repeats from sending the request again.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();

		// The status-change, locate-button and touch listeners each hold this activity and reach
		// its state through the static accessors below.
		baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener2(this));
		statusView = (TextView) findViewById(R.id.text_desc);
		findViewById(R.id.btn_locate).setOnClickListener(
				new LocateClickListener2(this));
		baiduMap.setOnMapTouchListener(new MapTouchListener4(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_job_nearby_map);
	}

	/**
	 * Each static setter stores the value and returns it, so a caller can assign and use the value
	 * in one expression.
	 */
	public static int setJobIndex(NearbyMerchantMapActivity activity, int index) {
		activity.jobIndex = index;
		return index;
	}

	public static LinearLayout setJobListLayout(NearbyMerchantMapActivity activity,
			LinearLayout layout) {
		activity.jobListLayout = layout;
		return layout;
	}

	public static InfoWindow setInfoWindow(NearbyMerchantMapActivity activity,
			InfoWindow window) {
		activity.infoWindow = window;
		return window;
	}

	public static Marker setSelectedMarker(NearbyMerchantMapActivity activity,
			Marker marker) {
		activity.selectedMarker = marker;
		return marker;
	}

	public static NearbyMerchantResp getMerchantResp(NearbyMerchantMapActivity activity) {
		return activity.merchantResp;
	}

	public static NearbyMerchantResp setMerchantResp(NearbyMerchantMapActivity activity,
			NearbyMerchantResp resp) {
		activity.merchantResp = resp;
		return resp;
	}

	public static boolean setFirstFix(NearbyMerchantMapActivity activity, boolean value) {
		activity.firstFix = value;
		return value;
	}

	public static BaiduMap getBaiduMap(NearbyMerchantMapActivity activity) {
		return activity.baiduMap;
	}

	public static int getJobIndex(NearbyMerchantMapActivity activity) {
		return activity.jobIndex;
	}

	public static Marker getSelectedMarker(NearbyMerchantMapActivity activity) {
		return activity.selectedMarker;
	}

	public static InfoWindow getInfoWindow(NearbyMerchantMapActivity activity) {
		return activity.infoWindow;
	}

	public static MapView getMapView(NearbyMerchantMapActivity activity) {
		return activity.mapView;
	}

	public static String getTargetLocation(NearbyMerchantMapActivity activity) {
		return activity.targetLocation;
	}

	public static Handler getMessageHandler(NearbyMerchantMapActivity activity) {
		return activity.messageHandler;
	}

	public static int getRequestCount(NearbyMerchantMapActivity activity) {
		return activity.requestCount;
	}

	public static LatLng getCurrentLatLng(NearbyMerchantMapActivity activity) {
		return activity.currentLatLng;
	}

	/**
	 * Rebuilds the job rows under jobListLayout from scratch. An empty list leaves the layout
	 * cleared. jobListLayout must have been set through setJobListLayout before this runs.
	 */
	public static void fillJobList(NearbyMerchantMapActivity activity,
			List<NearbyMerchantJoblist> jobs) {
		activity.jobListLayout.removeAllViews();
		for (int i = 0; i < jobs.size(); i++) {
			View convertView = activity.getLayoutInflater().inflate(
					R.layout.layout_job_list_item, null);
			TextView jobTitleView = (TextView) convertView
					.findViewById(R.id.text_job_title);
			TextView jobSalaryView = (TextView) convertView
					.findViewById(R.id.text_job_price);
			View lineView = convertView.findViewById(R.id.view_line);
			// The last row gets the rounded white background, and its divider is hidden below, so
			// the list ends without a trailing line.
			if (i == jobs.size() - 1) {
				convertView.setBackgroundResource(R.drawable.corner_white);
			}
			jobTitleView.setText(jobs.get(i).title);
			// For example, min 3000 and max 5000 give "3000~5000元".
			jobSalaryView.setText(jobs.get(i).base_treatment_min + "~"
					+ jobs.get(i).base_treatment_max + "元");
			// The row's tag holds the job_id, and the click listener is given the row itself, so
			// it can read the id of the job that was tapped.
			convertView.setTag(jobs.get(i).job_id);
			Log.i("aad", "点过1");
			convertView.setOnClickListener(new JobDetailClickListener5(
					activity, convertView));

			activity.jobListLayout.addView(convertView);
			if (i == jobs.size() - 1) {
				lineView.setVisibility(View.GONE);
			}
		}
	}

	/** Shows the current position and map status in the status text. */
	static void showMapStatus(NearbyMerchantMapActivity activity) {
		// Does nothing until init has found the status TextView.
		if (activity.statusView != null) {
			String str = (activity.currentLatLng == null ? "点击、长按、双击地图以获取经纬度和地图状态"
					: String.format(activity.address + ",当前经度： %f 当前纬度：%f",
							activity.currentLatLng.longitude,
							activity.currentLatLng.latitude))
					+ "\n";
			// Rotate and overlook are cut to ints; for example zoom 16.0 with no rotation shows
			// "zoom=16.0 rotate=0 overlook=0".
			MapStatus ms = activity.baiduMap.getMapStatus();
			str += String.format("zoom=%.1f rotate=%d overlook=%d",
					ms.zoom, (int) ms.rotate, (int) ms.overlook);
			activity.statusView.setText(str);
		}
	}

	/**
	 * Moves the map to target and marks it with the first icon at z-index 9.
	 */
	static void showTargetMarker(NearbyMerchantMapActivity activity, LatLng target) {
		// 构建MarkerOption，用于在地图上添加Marker
		MarkerOptions options;
		options = new MarkerOptions().position(target)
				.icon(activity.markerIcon1).zIndex(9);
		// clear() removes every overlay, merchant markers included, so afterwards only this one
		// marker is on the map.
		activity.baiduMap.clear();
		activity.baiduMap.addOverlay(options);
		MapStatusUpdate u = MapStatusUpdateFactory
				.newLatLng(target);
		activity.baiduMap.animateMapStatus(u);
	}

	/**
	 * Post-increment: the count before the step is returned, so the first call returns 0 and
	 * leaves the count at 1.
	 */
	public static int requestCount(NearbyMerchantMapActivity activity) {
		return activity.requestCount++;
	}

	/**
	 * 定位 监听函数
	 */
	public static class MyLocationListenner implements BDLocationListener {

		/**
		 * The activity whose map and fields this listener updates; the listener is created in the
		 * activity's field initializer.
		 */
		final NearbyMerchantMapActivity activity;

		public MyLocationListenner(NearbyMerchantMapActivity activity) {
			this.activity = activity;
		}

		/**
		 * Updates the location dot on every fix. Centring and the nearby request happen only while
		 * needCenter is true.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null mapView means onDestroy has run, so the fix is dropped rather than touching a
			// destroyed map.
			if (location == null || NearbyMerchantMapActivity.getMapView(activity) == null)
				return;
			// The heading is fixed at 100 degrees, not read from the fix; only the accuracy radius
			// and the coordinates come from the location.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			NearbyMerchantMapActivity.getBaiduMap(activity).setMyLocationData(locData);
			activity.currentLatLng = new LatLng(location.getLatitude(),
					location.getLongitude());

			if (activity.needCenter) {
				NearbyMerchantMapActivity.showMapStatus(activity);

				String targetLocation = NearbyMerchantMapActivity.getTargetLocation(activity);
				// Only a target longer than five characters is split; split[0] is read as latitude
				// and split[1] as longitude, and a fix without such a target falls through to
				// centring on the device.
				if (!TextUtils.isEmpty(targetLocation)&&targetLocation.length()>5) {
					String[] split = targetLocation
							.split(",");
					if (split != null) {
						NearbyMerchantMapActivity.showTargetMarker(activity,
								new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));

						// Cleared in both branches, so the code below posts the request only once
						// per activity.
						activity.needCenter = false;
						LatLng centPt = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
						MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(centPt);
						NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u2);
					}
				}else {
					activity.needCenter = false;
					LatLng centPt = new LatLng(location.getLatitude(), location.getLongitude());
					MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(centPt);
					NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u2);
				}

				// The device's own fix is sent as lat/lng even when the map was centred on
				// targetLocation.
				activity.map.put("lat", location.getLatitude() + "");
				activity.map.put("lng", location.getLongitude() + "");
				Log.i("TAG", "坐标1======"+location.getLatitude());
				Log.i("TAG", "坐标2======"+location.getLongitude());
				// The reply is parsed as NearbyMerchantResp and delivered to messageHandler.
				CommonController.getInstance().post("http://api.service.example/User/GetNearMerchants",
						activity.map, activity, NearbyMerchantMapActivity.getMessageHandler(activity),
						NearbyMerchantResp.class);
			}
		}

		/**
		 * Empty body: POI callbacks are ignored.
		 */
		public void onReceivePoi(BDLocation location) {
		}
	}
}
