/*
 * City picker with an A–Z index, a search box, a current-location button and a hot-city grid.
 * onCreate puts the user id into the shared map and posts for the city list, with
 * CityListLoadHandler as callback. init builds the header and hot-city views and attaches the
 * side-bar, list-item and search listeners. toSortModels turns raw city entries into rows keyed by
 * their first pinyin letter. filterCities narrows and sorts those rows, passes them to the adapter
 * and messages CityHeaderHandler about the hot-city block.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.activity.MyApplication;
import dy.adapter.SortAdapter;
import dy.bean.CityListItemDetail;
import dy.bean.CityListResp;
import dy.controller.CommonController;
import dy.util.CharacterParser;
import dy.util.ClearEditText;
import dy.util.Common;
import dy.util.PinyinComparator;
import dy.util.ScreenManager;
import dy.util.SortModel;
import dy.view.MyGridView;
import dy.view.SideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CityListLoadHandler;
import unnamed.CityHeaderHandler;
import unnamed.CityCloseListener;
import unnamed.CityNoopClickListener;
import unnamed.CityConfirmListener;
import unnamed.CityDetailItemClickListener;
import unnamed.CitySideBarListener;
import unnamed.CitySortItemClickListener;
import unnamed.CitySearchWatcher;
import unnamed.HotCityAdapter;

/**
 * 城市列表
 */
