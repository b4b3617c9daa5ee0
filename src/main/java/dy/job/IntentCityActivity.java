/*
 * Lists cities alphabetically by pinyin, with a letter side bar, a hot-city grid in a list header
 * and a search box. onCreate posts the user's uid for the city list with CityListHandler3 as the
 * handler. buildSortModels turns CityListItemDetail entries into SortModel rows tagged with an
 * initial letter. filterCities rebuilds the shown rows from SourceDateList for a query string.
 * Adapters, lists and views are private and are reached by the outside handler and listener
 * classes through the static getters and setters. setSortModels and setSortAdapter must have
 * stored their values before filterCities runs.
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

import unnamed.CityListHandler3;
import unnamed.CityHeaderHandler2;
import unnamed.CityCloseListener2;
import unnamed.CityItemClickListener7;
import unnamed.CitySideBarListener2;
import unnamed.CitySortItemClickListener2;
import unnamed.CitySearchWatcher2;
import unnamed.CityListAdapter5;

public class IntentCityActivity extends BaseActivity{

    private TextView title;
    private ImageView close;
    private SideBarView sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;
    /**
     * Full, unfiltered rows; null until setSortModels stores them. filterCities filters this list
     * and, for an empty query, sorts it in place.
     */
    private List<SortModel> SourceDateList;
    private ClearEditText mClearEditText;

    private MyGridView hotCityGridView;
    private View headerView;
    private CityListAdapter5 adapter2;
    private ListView cityListView;

    private CityListResp cityListResp;

    /**
     * handler goes with the city-list request; handler2 is private and, in this class, receives
     * only the what = 1 or 2 message that filterCities sends on each call.
     */
    private Handler handler = new CityListHandler3(this);
    private Handler handler2 = new CityHeaderHandler2(this);
    /**
     * Both lists start empty and are handed out as they are through getCityItems and
     * getHotCityItems; nothing in this class fills them.
     */
    private List<CityListItemDetail> cityList = new ArrayList();
    private List<CityListItemDetail> hotCityList = new ArrayList();


    private MyApplication mApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);

        map.put("uid", Common.getUID(IntentCityActivity.this));

        CommonController.getInstance().post("http://api.jobsite.example/User/getCityListV2", map, this,
                handler, CityListResp.class);

    }



    @Override
    public void init() {
        mApplication = (MyApplication) getApplication();

        title = (TextView) findViewById(R.id.header_title);
        title.setText("城市");
        close = (ImageView) findViewById(R.id.back);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new CityCloseListener2(this));

        // Inflated with a null parent, so the layout_ attributes on the header's root are not
        // applied; the view is kept for getHeaderView.
        headerView = LayoutInflater.from(this).inflate(R.layout.city_list_header, null);
        hotCityGridView = (MyGridView) headerView.findViewById(R.id.grid02);
        hotCityGridView.setOnItemClickListener(new CityItemClickListener7(this));
        hotCityGridView.setHaveScrollbar(false);

        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = (SideBarView) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new CitySideBarListener2(this));

        cityListView = (ListView) findViewById(R.id.country_lvcountry);

        cityListView.setOnItemClickListener(new CitySortItemClickListener2(this));


        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);

        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new CitySearchWatcher2(this));

    }

    /**
     * Builds one SortModel per CityListItemDetail, carrying the city name, the id and a section
     * letter. The letter is the first character of getSelling's pinyin, upper-cased, or "#" when
     * it is not A–Z. Example: pinyin starting with "s" gives "S", and a leading digit gives "#".
     * The raw list is cast per element, so each entry must be a CityListItemDetail. The output
     * keeps the input order; no sorting happens here.
     */
    public static List buildSortModels(IntentCityActivity activity, List cityList) {
        List<SortModel> sortModelList = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(((CityListItemDetail)cityList.get(i)).city);
            sortModel.setCityId(((CityListItemDetail)cityList.get(i)).city_id);
            String pinyin = activity.characterParser.getSelling(((CityListItemDetail)cityList.get(i)).city);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            sortModelList.add(sortModel);
        }
        return sortModelList;
    }

    /**
     * A non-empty query keeps rows whose name contains it or whose pinyin starts with it.
     * String.indexOf and startsWith are case-sensitive, so the query must match the letter case of
     * getSelling's output. Example: "上" keeps every name containing that character.
     */
    public static void filterCities(IntentCityActivity activity, String filterStr) {
        Message msg = Message.obtain();
        List<SortModel> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // what = 2 marks an empty query and 1 a non-empty one; the message is sent before the
            // list is rebuilt.
            msg.what = 2;
            activity.handler2.sendMessage(msg);
            // No copy is made, so the sort below reorders SourceDateList itself.
            filterDateList = activity.SourceDateList;
        } else {
            msg.what = 1;
            activity.handler2.sendMessage(msg);
            filterDateList.clear();
            for (SortModel sortModel : activity.SourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || activity.characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        if (filterDateList != null && filterDateList.size() > 0 && activity.pinyinComparator != null) {
            // Sorting is skipped when the result is empty or the comparator is null; an empty
            // result still goes to the adapter and clears the shown rows.
            Collections.sort(filterDateList, activity.pinyinComparator);
        }
        // adapter must already be stored through setSortAdapter, because it is dereferenced here
        // without a check.
        activity.adapter.updateListView(filterDateList);
    }

    public static MyGridView getHotGrid(IntentCityActivity activity) {
        return activity.hotCityGridView;
    }

    public static CityListAdapter5 getGridAdapter(IntentCityActivity activity) {
        return activity.adapter2;
    }

    public static List getHotCityItems(IntentCityActivity activity) {
        return activity.hotCityList;
    }

    public static PinyinComparator getPinyinComparator(IntentCityActivity activity) {
        return activity.pinyinComparator;
    }

    public static SortAdapter getSortAdapter(IntentCityActivity activity) {
        return activity.adapter;
    }

    public static ListView getCityListView(IntentCityActivity activity) {
        return activity.cityListView;
    }

    public static View getHeaderView(IntentCityActivity activity) {
        return activity.headerView;
    }

    public static List getSortModels(IntentCityActivity activity) {
        return activity.SourceDateList;
    }

    public static List getCityItems(IntentCityActivity activity) {
        return activity.cityList;
    }

    /**
     * Each setter stores the value and returns it, so the caller can assign and use it in one
     * expression.
     */
    public static List setSortModels(IntentCityActivity activity, List sortModels) {
        activity.SourceDateList = sortModels;
        return activity.SourceDateList;
    }

    public static CityListAdapter5 setGridAdapter(IntentCityActivity activity, CityListAdapter5 adapter) {
        activity.adapter2 = adapter;
        return activity.adapter2;
    }

    public static CityListResp setCityListResp(IntentCityActivity activity, CityListResp cityListResp) {
        activity.cityListResp = cityListResp;
        return activity.cityListResp;
    }

    public static CityListResp getCityListResp(IntentCityActivity activity) {
        return activity.cityListResp;
    }

    public static SortAdapter setSortAdapter(IntentCityActivity activity, SortAdapter adapter) {
        activity.adapter = adapter;
        return activity.adapter;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_city_list2);
    }
}
