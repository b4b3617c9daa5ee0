/*
 * Shows the visitor history as a paged list: loadVisitors posts the current page number,
 * VisitorHandler receives the VisitorResp, and updateVisitorList appends that page to displayList,
 * the list bound to VisitorAdapter. A placeholder row with a null id marks that more pages exist
 * and is replaced when the next page arrives. reloadVisitors lets outside code ask for the next
 * page, and pageNumber advances only inside updateVisitorList, so each request matches the last
 * page received.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.VisitorData;
import dy.bean.VisitorResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatCheckHandler7;
import unnamed.VisitorHandler;
import unnamed.BackClickListener12;
import unnamed.VisitorAdapter;

/**
 * 访客记录
 */
public class SystemVisitorActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;
    private RelativeLayout listLayout, emptyLayout;
    private ListView visitorListView;
    private TextView emptyText;
    private BootstrapButton actionButton;
    private DisplayImageOptions displayOptions;
    private VisitorAdapter visitorAdapter;
    /**
     * Second handler exposed through getVisitorHandler for work the list rows start.
     */
    private Handler visitorHandler = new ChatCheckHandler7(this);
    /**
     * Receives the page responses and passes them to updateVisitorList.
     */
    private Handler listHandler = new VisitorHandler(this);

    /**
     * Rows of the latest page only; it is replaced by each response list.
     */
    private List<VisitorData> visitorList = null;
    /**
     * Every row shown so far plus at most one trailing placeholder; the adapter is built on this
     * same list.
     */
    private List<VisitorData> displayList = null;
    /**
     * Next page to request; it starts at 1 and grows by one after each non-empty page is handled.
     */
    private int pageNumber = 1;
    /**
     * Total pages, taken once from the first response with a non-zero pageInfo.num; while it is 0
     * no rows are added.
     */
    private int pageCount = 0,  itemCount = 0;
    private VisitorResp visitorResp;
    private int scrollThreshold = -200;
    private String searchKeyword;
    private String searchType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_load_failed)
                .showImageForEmptyUri(R.drawable.img_load_failed)
                .considerExifParams(true)
                .showImageOnFail(R.drawable.img_load_failed)
                .cacheInMemory(true).cacheOnDisk(true).build();

        // The first page is requested when the screen opens.
        loadVisitors();
    }

    //加载访客列表
    private void loadVisitors() {
        // The shared request map is reused, so page_id is overwritten on each call; the page
        // number is also passed to post on its own.
        map.put("page_id", "" + pageNumber);
        CommonController.getInstance().post(
                "http://api.jobs.example/FastRecruit/getVisitorMessageDY", map, this,
                pageNumber, listHandler, VisitorResp.class);
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("访客记录");
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener12(this));

        visitorListView = (ListView) findViewById(R.id.visitor_list_view);
        listLayout = (RelativeLayout) findViewById(R.id.swipe_refresh_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.visitor_empty_layout);
        actionButton = (BootstrapButton) findViewById(R.id.empty_action_button);
        emptyText = (TextView) findViewById(R.id.emprty_title_text);
        emptyText.setText("暂无访客记录");
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_recommend_list);
    }

    /**
     * Redraws the rows when the screen comes back, in case their data changed while it was hidden.
     */
    @Override
    public void onResume() {
        if (visitorAdapter != null) {
            visitorAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    /**
     * Adds one page of results to the visible list. Worked example with pageCount 3: page 1 adds
     * its rows and a placeholder and moves pageNumber to 2; page 2 drops the placeholder, adds
     * rows and a new placeholder and moves to 3; page 3 drops the placeholder and adds rows, and
     * since 3 > 3 is false no placeholder follows and pageNumber becomes 4.
     */
    public static void updateVisitorList(SystemVisitorActivity activity,
                                      VisitorResp visitorResp1) {
        if (null == activity.visitorList) {
            activity.visitorList = new ArrayList<VisitorData>();
        }
        if (null == activity.displayList) {
            activity.displayList = new ArrayList<VisitorData>();
        }

        // Only the first non-empty response sets the page total, so later responses cannot change
        // it.
        if (activity.pageCount == 0 && visitorResp1.pageInfo.num != 0) {
            activity.pageCount = visitorResp1.pageInfo.pageCount;
        }
        // Empties the previous page's list object before pointing the field at the new response
        // list.
        activity.visitorList.clear();
        activity.visitorList = visitorResp1.list;
        // The adapter is made once over displayList, so later additions to that list only need
        // notifyDataSetChanged.
        if (activity.visitorAdapter == null) {
            activity.visitorAdapter = new VisitorAdapter(activity, activity, activity.displayList);
            activity.visitorListView.setAdapter(activity.visitorAdapter);
        }
        if (activity.pageCount != 0) {// 有数据
            // Every page after the first drops the trailing placeholder row added after the
            // previous page.
            if (activity.pageNumber != 1) {
                // 每加一页之前都要删除最后一个“正在加载”
                activity.visitorAdapter.remove(activity.visitorAdapter.getItem(activity.visitorAdapter.getCount() - 1));
            }
            activity.displayList.addAll(activity.visitorList); //DisplayList是在这里更新的
            // 如果还有下一页,则加一个正在加载
            if (activity.pageCount > activity.pageNumber++) {
                VisitorData entity = new VisitorData();
                entity.id = null;
                activity.displayList.add(entity);
            }
            activity.visitorAdapter.notifyDataSetChanged();
        }
    }

    public static VisitorResp getVisitorResp(SystemVisitorActivity activity) {
        return activity.visitorResp;
    }

    public static VisitorResp setVisitorResp(SystemVisitorActivity activity, VisitorResp visitorResp) {
        activity.visitorResp = visitorResp;
        return visitorResp;
    }

    public static String setSearchKeyword(SystemVisitorActivity activity, String searchKeyword) {
        activity.searchKeyword = searchKeyword;
        return searchKeyword;
    }

    public static String getSearchKeyword(SystemVisitorActivity activity) {
        return activity.searchKeyword;
    }

    public static String setSearchType(SystemVisitorActivity activity, String searchType) {
        activity.searchType = searchType;
        return searchType;
    }

    public static String getSearchType(SystemVisitorActivity activity) {
        return activity.searchType;
    }

    public static ListView getVisitorListView(SystemVisitorActivity activity) {
        return activity.visitorListView;
    }

    public static RelativeLayout getListLayout(SystemVisitorActivity activity) {
        return activity.listLayout;
    }

    /**
     * Fetches the page at the current pageNumber, which after a handled page is the next one.
     */
    public static void reloadVisitors(SystemVisitorActivity activity) {
        activity.loadVisitors();
    }

    public static Handler getVisitorHandler(SystemVisitorActivity activity) {
        return activity.visitorHandler;
    }

    public static DisplayImageOptions getDisplayImageOptions(SystemVisitorActivity activity) {
        return activity.displayOptions;
    }
}
