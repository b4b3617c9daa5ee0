package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;

import unnamed.PoiResultAdapter;
import unnamed.WishLocateCloseClickListener;
import unnamed.WishLocateDrawFrameListener;
import unnamed.WishLocateGeoCodeListener;
import unnamed.WishLocatePoiSearchListener;
import unnamed.WishLocateTextWatcher;

/**
 * 面试地点: the map starts at the last stored fix; the places around the map centre (reverse
 * geocode) or those matching the typed words (paged nearby search) are listed, and a tap on one
 * returns its name and coordinates (extras name, address, curLng, curLat) to the caller.
 */
public class ChangeWishLocateActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backImage;
    private EditText searchEdit;
    // 地图区域, 没有输入关键字时显示
    private View searchLayout;
    private View listLayout;
    private View emptyView;
    private ListView listView;
    private PoiResultAdapter poiAdapter;
    private ArrayList<PoiInfo> poiList = new ArrayList<>();

    // 1: 打开时显示地图及中心点附近的地点
    private int viewState = 1;

    private String cityName;
    private String searchKeyWords;
    // 最近一次请求的页码 (从1开始) 和已加载的页数
    private int pageIndex = 0;
    private int loadedPages = 0;

    private LatLng currentPoint;
    private GeoCoder geoCoder;
    private PoiSearch poiSearch;

    MapView mapView;
    BaiduMap baiduMap;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_change_wish_locate);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.service_head_title);
        backImage = (ImageView) findViewById(R.id.back_image);
        searchEdit = (EditText) findViewById(R.id.edt_search);
        searchLayout = findViewById(R.id.layout_search);
        listLayout = findViewById(R.id.layout_list);
        emptyView = findViewById(R.id.layout_empty);
        listView = (ListView) findViewById(R.id.lst_poi);
        mapView = (MapView) findViewById(R.id.map_view);

        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        String lat = SharedPreferenceUtil.getInfoString(this, "curLat");
        String lng = SharedPreferenceUtil.getInfoString(this, "curLng");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            currentPoint = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(currentPoint));
        }

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new WishLocateGeoCodeListener(this));
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new WishLocatePoiSearchListener(this));
        // 地图每画一帧, 以中心点重新反查附近地点
        baiduMap.setOnMapDrawFrameCallback(new WishLocateDrawFrameListener(this));

        titleView.setText("面试地点");
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new WishLocateCloseClickListener(this));
        searchEdit.addTextChangedListener(new WishLocateTextWatcher(this));
    }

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
        geoCoder.destroy();
        poiSearch.destroy();
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * Requests the next page of places matching searchKeyWords within 5000 m of the current
     * point; the result goes to WishLocatePoiSearchListener.
     */
    public static void searchPoi(ChangeWishLocateActivity activity) {
        if (activity.currentPoint == null) {
            return;
        }
        activity.pageIndex++;
        activity.loadedPages = activity.pageIndex;
        Log.i("aab", "do search index = " + activity.pageIndex + " & text = " + activity.searchKeyWords);
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.location(activity.currentPoint);
        option.keyword(activity.searchKeyWords);
        option.pageNum(activity.pageIndex - 1);
        option.radius(5000);
        option.pageCapacity(20);
        activity.poiSearch.searchNearby(option);
    }

    /**
     * 选中地点: 返回给面试邀请页
     */
    public static void selectLocation(ChangeWishLocateActivity activity, String address, String name,
                                      String lng, String lat) {
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("name", name);
        intent.putExtra("curLng", lng);
        intent.putExtra("curLat", lat);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    public static void resetPaging(ChangeWishLocateActivity activity) {
        activity.pageIndex = 0;
        activity.loadedPages = 0;
    }

    public static PoiResultAdapter getPoiAdapter(ChangeWishLocateActivity activity) {
        return activity.poiAdapter;
    }

    public static PoiResultAdapter setPoiAdapter(ChangeWishLocateActivity activity, PoiResultAdapter poiAdapter) {
        activity.poiAdapter = poiAdapter;
        return poiAdapter;
    }

    public static ArrayList<PoiInfo> getPoiList(ChangeWishLocateActivity activity) {
        return activity.poiList;
    }

    public static View getSearchLayout(ChangeWishLocateActivity activity) {
        return activity.searchLayout;
    }

    public static View getListLayout(ChangeWishLocateActivity activity) {
        return activity.listLayout;
    }

    public static View getEmptyView(ChangeWishLocateActivity activity) {
        return activity.emptyView;
    }

    public static ListView getListView(ChangeWishLocateActivity activity) {
        return activity.listView;
    }

    public static LatLng getCurrentPoint(ChangeWishLocateActivity activity) {
        return activity.currentPoint;
    }

    public static LatLng setCurrentPoint(ChangeWishLocateActivity activity, LatLng currentPoint) {
        activity.currentPoint = currentPoint;
        return currentPoint;
    }

    public static GeoCoder getGeoCoder(ChangeWishLocateActivity activity) {
        return activity.geoCoder;
    }

    public static String getCityName(ChangeWishLocateActivity activity) {
        return activity.cityName;
    }

    public static String setCityName(ChangeWishLocateActivity activity, String cityName) {
        activity.cityName = cityName;
        return cityName;
    }

    public static String setSearchKeyWords(ChangeWishLocateActivity activity, String searchKeyWords) {
        activity.searchKeyWords = searchKeyWords;
        return searchKeyWords;
    }

    public static int getPageIndex(ChangeWishLocateActivity activity) {
        return activity.pageIndex;
    }

    public static int getLoadedPages(ChangeWishLocateActivity activity) {
        return activity.loadedPages;
    }

    public static EditText getSearchEdit(ChangeWishLocateActivity activity) {
        return activity.searchEdit;
    }

    public static int getViewState(ChangeWishLocateActivity activity) {
        return activity.viewState;
    }
}
