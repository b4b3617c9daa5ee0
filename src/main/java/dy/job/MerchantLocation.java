/*
 * Shows a merchant's position on a Baidu map next to the user's own location. onCreate reads the
 * merchant's coordinates, name, street, id and industry from the Intent, then posts an admin check
 * for the stored phone number, whose reply goes to checkHandler. init sets the map to zoom 16 and
 * starts a location client that reports a fix to MyLocationListenner every 1000 ms. On the first
 * fix the listener drops a marker at the merchant coordinates and pans there; when none are set it
 * pans to the user and shows a toast. The static accessors expose private state to the listener
 * and handler objects created here.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import unnamed.CloseClickListener7;
import unnamed.MerchantMarkerClickListener;
import unnamed.MerchantLocationHandler;
import unnamed.MerchantMapClickListener;
import unnamed.ResetClickListener;

public class MerchantLocation extends BaseActivity {

	private ImageView backButton;
	private TextView correctText;
	private TextView titleView;
	private TextView headerView;
	MapView mapView;
	BaiduMap baiduMap;

	LocationClient locationClient;
	public MyLocationListenner myListener = new MyLocationListenner(this);
	Marker merchantMarker;

	BitmapDescriptor markerIcon;
	/**
	 * Stays true until the first location fix has been handled, so the marker placement and map
	 * pan do not repeat on every later fix.
	 */
	boolean firstLocate = true;
	/**
	 * Replaced on every fix the listener receives, and null until the first one arrives.
	 */
	LatLng currentLatLng;
	BDLocation lastLocation;
	String address;
	TextView statusText;
	private String merchantId;
	private String merchantAddress;
	private String merchantName;
	private String merchantStreet;
	String industryId;
	private InfoWindow infoWindow;
	/**
	 * Within this class it is read and advanced only through getCounter and incrementCounter.
	 */
	private int counter = 0;

	/**
	 * Static accessors like this one let the listener and handler objects built here read and
	 * write private fields.
	 */
	public static TextView getCorrectText(MerchantLocation location) {
		return location.correctText;
	}

	public static InfoWindow setInfoWindow(MerchantLocation location, InfoWindow infoWindow) {
		location.infoWindow = infoWindow;
		return infoWindow;
	}

	public static BaiduMap getBaiduMap(MerchantLocation location) {
		return location.baiduMap;
	}

	public static Marker getMerchantMarker(MerchantLocation location) {
		return location.merchantMarker;
	}

	public static String getMerchantName(MerchantLocation location) {
		return location.merchantName;
	}

	public static InfoWindow getInfoWindow(MerchantLocation location) {
		return location.infoWindow;
	}

	public static String getMerchantAddress(MerchantLocation location) {
		return location.merchantAddress;
	}

	public static String getMerchantId(MerchantLocation location) {
		return location.merchantId;
	}

	public static String getMerchantStreet(MerchantLocation location) {
		return location.merchantStreet;
	}

	public static int getCounter(MerchantLocation location) {
		return location.counter;
	}

	public static LatLng getCurrentLatLng(MerchantLocation location) {
		return location.currentLatLng;
	}

	/**
	 * 计数加一，返回加一之前的值
	 */
	public static int incrementCounter(MerchantLocation location) {
		// Post-increment: with counter at 0 the call returns 0 and leaves counter at 1.
		return location.counter++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The listener expects merchantAddress as "latitude,longitude" and parses it on the first
		// fix.
		merchantAddress = intent.getStringExtra("merchantAddress");
		merchantName = intent.getStringExtra("merchantName");
		merchantId= intent.getStringExtra("merchant_id");
		merchantStreet = intent.getStringExtra("merchantStreet");
		industryId = intent.getStringExtra("industry_id");
		LinkedHashMap<String, String> map = new LinkedHashMap<>();
		// The admin check sends the phone number saved in shared preferences under "phone".
		// checkHandler handles the reply asynchronously; it is a field initializer, so it already
		// exists when this call runs.
		map.put("mobile", SharedPreferenceUtil.getInfoString(MerchantLocation.this, "phone"));
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/checkAdmin", map, this, checkHandler, BaseBean.class);

		// baiduMap is assigned in init() and must already be set here, or this call throws a
		// NullPointerException.
		baiduMap.setOnMarkerClickListener(new MerchantMarkerClickListener(this));

	}
	@Override
	public void onPause() {
		// The map view is paused and resumed together with the activity, so the map follows the
		// activity lifecycle.
		mapView.onPause();
		super.onPause();
	}

	/**
	 * 继续
	 */
	@Override
	public void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Stopping the client first ends the stream of fixes. Nulling mapView afterwards makes any
		// fix that is still delivered return early in onReceiveLocation.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView=null;
		super.onDestroy();
	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.backButton);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CloseClickListener7(this));
		titleView = (TextView)findViewById(R.id.titleText);
		correctText = (TextView)findViewById(R.id.actionButton);
		headerView = (TextView)findViewById(R.id.header);
		titleView.setText("商家位置");
		// The correction action starts out hidden, so its click listener only matters once
		// something makes it visible.
		correctText.setVisibility(View.GONE);
		correctText.setText("纠错");
		correctText.setOnClickListener(new ResetClickListener(this));
		mapView = (MapView)findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		//设置缩放级别
		MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.setMapStatus(u);

		baiduMap.setMyLocationEnabled(true);

		// 定位初始化
		locationClient = new LocationClient(MerchantLocation.this);
		locationClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Asks for a new fix every 1000 ms, so onReceiveLocation keeps running for as long as the
		// client is started.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();

		statusText = (TextView) findViewById(R.id.text);
		findViewById(dy.job.R.id.mapBtn).setOnClickListener(new MerchantMapClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_map);
	}
	private Handler checkHandler = new MerchantLocationHandler(this);

	/**
	 * Receives location fixes for the activity it was built with. It updates the my-location
	 * overlay on every fix but handles the merchant marker and the camera only once.
	 */
	public static class MyLocationListenner implements BDLocationListener {

		final MerchantLocation activity;
		public MyLocationListenner(MerchantLocation activity) {
			this.activity = activity;
		}
		@Override
		public void onReceiveLocation(BDLocation location) {
			//mapView 销毁后不在处理新接收的位置
			if (location == null || activity.mapView == null)
				return;

			// Every fix refreshes lastLocation, the my-location data and currentLatLng, including
			// fixes after the first.
			activity.lastLocation = location;
			// Accuracy comes from the fix radius; the direction is a fixed 100, not a measured
			// heading.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
							// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			MerchantLocation.getBaiduMap(activity).setMyLocationData(locData);
			 activity.currentLatLng = new LatLng(location.getLatitude(),
						location.getLongitude());

			System. out.println("location.getLongitude()[" + 0 + "]=" + location.getLatitude()+" "+location.getLongitude());

			// Only the first handled fix enters this block, because both branches below set
			// firstLocate to false.
			if (activity.firstLocate) {
				if (activity.statusText != null) {
					StringBuffer sb = new StringBuffer(256);
					String str = activity.currentLatLng == null ? "点击、长按、双击地图以获取经纬度和地图状态"
							: String.format(activity.address+",当前经度： %f 当前纬度：%f",
							activity.currentLatLng.longitude, activity.currentLatLng.latitude);
					sb.append(str).append("\n");
					MapStatus mapStatus = activity.baiduMap.getMapStatus();
					String mapStatusStr = String.format("zoom=%.1f rotate=%d overlook=%d",
							mapStatus.zoom, (int) mapStatus.rotate,
							(int) mapStatus.overlook);
					sb.append(mapStatusStr);
					activity.statusText.setText(sb.toString());

				}
				// An address of five characters or fewer counts as unset, so the else branch pans
				// to the user instead.
				if (!TextUtils.isEmpty(MerchantLocation.getMerchantAddress(activity)) && MerchantLocation.getMerchantAddress(activity).length() > 5) {
					// For "31.23,121.47" the split gives latitude 31.23 and longitude 121.47 for
					// the marker position.
					String[] merchantAddresssString = MerchantLocation.getMerchantAddress(activity).split(",");
					if (merchantAddresssString!=null){
						{
							LatLng llA = new LatLng(Double.parseDouble(merchantAddresssString[0]),
									Double.parseDouble(merchantAddresssString[1]));
							// industryId selects the marker drawable; any value not listed,
							// including null, falls back to icon_marka.
							if ("8801".equals(activity.industryId)){
								activity.markerIcon = BitmapDescriptorFactory
										.fromResource(R.drawable.mark_01);
							}
							else if ("8802".equals(activity.industryId)){
								activity. markerIcon = BitmapDescriptorFactory
										.fromResource(R.drawable.mark_02);
							} else if ("8803".equals(activity. industryId)){
								activity.markerIcon = BitmapDescriptorFactory
										.fromResource(R.drawable.mark_03);
							} else if ("8805".equals(activity. industryId)){
								activity. markerIcon = BitmapDescriptorFactory
										.fromResource(R.drawable.mark_04);
							} else if ("8806".equals(activity. industryId)){
								activity.markerIcon = BitmapDescriptorFactory
										.fromResource(R.drawable.icon_marka);
							} else {
								activity.markerIcon = BitmapDescriptorFactory
										.fromResource(R.drawable.icon_marka);
							}
							MarkerOptions ooA = new MarkerOptions().position(llA).icon(activity.
									markerIcon).zIndex(9);
							// Clearing the map first removes earlier overlays, leaving only this
							// marker. merchantMarker keeps a handle to it for the marker click
							// listener registered in onCreate.
							activity.baiduMap.clear();
							activity.merchantMarker = (Marker) (activity.baiduMap.addOverlay(ooA));
							MapStatusUpdate u3 = MapStatusUpdateFactory.newLatLng(llA);
							activity.baiduMap.animateMapStatus(u3);
						}
						System. out.println("merchantAddresssString["+0+"]="+merchantAddresssString[0]
								+" "+merchantAddresssString[1]);
						activity.firstLocate = false;
						MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(new LatLng(Double.parseDouble(merchantAddresssString[0]),
								Double.parseDouble(merchantAddresssString[1])));
						MerchantLocation.getBaiduMap(activity).animateMapStatus(u2);
					}
				} else {
					activity.firstLocate = false;
					// Without merchant coordinates the camera centres on the user's own fix, and a
					// toast says the merchant has no map position yet.
					MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(new LatLng(
							location.getLatitude(),
							location.getLongitude()));
					MerchantLocation.getBaiduMap(activity).animateMapStatus(u2);
					MentionUtil.showToast(activity, "该商家尚未设置地图位置");
				}
			}
		}

		public void onReceivePoi(BDLocation bdLocation) {

		}
	}
}
