/*
 * Lets the user pick a merchant's position on a Baidu map and shows the address of that point.
 * onCreate wires the map, a GeoCoder that reports back to this activity, and a LocationClient
 * whose MyLocationListenner receives fixes. The first fix centers the map on the device, drops a
 * marker and requests a reverse geocode, whose answer fills addressText. A forward geocode result
 * instead moves the marker and records the point in currentLatLng, latText and lngText. Map
 * gestures and the search, save and recenter buttons are handled by separate listener classes that
 * use the static accessors, and the lifecycle methods forward to the map and stop the location and
 * geocoding services.
 */
package dy.job;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import unnamed.LocationCenterClickListener;
import unnamed.LocationCloseClickListener;
import unnamed.LocationResultHandler;
import unnamed.LocationSaveClickListener;
import unnamed.LocationSearchClickListener;
import unnamed.MapClickListener3;
import unnamed.MapDoubleClickListener2;
import unnamed.MerchantMapLongClickListener;
import unnamed.MerchantMapStatusChangeListener;

public class ResettingMerchantLocation extends Activity implements OnGetGeoCoderResultListener {

	private ImageView backImage;
	private TextView titleText;
	private EditText streetInput;
	private TextView addressText;
	private String city;
	/**
	 * Set to null in onDestroy; the location listener checks for null so that late fixes do not
	 * touch a destroyed map.
	 */
	MapView mapView; // 地图View
	private GeoCoder geoCoder = null; // 地理编码模块

	private String address;

	/**
	 * Coordinates of the last forward geocode result, kept as decimal strings, for example 39.915
	 * becomes "39.915".
	 */
	private String lngText;
	private String latText;

	private String merchantId;

	private String district;
	private String merchantStreet;

	/**
	 * 地图
	 */
	BaiduMap baiduMap;


	LocationClient locationClient;



	/**
	 * Most recent chosen point; every location fix overwrites it, and so does a successful forward
	 * geocode.
	 */
	private LatLng currentLatLng;

	private TextView infoText;

	// 定位相关
	BDLocation lastLocation;

	/**
	 * Registered with locationClient in onCreate. It is an inner class and also keeps this
	 * activity as location, so both paths reach the same instance.
	 */
	public MyLocationListenner myListener = new MyLocationListenner(this);

	/**
	 * Cleared after the first fix, so only that fix recenters the map and triggers reverse
	 * geocoding; later fixes only refresh lastLocation and currentLatLng.
	 */
	boolean firstLocate = true;

	public static LatLng getCurrentLatLng(ResettingMerchantLocation arg0) {
		return arg0.currentLatLng;
	}

	public static LatLng setCurrentLatLng(ResettingMerchantLocation arg0, LatLng arg1) {
		arg0.currentLatLng = arg1;
		return arg1;
	}

	public static String setAddress(ResettingMerchantLocation arg0, String arg1) {
		arg0.address = arg1;
		return arg1;
	}

	public static String getMerchantId(ResettingMerchantLocation arg0) {
		return arg0.merchantId;
	}

	public static String setLatText(ResettingMerchantLocation arg0, String arg1) {
		arg0.latText = arg1;
		return arg1;
	}


	/**
	 * Draws the single marker through showMarker, which also animates the map to that point.
	 */
	public static void moveToLatLng(ResettingMerchantLocation arg0, LatLng arg1) {
		arg0.showMarker(arg1);
	}

	public static String getLatText(ResettingMerchantLocation arg0) {
		return arg0.latText;
	}


	public static String setLngText(ResettingMerchantLocation arg0, String arg1) {
		arg0.lngText = arg1;
		return arg1;
	}

	public static String getLngText(ResettingMerchantLocation arg0) {
		return arg0.lngText;
	}

	public static String setCity(ResettingMerchantLocation arg0, String arg1) {
		arg0.city = arg1;
		return arg1;
	}

	public static TextView getAddressText(ResettingMerchantLocation arg0) {
		return arg0.addressText;
	}

	public static String setDistrict(ResettingMerchantLocation arg0, String arg1) {
		arg0.district = arg1;
		return arg1;
	}

	private Handler locationHandler = new LocationResultHandler(this);

	public static Handler getLocationHandler(ResettingMerchantLocation arg0) {
		return arg0.locationHandler;
	}

	public static GeoCoder getGeoCoder(ResettingMerchantLocation arg0) {
		return arg0.geoCoder;
	}

	public static String getCity(ResettingMerchantLocation arg0) {
		return arg0.city;
	}

	public static EditText getStreetInput(ResettingMerchantLocation arg0) {
		return arg0.streetInput;
	}

	public static String getDistrict(ResettingMerchantLocation arg0) {
		return arg0.district;
	}

