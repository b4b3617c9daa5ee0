/*
 * Searches job positions by keyword and shows the results in one list that grows page by page.
 * onResume reads recent searches from the "recent_search" cache entry and shows or hides the
 * recent-search section. searchPositions posts the keyword, page number and city to one of two
 * endpoints, chosen by the "from" intent extra, with searchHandler receiving the reply.
 * onSearchResult appends each returned page to allResults, which backs the single result adapter.
 * The paging state in pageId and offset is changed only through the static reset and next methods.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.SearchPosition;
import dy.bean.SearchPositionResp;
import dy.controller.CommonController;
import dy.util.KeyBoardUtil;
import dy.util.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.SearchResultHandler;
import unnamed.SearchCloseClickListener;
import unnamed.SearchTextWatcher2;
import unnamed.SearchEditorActionListener;
import unnamed.ClearHistoryClickListener;
import unnamed.HideKeyboardTouchListener2;
import unnamed.SearchPositionAdapter;
import unnamed.SearchPositionAdapter2;

public class SearchJobActivity extends BaseActivity {

    private ImageView backImage;
    private EditText searchEdit;
    private RelativeLayout resultLayout;
    private RelativeLayout noResultLayout;
    private BootstrapButton searchButton;
    private RelativeLayout recentLayout;
    private ListView recentList;
    private ListView resultList;
    private View headerView;
    private View dividerView;
    private View titleView;
    private View footerView;
    private RelativeLayout clearRecentLayout;
    private RelativeLayout clearButtonLayout;

    /**
     * Built when the field is initialised and used as the reply handler for both search endpoints
     * in searchPositions.
     */
    private Handler searchHandler = new SearchResultHandler(this);

    /**
     * Null until setKeyword is called; searchPositions sends nothing while it is null or empty.
     */
    private String keyword;
    /**
     * Starts at 1 and is sent as a string; nextPageId increments it and resetPageId sets it back
     * to 1.
     */
    private int pageId = 1;
    /**
     * Within this class offset is only ever set to 0, by resetOffset.
     */
    private int offset = 0;

    /**
     * Accumulates every page shown for the current search and is created on the first result. The
     * result adapter is bound to this same list object.
     */
    private ArrayList<SearchPosition> allResults;
    /**
     * Holds only the most recent page of results and is replaced by each reply.
     */
    private ArrayList<SearchPosition> resultsPage;
    /**
     * Reloaded from the cache on every onResume, so changes made elsewhere show up when the screen
     * returns.
     */
    private ArrayList<SearchPosition> recentSearches;

    private SearchPositionAdapter searchAdapter;
    private SearchPositionAdapter2 recentAdapter;

    private String cityId;
    private String cityName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resultList and the layouts are assigned only in init, so these calls depend on init
        // having run inside super.onCreate. Only the recent section starts out visible.
        resultList.setVisibility(View.GONE);
        resultList.setOnTouchListener(new HideKeyboardTouchListener2(this));
        noResultLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        recentLayout.setVisibility(View.VISIBLE);
        // The city extras may be absent. In that case cityId is null and is still put into the
        // request map as city_id.
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached object is cast unchecked to a list of SearchPosition. A missing entry gives
        // null, which leads to the hide branch.
        recentSearches  = (ArrayList<SearchPosition>) mCache.getAsObject("recent_search");
        if (recentSearches != null && recentSearches.size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            clearRecentLayout.setVisibility(View.VISIBLE);
            clearButtonLayout.setVisibility(View.VISIBLE);
            recentList.setVisibility(View.VISIBLE);
            // The adapter and list height are set up only on the first resume that finds entries;
            // later resumes only toggle visibility.
            if (recentAdapter == null) {
                recentAdapter = new SearchPositionAdapter2(this, this, recentSearches);
                recentList.setAdapter(recentAdapter);
                Utility.setListViewHeightBasedOnChildren(recentList);
            }
        } else {
            hideRecentViews();
        }
    }

    /**
     * Hides the header, divider, title, footer, both clear layouts and the list, but leaves
     * recentLayout itself visible.
     */
    private void hideRecentViews() {
        headerView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        clearRecentLayout.setVisibility(View.GONE);
        clearButtonLayout.setVisibility(View.GONE);
        recentList.setVisibility(View.GONE);
    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_search_position);
    }

    @Override
    public void init() {
        backImage = (ImageView) findViewById(R.id.id_left_back);
        backImage.setOnClickListener(new SearchCloseClickListener(this));
        resultLayout = (RelativeLayout) findViewById(R.id.rl_result);
        noResultLayout = (RelativeLayout) findViewById(R.id.rl_no_result);
        searchButton = (BootstrapButton) findViewById(R.id.btn_search);
        recentLayout = (RelativeLayout) findViewById(R.id.rl_recent);
        recentList = (ListView) findViewById(R.id.lv_recent);
        headerView = findViewById(R.id.v_header);
        dividerView = findViewById(R.id.v_divider);
        titleView = findViewById(R.id.v_title);
        footerView = findViewById(R.id.v_footer);
        clearRecentLayout = (RelativeLayout) findViewById(R.id.rl_clear_recent2);
        clearButtonLayout = (RelativeLayout) findViewById(R.id.rl_clear_recent);
        searchEdit = (EditText) findViewById(R.id.et_search_keyword);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        // The search button is hidden, so searching is driven by the text watcher and the keyboard
        // action listener below.
        searchButton.setVisibility(View.GONE);
        KeyBoardUtil.showKeyBoard(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        resultList = (ListView) findViewById(R.id.lv_result);
        clearButtonLayout.setOnClickListener(new ClearHistoryClickListener(this));
    }
    
    /**
     * Does nothing when keyword is null or empty. For example, keyword "cook" with pageId 2 builds
     * position_name=cook, pageId="2" and city_id, in that order, because LinkedHashMap keeps
     * insertion order.
     */
    public static void searchPositions(SearchJobActivity activity) {
        if (!TextUtils.isEmpty(activity.keyword)) {
            LinkedHashMap<String, String> searchMap = new LinkedHashMap<String, String>();
            searchMap.put("position_name", activity.keyword);
            searchMap.put("pageId", "" + activity.pageId);
            searchMap.put("city_id", activity.cityId);
            String from = activity.getIntent().getStringExtra("from");
            // Only when "from" equals "merchantlist" are group_id and industry_id added from the
            // intent, and the request goes through postWithAK to a different endpoint. A null
            // "from" takes the else branch.
            if (TextUtils.equals(from, "merchantlist")) {
                searchMap.put("group_id", activity.getIntent().getStringExtra("id"));
                searchMap.put("industry_id", activity.getIntent().getStringExtra("industry_id"));
                CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/public/getPositionByName", searchMap, activity, activity.pageId, activity.searchHandler, SearchPositionResp.class);
            } else {
                CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getPositionList", searchMap, activity, activity.pageId, activity.searchHandler, SearchPositionResp.class);
            }
        }
    }
    
    /**
     * Clearing resultsPage empties the previous page's list object before the field is pointed at
     * the new page. allResults holds its own references, copied by addAll, so earlier rows stay.
     */
    public static void onSearchResult(SearchJobActivity activity, SearchPositionResp result) {
        if (activity.resultsPage == null) 
            activity.resultsPage = new ArrayList<SearchPosition>();
        if (activity.allResults == null) 
            activity.allResults = new ArrayList<SearchPosition>();
        activity.resultsPage.clear();
        activity.resultsPage = (ArrayList<SearchPosition>) result.list;
        // The adapter is created once and bound to allResults, so later pages appear through
        // notifyDataSetChanged without being set again.
        if (activity.searchAdapter == null) {
            activity.searchAdapter = new SearchPositionAdapter(activity, activity, activity.allResults);
            activity.resultList.setAdapter(activity.searchAdapter);
        }
        // Pages are appended in arrival order. For example, two replies of 10 items each give 20
        // rows. This method never clears allResults, so earlier pages stay until a caller empties
        // the list returned by getAllResults.
        activity.allResults.addAll(activity.resultsPage);
        activity.searchAdapter.notifyDataSetChanged();
    }

    public static EditText getSearchEdit(SearchJobActivity activity) {
        return activity.searchEdit;
    }

    public static ArrayList<SearchPosition> getAllResults(SearchJobActivity activity) {
        return activity.allResults;
    }

    /**
     * Sets offset to 0 and returns the new value, 0.
     */
    public static int resetOffset(SearchJobActivity activity) {
        return activity.offset = 0;
    }

    public static int resetPageId(SearchJobActivity activity) {
        return activity.pageId = 1;
    }

    public static String getCityName(SearchJobActivity activity) {
        return activity.cityName;
    }

    public static void hideRecent(SearchJobActivity activity) {
        activity.hideRecentViews();
    }

    /**
     * Post-increment returns the value before the step: with pageId 1 it returns 1 and leaves
     * pageId at 2.
     */
    public static int nextPageId(SearchJobActivity activity) {
        return activity.pageId ++;
    }

    public static RelativeLayout getRecentLayout(SearchJobActivity activity) {
        return activity.recentLayout;
    }

    public static RelativeLayout getResultLayout(SearchJobActivity activity) {
        return activity.resultLayout;
    }

    public static ListView getResultList(SearchJobActivity activity) {
        return activity.resultList;
    }

    public static RelativeLayout getNoResultLayout(SearchJobActivity activity) {
        return activity.noResultLayout;
    }

    public static String getKeyword(SearchJobActivity activity) {
        return activity.keyword;
    }

    /**
     * Stores the keyword that searchPositions will send and returns it.
     */
    public static String setKeyword(SearchJobActivity activity, String keyword) {
        activity.keyword = keyword;
        return activity.keyword;
    }
}
