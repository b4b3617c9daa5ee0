/*
 * Shows a job's location on a Baidu map, a strip of its photos and a dialog for picking a map app.
 * init reads the title, address, coordinates and image lists from the launching intent, fills the
 * photo grid through initJobData, centres the map on the given coordinates and starts a
 * LocationClient. Its MyLocationListenner copies each fix into locationLatitude, locationLongitude
 * and locationAddress. Other classes reach the private state only through the static accessors,
 * and showMapTypeDialog builds the picker from mapInfos. onDestroy stops location updates and
 * nulls mapView, which the listener checks before writing anything.
 */
package dy.job;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.JobInfoImg;
import dy.bean.MapInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdImageAdapter2;
import unnamed.CancelDialogClickListener5;
import unnamed.DismissDialogClickListener8;
import unnamed.GuideRoadCloseClickListener;
import unnamed.GuideRoadLocateClickListener;
import unnamed.MapAppAdapter;
import unnamed.MapAppsClickListener;
import unnamed.MapTouchListener3;

public class GuideRoadActivity extends BaseActivity {
    private TextView titleView, addressView;
    private ImageView backButton, mapSwitchButton, locateButton;
    MapView mapView;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    /**
     * Starts false, and only markMapReady changes it, to true; nothing here resets it.
     */
    private boolean mapReady = false;
    /**
     * Filled by MyLocationListenner from each location fix as decimal strings; they stay null
     * until the first usable fix arrives.
     */
    String locationLatitude, locationLongitude, locationAddress;
    /**
     * Created with the activity and registered with locationClient in init; it holds a back
     * reference so it can write the fix fields above.
     */
    public MyLocationListenner myListener = new MyLocationListenner(this);
    /**
     * currentLatitude and currentLongitude come from the intent extras curLat and curLng and
     * decide where the map is centred; addressText is the intent's address extra.
     */
    private String currentLatitude, currentLongitude, addressText;
    private ImageView thumbnailImage;
    /**
     * Both are read from the intent bundle. Only smallImages feeds the photo grid, while bigImages
     * is handed out through getBigImages.
     */
    private ArrayList<JobInfoImg> smallImages, bigImages;
    //地图应用列表
    private ArrayList<MapInfo> mapInfos = new ArrayList<MapInfo>();
    //列表：地图选择
    private ListView mapInfoListView, mapSubListView;
    /**
     * Replaced by a new Dialog on every showMapTypeDialog call, and null until the first call.
     */
    private Dialog mapTypeDialog;
    private GridView imageGridView;
    private HorizontalScrollView imageScrollView;
    /**
     * Rebuilt from smallImages by initJobData and passed to the grid's adapter.
     */
    private List<AdimageListItem> adImages = new ArrayList<AdimageListItem>();
    private DisplayImageOptions imageOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every image state (loading, empty URI, failure) falls back to the same default picture,
        // and loaded images are cached both in memory and on disc.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.default_image) // resource or drawable
                .showImageForEmptyUri(R.mipmap.default_image) // resource or drawable
                .showImageOnFail(R.mipmap.default_image) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_guideroad);
    }

    @Override
    public void init() {
        locateButton = (ImageView) findViewById(R.id.resume_preview_map_locate);
        backButton = (ImageView) findViewById(R.id.base_meta_back);
        mapSwitchButton = (ImageView) findViewById(R.id.job_list_guideroad_switch);
        mapSwitchButton.setOnClickListener(new GuideRoadLocateClickListener(this));

        thumbnailImage = ((ImageView) findViewById(R.id.job_list_guideroad_thumbnail));
        imageGridView = (GridView) findViewById(R.id.job_list_guideroad_photolist);
        imageScrollView = (HorizontalScrollView) findViewById(R.id.job_list_guideroad_container);
        backButton.setOnClickListener(new GuideRoadCloseClickListener(this));
        titleView = (TextView) findViewById(R.id.job_list_guideroad_title);
        titleView.setText(getIntent().getStringExtra("title"));

        addressView = (TextView) findViewById(R.id.resume_preview_map_title);
        addressText = getIntent().getStringExtra("address");
        addressView.setText(addressText);
        // Both values must be decimal strings, because Double.valueOf parses them below and throws
        // on null or non-numeric text.
        currentLatitude = getIntent().getStringExtra("curLat");
        currentLongitude = getIntent().getStringExtra("curLng");
        Log.i("aab", "lat = " + currentLatitude);
        Log.i("aab", "lng = " + currentLongitude);
        // The intent must carry a Bundle under "bundle". Both lists are read from it as
        // Serializable and cast, and an absent key gives null.
        bigImages = (ArrayList<JobInfoImg>) getIntent().getBundleExtra("bundle").getSerializable("big_image");
        smallImages = (ArrayList<JobInfoImg>) getIntent().getBundleExtra("bundle").getSerializable("small_image");

        // Must run after imageGridView and smallImages are assigned above, because it reads both.
        initJobData();

        mapView = (MapView) findViewById(R.id.job_list_guideroad_mapview);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Places the my-location marker at the intent's coordinates, not the device's; the
        // listener below stores later fixes without moving this marker.
        MyLocationData locationData = new MyLocationData.Builder().accuracy(1.1f).direction(100).latitude(Double.valueOf(currentLatitude)).longitude(Double.valueOf(currentLongitude)).build();
        baiduMap.setMyLocationData(locationData);
        // Zoom and centre are applied as two separate status updates: first zoom level 16, then a
        // move to the same coordinates as the marker.
        MapStatusUpdate scleFinalUpdate = MapStatusUpdateFactory.zoomTo(16f);
        baiduMap.setMapStatus(scleFinalUpdate);
        MapStatusUpdate mMapUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(Double.valueOf(currentLatitude), Double.valueOf(currentLongitude)));
        baiduMap.setMapStatus(mMapUpdate);
        baiduMap.setOnMapTouchListener(new MapTouchListener3(this));

        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        locationClient = new LocationClient(this);
        // The listener is registered before start(), so the first fix already reaches myListener.
        locationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll requests Baidu latitude/longitude, the same coordinate system the map draws in.
        option.setCoorType("bd09ll"); // 设置坐标类型
        locationClient.setLocOption(option);
        locationClient.start();

        locateButton.setOnClickListener(new MapAppsClickListener(this));

    }

    @Override
    public void onDestroy() {
        // Location updates stop before the map is torn down. Nulling mapView afterwards makes
        // onReceiveLocation return early for any fix still delivered.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    //获取本地设备是否安装制定包名APK
    public boolean checkPackage(String packageName) {
        // Null or empty names return false without a lookup. Otherwise the result is whether
        // getApplicationInfo finds the package, and NameNotFoundException means it is not
        // installed. The GET_UNINSTALLED_PACKAGES flag also matches apps removed with their data
        // kept.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The static accessors below take the activity explicitly and expose its private fields to
     * other classes.
     */
    public static ImageView getMapSwitchButton(GuideRoadActivity activity) {
        return activity.mapSwitchButton;
    }

    public static String getCurrentLatitude(GuideRoadActivity activity) {
        return activity.currentLatitude;
    }

    public static String getCurrentLongitude(GuideRoadActivity activity) {
        return activity.currentLongitude;
    }

    public static BaiduMap getBaiduMap(GuideRoadActivity activity) {
        return activity.baiduMap;
    }

    public static boolean isMapReady(GuideRoadActivity activity) {
        return activity.mapReady;
    }

    /**
     * Sets the flag and returns it, so the result is always true.
     */
    public static boolean markMapReady(GuideRoadActivity activity) {
        activity.mapReady = true;
        return activity.mapReady;
    }

    /**
     * Returns the live list, not a copy; showMapTypeDialog builds its adapter from this same list.
     */
    public static ArrayList getMapInfos(GuideRoadActivity activity) {
        return activity.mapInfos;
    }

    public static Dialog getMapTypeDialog(GuideRoadActivity activity) {
        return activity.mapTypeDialog;
    }

    public static String getLocationLatitude(GuideRoadActivity activity) {
        return activity.locationLatitude;
    }

    public static String getLocationLongitude(GuideRoadActivity activity) {
        return activity.locationLongitude;
    }

    public static String getLocationAddress(GuideRoadActivity activity) {
        return activity.locationAddress;
    }

    public static String getAddressText(GuideRoadActivity activity) {
        return activity.addressText;
    }

    public static List getAdImages(GuideRoadActivity activity) {
        return activity.adImages;
    }

    public static DisplayImageOptions getImageOptions(GuideRoadActivity activity) {
        return activity.imageOptions;
    }

    public static ArrayList getBigImages(GuideRoadActivity activity) {
        return activity.bigImages;
    }

    /**
     * 显示地图类型选择对话框
     *
     */
    public static void showMapTypeDialog(GuideRoadActivity guideRoadActivity) {
        // Each call inflates a fresh layout and creates a new Dialog, overwriting mapTypeDialog
        // and both list fields, so the accessors point at the latest dialog.
        View dialogView = guideRoadActivity.getLayoutInflater().inflate(R.layout.dialog_map_list, null);

        guideRoadActivity.mapTypeDialog = new Dialog(guideRoadActivity, R.style.TransparentDialog);

        guideRoadActivity.mapInfoListView = (ListView) dialogView.findViewById(R.id.map_list);
        guideRoadActivity.mapSubListView = (ListView) dialogView.findViewById(R.id.map_sublist);

        ImageView dialogBackButton = (ImageView) dialogView.findViewById(R.id.base_meta_back);
        dialogBackButton.setVisibility(View.VISIBLE);
        dialogBackButton.setImageResource(R.drawable.component_meta_back_dark);

        TextView dialogTitleView = (TextView) dialogView.findViewById(R.id.base_meta_title);

        RelativeLayout dismissLayout = (RelativeLayout) dialogView.findViewById(R.id.dialog_contact_dismissLayout);

        dialogTitleView.setText("选择地图");

        dismissLayout.setOnClickListener(new DismissDialogClickListener8(guideRoadActivity));

        //地图相关
        if (guideRoadActivity.mapInfos != null && guideRoadActivity.mapInfos.size() > 0) {
            MapAppAdapter mapAppAdapter = new MapAppAdapter(guideRoadActivity, guideRoadActivity, guideRoadActivity.mapInfos);
            guideRoadActivity.mapInfoListView.setAdapter(mapAppAdapter);
        }

        // The no-title feature must be requested before setContentView, because Android rejects
        // window features requested after content is added.
        guideRoadActivity.mapTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        guideRoadActivity.mapTypeDialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window mWindow = guideRoadActivity.mapTypeDialog.getWindow();
        mWindow.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        // Width and height are set to fill the screen and take effect when
        // onWindowAttributesChanged applies lp below.
        lp.width = ViewGroup.LayoutParams.FILL_PARENT;
        lp.height = ViewGroup.LayoutParams.FILL_PARENT;

        dialogView.findViewById(R.id.call_up).setOnClickListener(new CancelDialogClickListener5(guideRoadActivity));

        guideRoadActivity.mapTypeDialog.onWindowAttributesChanged(lp);
        guideRoadActivity.mapTypeDialog.setCanceledOnTouchOutside(true);
        guideRoadActivity.mapTypeDialog.show();
    }

    /**
     * Rebuilds adImages from scratch. Clearing first keeps a repeated call from duplicating
     * entries, and each small image then adds one AdimageListItem that carries only its img.
     */
    protected void initJobData() {
        adImages.clear();
        if (smallImages != null && smallImages.size() > 0) {
            for (int i = 0; i < smallImages.size(); i++) {
                AdimageListItem tmp = new AdimageListItem();
                tmp.ad_image = smallImages.get(i).img;
                adImages.add(tmp);
            }
        }
        // Sizes the grid as one row of photocount fixed-width columns. For example, 3 photos at
        // density 2.0 give a width of 3 × 154 × 2 = 924 px and columns of 150 × 2 = 300 px, so
        // each column reserves 4 dp more than it draws. With no stretch and no spacing, the grid
        // keeps that width instead of fitting the screen.
        if (adImages.size() > 0) {
            int photocount = adImages.size();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (photocount * (150 + 4) * density), ViewGroup.LayoutParams.FILL_PARENT);
            imageGridView.setLayoutParams(layoutParams);
            imageGridView.setColumnWidth((int) (150 * density));
            imageGridView.setHorizontalSpacing(0);
            imageGridView.setStretchMode(GridView.NO_STRETCH);
            imageGridView.setNumColumns(photocount);
            AdImageAdapter2 adapter = new AdImageAdapter2(this, adImages);
            imageGridView.setAdapter(adapter);
        } else {
            // With no photos, the whole photo section is hidden instead of showing an empty grid.
            findViewById(R.id.job_list_guideroad_photo_layout).setVisibility(View.GONE);
        }
    }

    /**
     * 定位监听器，百度定位SDK
     */
    public static class MyLocationListenner implements BDLocationListener {
        /**
         * Kept so that callbacks can check mapView and write the activity's location fields.
         */
        final GuideRoadActivity activity;

        public MyLocationListenner(GuideRoadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null || activity.mapView == null) {
                return;
            }
            // Coordinates are stored as strings by concatenation with an empty string.
            activity.locationLatitude = location.getLatitude() + "";
            activity.locationLongitude = location.getLongitude() + "";
            activity.locationAddress = location.getAddress().address;
        }

        /**
         * Left empty, so point-of-interest callbacks are ignored.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