	public static BDLocation getLastLocation(ResettingMerchantLocation arg0) {
		return arg0.lastLocation;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_activity);
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		backImage = (ImageView) findViewById(R.id.title_back_btn);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new LocationCloseClickListener(this));
		titleText = (TextView) findViewById(R.id.title_text);
		addressText = (TextView) findViewById(R.id.detail);
		streetInput = (EditText) findViewById(R.id.street_name);
		titleText.setText("设置地图位置");

		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		// Zoom 16 is set up front, and the later newLatLng updates only change the center, so that
		// zoom is kept.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0F);
		baiduMap.setMapStatus(msu);
		baiduMap.setMyLocationEnabled(true);

		locationClient = new LocationClient(this); // 声明LocationClient类
		locationClient.registerLocationListener(myListener); // 注册监听函数

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Requests a fix every 1000 ms, so onReceiveLocation keeps firing while the screen is
		// open; firstLocate limits map changes to the first fix.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();

		infoText = (TextView) findViewById(R.id.location_tips);
		findViewById(R.id.save).setOnClickListener(new LocationSaveClickListener(this));
		baiduMap.setOnMapClickListener(new MapClickListener3(this));
		baiduMap.setOnMapLongClickListener(new MerchantMapLongClickListener(this));
		baiduMap.setOnMapDoubleClickListener(new MapDoubleClickListener2(this));
		baiduMap.setOnMapStatusChangeListener(new MerchantMapStatusChangeListener(this));
		findViewById(R.id.confirm).setOnClickListener(new LocationSearchClickListener(this));
		findViewById(R.id.to_center).setOnClickListener(new LocationCenterClickListener(this));
		//接收数据
		merchantId = getIntent().getStringExtra("merchant_id");

		// The street passed in by the caller prefills the input, while merchantId is only stored
		// for the listener classes through getMerchantId.
		merchantStreet = getIntent().getStringExtra("merchantStreet");
		streetInput.setText(merchantStreet);

	}

	@Override
	protected void onPause() {
		// MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// 退出时销毁定位
		locationClient.stop();
		geoCoder.destroy();
		// 关闭定位图层
		baiduMap.setMyLocationEnabled(false);
		// MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
		mapView.onDestroy();
		// With mapView null, any fix still delivered returns early in onReceiveLocation.
		mapView = null;
		super.onDestroy();
	}


	public class MyLocationListenner implements BDLocationListener {

		final ResettingMerchantLocation location;

		public MyLocationListenner(ResettingMerchantLocation location) {
			this.location = location;
		}

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			// Ignores empty fixes and fixes that arrive after onDestroy has cleared mapView.
			if (bdLocation == null || mapView == null) {
				return;
			}

			lastLocation = bdLocation;

			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(bdLocation.getRadius())
					.direction(100.0F)
					.latitude(bdLocation.getLatitude())
					.longitude(bdLocation.getLongitude())
					.build();

			// Every fix moves currentLatLng to the device position, replacing a point chosen
			// earlier by geocoding.
			setCurrentLatLng(location, new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));

			if (firstLocate) {
				// refreshInfo runs only here, on the first fix, so infoText keeps the coordinates
				// and map status of that moment.
				ResettingMerchantLocation.refreshInfo(location);
				if (getCurrentLatLng(location) != null) {
					moveToLatLng(location, new LatLng(getCurrentLatLng(location).latitude, getCurrentLatLng(location).longitude));
					// This request and the one below both use the coordinates of this same fix, so
					// addressText is filled from the device position.
					getGeoCoder(location).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(
							getCurrentLatLng(location).latitude, getCurrentLatLng(location).longitude)));
				}
				// city comes from the location fix itself, not from the reverse geocode.
				setCity(location, bdLocation.getCity());
				getGeoCoder(location).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(
						getLastLocation(location).getLatitude(), getLastLocation(location).getLongitude())));
				firstLocate = false;

				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
				baiduMap.animateMapStatus(u);
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		try {
			// A null result, a search error or a result without a location all show the same
			// not-found toast and change nothing.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
				Toast.makeText(ResettingMerchantLocation.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
				return;
			}

			currentLatLng = result.getLocation();

			showMarker(result.getLocation());

			// %f prints six decimals, so 39.915 appears as 39.915000 in the toast, while latText
			// and lngText keep the default double text.
			String strInfo = String.format("纬度：%f 经度：%f", result.getLocation().latitude, result.getLocation().longitude);
			lngText = result.getLocation().longitude + "";
			latText = result.getLocation().latitude + "";
			Toast.makeText(ResettingMerchantLocation.this, strInfo, Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			// Any exception while handling the result is only logged, and fields set before the
			// failure keep their new values.
			e.printStackTrace();
		}
	}

	private void showMarker(LatLng latlng) {
		if (latlng != null) {

			// markerIcon is a field initializer, so it is created when the activity object is
			// constructed, before onCreate, and exists on the first call.
			OverlayOptions oo = new MarkerOptions().position(latlng).icon(markerIcon).zIndex(9);
			// clear() removes every overlay first, so at most one marker is shown at a time.
			baiduMap.clear();
			baiduMap.addOverlay(oo);

			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latlng);
			baiduMap.animateMapStatus(u);
		} else {
			Toast.makeText(ResettingMerchantLocation.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
		}
	}

	BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.dy_loc);


	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(ResettingMerchantLocation.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}

		// Only the address text changes here; currentLatLng and the lat/lng strings are left as
		// they are.
		addressText.setText(result.getAddress());
	}

	/**
	 * Builds a two-line status text. The first line is a hint while currentLatLng is null,
	 * otherwise the address with longitude and latitude. The second line is the map state, for
	 * example zoom=16.0 rotate=0 overlook=0.
	 */
	public static void refreshInfo(ResettingMerchantLocation location) {
		if (location.infoText != null) {

			String info = (getCurrentLatLng(location) == null) ? "点击、长按、双击地图以获取经纬度和地图状态"
					: String.format(location.address + ",当前经度： %f 当前纬度：%f",
					getCurrentLatLng(location).longitude, getCurrentLatLng(location).latitude);
			info += "\n";
			MapStatus ms = location.baiduMap.getMapStatus();
			// rotate and overlook are cast to int because %d rejects floating-point arguments with
			// an IllegalFormatConversionException.
			info += String.format("zoom=%.1f rotate=%d overlook=%d",
					ms.zoom, (int) ms.rotate, (int) ms.overlook);

			location.infoText.setText(info);
		}
	}



}