public class CityActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	private MyApplication app;
	private ClearEditText searchEdit;
	private ListView cityListView;
	private SideBarView sideBar;
	private TextView letterOverlay;
	private SortAdapter adapter;
	private CharacterParser characterParser;
	private List<SortModel> sortedCities;
	private PinyinComparator pinyinComparator;
	/**
	 * cityItems and searchResults start as empty lists; sortedCities and adapter stay null until
	 * their static setters are called.
	 */
	private List<CityListItemDetail> cityItems = new ArrayList<CityListItemDetail>();
	private CityListResp cityListResp;
	private List<CityListItemDetail> searchResults = new ArrayList<CityListItemDetail>();
	private View headerView;
	private TextView locationText;
	private BootstrapButton locationButton;
	private MyGridView hotCityGrid;
	private HotCityAdapter hotCityAdapter;
	private View hotCityView;

	/**
	 * Static getters and setters give the helper handlers and listeners access to the activity's
	 * private fields.
	 */
	public static CityListResp getCityListResp(CityActivity activity) {
		return activity.cityListResp;
	}

	public static CityListResp setCityListResp(CityActivity activity, CityListResp value) {
		activity.cityListResp = value;
		return value;
	}

	public static HotCityAdapter setHotCityAdapter(CityActivity activity, HotCityAdapter value) {
		activity.hotCityAdapter = value;
		return value;
	}

	public static List setSortedCities(CityActivity activity, List value) {
		activity.sortedCities = value;
		return value;
	}

	public static List getCityItems(CityActivity activity) {
		return activity.cityItems;
	}

	public static List getSortedCities(CityActivity activity) {
		return activity.sortedCities;
	}

	public static View getHeaderView(CityActivity activity) {
		return activity.headerView;
	}

	public static ListView getCityListView(CityActivity activity) {
		return activity.cityListView;
	}

	public static View getHotCityView(CityActivity activity) {
		return activity.hotCityView;
	}

	public static SortAdapter getAdapter(CityActivity activity) {
		return activity.adapter;
	}

	public static PinyinComparator getPinyinComparator(CityActivity activity) {
		return activity.pinyinComparator;
	}

	public static List getSearchResults(CityActivity activity) {
		return activity.searchResults;
	}

	public static SortAdapter setAdapter(CityActivity activity, SortAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static HotCityAdapter getHotCityAdapter(CityActivity activity) {
		return activity.hotCityAdapter;
	}

	public static MyGridView getHotCityGrid(CityActivity activity) {
		return activity.hotCityGrid;
	}

	public static BootstrapButton getLocationButton(CityActivity activity) {
		return activity.locationButton;
	}

	private Handler listHandler = new CityListLoadHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		map.put("uid", Common.getUID(this));
		CommonController.getInstance().post("http://api.jobs.example/User/getCityListV2", map, this, listHandler, CityListResp.class);

	}

	@Override
	public void init() {
		app = (MyApplication) getApplication();

		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("城市");

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CityCloseListener(this));

		// Both views are inflated without a parent and kept in fields; init itself does not attach
		// them to the list.
		headerView = LayoutInflater.from(this).inflate(R.layout.city_header, null);
		hotCityView = LayoutInflater.from(this).inflate(R.layout.hotcity_gridview, null);
		// 初始化定位布局
		locationText = (TextView) headerView.findViewById(R.id.location_text);
		locationText.setOnClickListener(new CityNoopClickListener(this));

		locationButton = (BootstrapButton) headerView.findViewById(R.id.btn_location_confirm);

		String cityName = app.cityName;
		// Falls back to the label "北京" when the application's city name is null or empty.
		if (!TextUtils.isEmpty(cityName)) {

			locationButton.setText(cityName);
		} else {

			locationButton.setText("北京");
		}
		locationButton.setOnClickListener(new CityConfirmListener(this));

		// 初始化热点城市布局
		hotCityGrid = (MyGridView) hotCityView.findViewById(R.id.hotcity_gridview);

		hotCityGrid.setOnItemClickListener(new CityDetailItemClickListener(this));

		hotCityGrid.setHaveScrollbar(false);

		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBarView) findViewById(R.id.sidrbar);
		letterOverlay = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(letterOverlay);

		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new CitySideBarListener(this));

		cityListView = (ListView) findViewById(R.id.country_lvcountry);
		cityListView.setOnItemClickListener(new CitySortItemClickListener(this));

		searchEdit = (ClearEditText) findViewById(R.id.filter_edit);
		searchEdit.addTextChangedListener(new CitySearchWatcher(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.city);

	}

	/**
	 * Builds one SortModel per entry, in input order, carrying name, city id and sort letter. The
	 * letter is the first character of getSelling's result in upper case, so "beijing" gives "B";
	 * anything outside A–Z, such as a digit, gets "#". substring(0, 1) requires that result to be
	 * non-empty.
	 */
	public static List toSortModels(CityActivity activity, List items) {
		List ret = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(((CityListItemDetail) items.get(i)).city);
			sortModel.setCityId(((CityListItemDetail) items.get(i)).city_id);
			String pinyin = activity.characterParser.getSelling(((CityListItemDetail) items.get(i)).city);
			String sortString = pinyin.substring(0, 1).toUpperCase();

			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			ret.add(sortModel);
		}

		return ret;

	}

	/**
	 * An empty filter reuses sortedCities itself, so the sort below reorders that list in place;
	 * otherwise a new list gathers the matches. Example: "bei" matches 北京 through its pinyin
	 * prefix "beijing", and "京" matches through the name.
	 */
	public static void filterCities(CityActivity activity, String filterStr) {
		Message msg = Message.obtain();
		List filterDateList = new ArrayList();
		if (TextUtils.isEmpty(filterStr)) {
			// show the hot city view
			msg.what = 2;
			// sendMessage only queues the message; called on the thread that owns searchHandler,
			// the header change runs after this method returns.
			activity.searchHandler.sendMessage(msg);
			filterDateList = activity.sortedCities;
		} else {
			// hide the hot city view
			msg.what = 1;
			activity.searchHandler.sendMessage(msg);
			filterDateList.clear();
			// sortedCities must already be set when a non-empty filter arrives, or this loop
			// throws.
			for (SortModel sortModel : activity.sortedCities) {
				String name = sortModel.getName();
				if (name.indexOf(filterStr.toString()) != -1 || activity.characterParser.getSelling(name).startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		if (filterDateList != null && filterDateList.size() > 0) {
			if (activity.pinyinComparator != null) {
				Collections.sort(filterDateList, activity.pinyinComparator);
			}
		}
		// adapter must have been set through setAdapter first; on the empty-filter path a null
		// sortedCities is passed on as it is.
		activity.adapter.updateListView(filterDateList);
	}

	/**
	 * Receives the what 1 and 2 messages that filterCities sends.
	 */
	private Handler searchHandler = new CityHeaderHandler(this);
}
