package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import dy.bean.BaseBean;
import dy.controller.CommonController;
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
	public MerchantLocation$MyLocationListenner myListener = new MerchantLocation$MyLocationListenner(this);
	Marker merchantMarker;

	BitmapDescriptor markerIcon;
	boolean firstLocate = true;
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
	private int counter = 0;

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
		return location.counter++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		merchantAddress = intent.getStringExtra("merchantAddress");
		merchantName = intent.getStringExtra("merchantName");
		merchantId= intent.getStringExtra("merchant_id");
		merchantStreet = intent.getStringExtra("merchantStreet");
		industryId = intent.getStringExtra("industry_id");
		LinkedHashMap<String, String> map = new LinkedHashMap<>();
		map.put("mobile", SharedPreferenceUtil.getInfoString(MerchantLocation.this, "phone"));
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/checkAdmin", map, this, checkHandler, BaseBean.class);

		baiduMap.setOnMarkerClickListener(new MerchantMarkerClickListener(this));

	}
	@Override
	public void onPause() {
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

}
