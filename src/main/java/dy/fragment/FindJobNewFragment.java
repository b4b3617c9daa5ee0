/*
 * Drives the job-search home screen: a job list under a header with a banner image, paged industry
 * icons, a city picker and lucky-money controls. onCreate sets up image options and EventBus,
 * onCreateView inflates and wires the views, and onActivityCreated reads the saved city and
 * location and posts the header request and the first job-list request. The Handler fields receive
 * the replies and call back through the static methods here, which give those separate helper
 * classes access to private state. Job pages are appended to displayedJobs as pageId advances
 * toward totalPages. onDestroy cancels the timer and refresh task and unregisters from EventBus.
 */
package dy.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.autoviewpager.AutoScrollPoster;
import dy.bean.BaseBean;
import dy.bean.FindJobIconItem;
import dy.bean.FindJobResp;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.bean.MessageCountResp;
import dy.bean.RedPackItem;
import dy.bean.RedPackListResp;
import dy.bean.UnReadLuckMoneyEvent;
import dy.bean.WorkIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.view.MyGridView;
import dy.view.MyLuckyMoneyDialog;
import dy.view.MyNoLuckyMoneyDialog;
import dy.view.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.FindJobHandler;
import unnamed.MessageCountHandler4;
import unnamed.MerchantCategoryRunnable;
import unnamed.RefreshStopHandler;
import unnamed.FindJobRefreshListener;
import unnamed.BannerClickListener2;
import unnamed.DayJobClickListener;
import unnamed.IndustryClickListener2;
import unnamed.SearchCityClickListener;
import unnamed.JobListHandler2;
import unnamed.LuckyMoneyClickListener2;
import unnamed.SearchJobClickListener2;
import unnamed.CityPickClickListener;
import unnamed.GetLuckyMoneyClickListener;
import unnamed.ResumeClickListener2;
import unnamed.CloseTimeClickListener;
import unnamed.HeaderTouchListener;
import unnamed.PageChangeListener;
import unnamed.RedPackHandler2;
import unnamed.MerchantItemClickListener3;
import unnamed.JobDetailHandler;
import unnamed.CheckChatHandler5;
import unnamed.LuckyMoneyHandler;
import unnamed.RedPackClickListener;
import unnamed.DismissDialogClickListener5;
import unnamed.RedPackDismissListener;
import unnamed.RedPackInfoHandler;
import unnamed.BannerHandler;
import unnamed.JobListAdapter4;
import unnamed.IconGridAdapter;

public class FindJobNewFragment extends SuperFragment {
    private ListView listView;
    private View headerView;
    private View footerView;
    private JobListAdapter4 listAdapter;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private String cityName;
    private String cityId;
    private String pageTitle;
    private FindJobResp findJobResp;
    private TextView titleText;
    private RelativeLayout headerLayoutTop;
    private RelativeLayout headerLayoutBottom;
    private DisplayImageOptions iconImageOptions;
    private DisplayImageOptions defaultImageOptions;
    private DisplayImageOptions roundedImageOptions;
    private ImageView adImage;
    private RelativeLayout bannerLayout;
    private RelativeLayout shortcutLayout;
    private LinearLayout iconGrid;
    private TextView subtitleText;
    private LinearLayout moreLayout;
    private TextView dataText;
    private IconGridAdapter gridAdapter;
    /**
     * Cleared each time showLuckyMoneyDialog builds a dialog and set again through
     * markLuckyMoneyClosed; helpers read it through isLuckyMoneyClosed.
     */
    private boolean luckyMoneyClosed = false;
    private MyNoLuckyMoneyDialog noLuckyMoneyDialog;

    private TextView tipText;
    private TextView infoText;
    private RelativeLayout bannerRowLayout;
    private ImageView closeIcon;
    private ViewPager industryPager;
    private List<ImageView> indicatorViews = new ArrayList<ImageView>();
    private LinearLayout pageIndicator;
    /**
     * Reset to 0 when a new city comes back in onActivityResult; helpers read and write it through
     * getCurrentPage and setCurrentPage.
     */
    private int pageOffset = 0;
    /**
     * Index of the highlighted indicator dot; bindHeaderData passes it to updatePageIndicator, and
     * helpers change it through setSelectedIndicator.
     */
    private int selectedIndicator = 0;
    private TextView cityText;
    private RedPackItem redPackItem;
    private AutoScrollPoster autoScrollPoster;
    private List<String> imageUrls = new ArrayList<String>();
    private RelativeLayout bannerContainer;
    private TextView luckyButtonText;
    private RelativeLayout sectionLayout;
    private int industryOffset = 0;
    /**
     * Matches the literal 8 used in the paging arithmetic of bindHeaderData and
     * updatePageIndicator; changing one without the other would split pages and count dots
     * differently.
     */
    private final int industryPageSize = 8;

    private LayoutInflater layoutInflater;
    private TextView moreText;
    /**
     * Holds only the most recent page returned by the server; handleJobListResponse replaces it on
     * every response.
     */
    private List<JobListItem> jobList;
    private RedPackListResp redPackList;
    /**
     * Backing list of the job adapter: every page received so far, plus at most one trailing
     * placeholder row whose job_id is "-1", or rows whose job_id is null when a response had no
     * list.
     */
    private List<JobListItem> displayedJobs;
    /**
     * When true, the next job-list response is dropped and the flag is cleared, so exactly one
     * response is skipped.
     */
    private boolean skipNextLoad = false;

    private View loadingView;
    private View errorView;
    private View emptyView;

    private VerticalSwipeRefreshLayout refreshLayout;
    private int scrollOffset;
    /**
     * Number of the next page to request, starting at 1; handleJobListResponse advances it after
     * each appended page and resetPageId puts it back to 1.
     */
    private int pageId = 1;
    /**
     * Zero means the page count is not yet known; it is set only from the first response whose
     * pageInfo.num is non-zero, so later responses never change it.
     */
    private int totalPages = 0;

    /**
     * Filled in onResume from the cache entry "jobListItems", or an empty list if nothing is
     * cached, so it is non-null after the first resume.
     */
    private List<JobListItem> cachedJobs;

    private TextView salaryText;
    private TextView countText;
    private TextView scoreText;
    private MyLuckyMoneyDialog luckyMoneyDialog;

    /**
     * Assigned by helpers through setRefreshTask; onDestroy cancels it together with the timer.
     */
    private TimerTask refreshTask;
    private Timer timer;

    /**
     * Each handler is built with this fragment so that the reply to a request is routed back into
     * it; findJobIndexHandler receives the replies to both the index request and the request
     * posted for result code 21.
     */
    private Handler findJobIndexHandler = new FindJobHandler(this);
    private Handler jobListHandler = new JobListHandler2(this);
    private Handler redPackHandler = new RedPackHandler2(this);
    private Handler luckyMoneyHandler = new LuckyMoneyHandler(this);
    private Handler redPackInfoHandler = new RedPackInfoHandler(this);
    private Handler userInfoHandler = new BannerHandler(this);
    private Handler unreadCountHandler = new MessageCountHandler4(this);
    private Handler refreshStopHandler = new RefreshStopHandler(this);
    private LocationClient locationClient = null;

    /**
     * Cleared on every onResume and set through markLuckyDialogPending.
     */
    private boolean luckyDialogPending = false;
    private Handler jobDetailHandler = new JobDetailHandler(this);
    private Handler checkChatHandler = new CheckChatHandler5(this);

    private RelativeLayout emptyHintLayout;

    private JobDetailResp jobDetail;

    private JobListItem selectedJob;

    private RelativeLayout jobEntryLayout;

    private RelativeLayout footerEmptyLayout;

    /**
     * The static accessors below give the handler and listener classes access to private fields;
     * each setter returns the value it stored so it can be used inside an expression.
     */
    public static View getEmptyView(FindJobNewFragment fragment) {
        return fragment.emptyView;
    }

    public static LinearLayout getIconGrid(FindJobNewFragment fragment) {
        return fragment.iconGrid;
    }

    public static void requestUserProfileCheck(FindJobNewFragment fragment) {
        fragment.checkUserProfile();
    }

    /**
     * Returns the new value, 1, in the same style as the setters.
     */
    public static int resetPageId(FindJobNewFragment fragment) {
        fragment.pageId = 1;
        return 1;
    }

    public static TimerTask getRefreshTask(FindJobNewFragment fragment) {
        return fragment.refreshTask;
    }

    public static Handler getRefreshStopHandler(FindJobNewFragment fragment) {
        return fragment.refreshStopHandler;
    }

    public static Timer getTimer(FindJobNewFragment fragment) {
        return fragment.timer;
    }

    public static String getCityName(FindJobNewFragment fragment) {
        return fragment.cityName;
    }

    public static String getCityId(FindJobNewFragment fragment) {
        return fragment.cityId;
    }

    public static View getHeaderView(FindJobNewFragment fragment) {
        return fragment.headerView;
    }

    public static RelativeLayout getHeaderLayoutTop(FindJobNewFragment fragment) {
        return fragment.headerLayoutTop;
    }

    public static String getPageTitle(FindJobNewFragment fragment) {
        return fragment.pageTitle;
    }

    public static TextView getCountText(FindJobNewFragment fragment) {
        return fragment.countText;
    }

    public static ImageView getLeftIcon(FindJobNewFragment fragment) {
        return fragment.leftIcon;
    }

    public static RelativeLayout getHeaderLayoutBottom(FindJobNewFragment fragment) {
        return fragment.headerLayoutBottom;
    }

    public static Handler getJobDetailHandler(FindJobNewFragment fragment) {
        return fragment.jobDetailHandler;
    }

    public static List<JobListItem> getCachedJobs(FindJobNewFragment fragment) {
        return fragment.cachedJobs;
    }

    public static JobDetailResp getJobDetail(FindJobNewFragment fragment) {
        return fragment.jobDetail;
    }

    public static JobListItem getSelectedJob(FindJobNewFragment fragment) {
        return fragment.selectedJob;
    }

    public static boolean isLuckyDialogPending(FindJobNewFragment fragment) {
        return fragment.luckyDialogPending;
    }

    public static Handler getCheckChatHandler(FindJobNewFragment fragment) {
        return fragment.checkChatHandler;
    }

    public static boolean markLuckyDialogPending(FindJobNewFragment fragment) {
        fragment.luckyDialogPending = true;
        return true;
    }

    public static DisplayImageOptions getDefaultImageOptions(FindJobNewFragment fragment) {
        return fragment.defaultImageOptions;
    }

    public static int setScrollOffset(FindJobNewFragment fragment, int offset) {
        fragment.scrollOffset = offset;
        return offset;
    }

    public static FindJobResp getFindJobResp(FindJobNewFragment fragment) {
        return fragment.findJobResp;
    }

    public static FindJobResp setFindJobResp(FindJobNewFragment fragment, FindJobResp resp) {
        fragment.findJobResp = resp;
        return resp;
    }

    public static JobDetailResp setJobDetail(FindJobNewFragment fragment, JobDetailResp detail) {
        fragment.jobDetail = detail;
        return detail;
    }

    public static JobListItem setSelectedJob(FindJobNewFragment fragment, JobListItem item) {
        fragment.selectedJob = item;
        return item;
    }

    public static RedPackItem setRedPackItem(FindJobNewFragment fragment, RedPackItem item) {
        fragment.redPackItem = item;
        return item;
    }

    public static RedPackListResp setRedPackList(FindJobNewFragment fragment, RedPackListResp resp) {
        fragment.redPackList = resp;
        return resp;
    }

    public static MyNoLuckyMoneyDialog setNoLuckyMoneyDialog(FindJobNewFragment fragment, MyNoLuckyMoneyDialog dialog) {
        fragment.noLuckyMoneyDialog = dialog;
        return dialog;
    }

    public static JobListAdapter4 setListAdapter(FindJobNewFragment fragment, JobListAdapter4 adapter) {
        fragment.listAdapter = adapter;
        return adapter;
    }

    public static List<JobListItem> setDisplayedJobs(FindJobNewFragment fragment, List<JobListItem> list) {
        fragment.displayedJobs = list;
        return list;
    }

    public static TimerTask setRefreshTask(FindJobNewFragment fragment, TimerTask task) {
        fragment.refreshTask = task;
        return task;
    }

    public static void bindHeader(FindJobNewFragment fragment) {
        fragment.bindHeaderData();
    }

    public static void selectPageIndicator(FindJobNewFragment fragment, int index) {
        fragment.updatePageIndicator(index);
    }

    public static int setSelectedIndicator(FindJobNewFragment fragment, int index) {
        fragment.selectedIndicator = index;
        return index;
    }

    public static VerticalSwipeRefreshLayout getRefreshLayout(FindJobNewFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<JobListItem> setCachedJobs(FindJobNewFragment fragment, List<JobListItem> list) {
        fragment.cachedJobs = list;
        return list;
    }

    public static int getPageId(FindJobNewFragment fragment) {
        return fragment.pageId;
    }

    public static List<JobListItem> getDisplayedJobs(FindJobNewFragment fragment) {
        return fragment.displayedJobs;
    }

    public static JobListAdapter4 getListAdapter(FindJobNewFragment fragment) {
        return fragment.listAdapter;
    }

    public static ListView getListView(FindJobNewFragment fragment) {
        return fragment.listView;
    }

    public static RelativeLayout getEmptyHintLayout(FindJobNewFragment fragment) {
        return fragment.emptyHintLayout;
    }

    public static RedPackListResp getRedPackList(FindJobNewFragment fragment) {
        return fragment.redPackList;
    }

    public static int resetIndustryOffset(FindJobNewFragment fragment) {
        fragment.industryOffset = 0;
        return 0;
    }

    public static RedPackItem getRedPackItem(FindJobNewFragment fragment) {
        return fragment.redPackItem;
    }

    public static MyNoLuckyMoneyDialog getNoLuckyMoneyDialog(FindJobNewFragment fragment) {
        return fragment.noLuckyMoneyDialog;
    }

    public static Handler getRedPackInfoHandler(FindJobNewFragment fragment) {
        return fragment.redPackInfoHandler;
    }

    public static boolean markLuckyMoneyClosed(FindJobNewFragment fragment) {
        fragment.luckyMoneyClosed = true;
        return true;
    }

    public static Handler getLuckyMoneyHandler(FindJobNewFragment fragment) {
        return fragment.luckyMoneyHandler;
    }

    public static MyLuckyMoneyDialog getLuckyMoneyDialog(FindJobNewFragment fragment) {
        return fragment.luckyMoneyDialog;
    }

    public static boolean isLuckyMoneyClosed(FindJobNewFragment fragment) {
        return fragment.luckyMoneyClosed;
    }

    public static TextView getScoreText(FindJobNewFragment fragment) {
        return fragment.scoreText;
    }

    public static TextView getLuckyButtonText(FindJobNewFragment fragment) {
        return fragment.luckyButtonText;
    }

    public static TextView getSalaryText(FindJobNewFragment fragment) {
        return fragment.salaryText;
    }

    public static RelativeLayout getBannerRowLayout(FindJobNewFragment fragment) {
        return fragment.bannerRowLayout;
    }

    public static TextView getInfoText(FindJobNewFragment fragment) {
        return fragment.infoText;
    }

    public static int getScrollOffset(FindJobNewFragment fragment) {
        return fragment.scrollOffset;
    }

    public static RelativeLayout getSectionLayout(FindJobNewFragment fragment) {
        return fragment.sectionLayout;
    }

    /**
     * Stores into pageOffset, the field behind getCurrentPage.
     */
    public static int setCurrentPage(FindJobNewFragment fragment, int pageOffset) {
        fragment.pageOffset = pageOffset;
        return pageOffset;
    }

    public static int getCurrentPage(FindJobNewFragment fragment) {
        return fragment.pageOffset;
    }

    public static View getLoadingView(FindJobNewFragment fragment) {
        return fragment.loadingView;
    }

    public static View getErrorView(FindJobNewFragment fragment) {
        return fragment.errorView;
    }

    @Subscribe
    public void onEventMainThread(UnReadLuckMoneyEvent event) {

        luckyButtonText.setText(event.button_title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        timer.cancel();
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 2);
        // All three option sets use the same drawable while loading, for an empty URI and on
        // failure, and cache in memory and on disk; iconImageOptions serves the icon grid and
        // defaultImageOptions the banner ad.
        iconImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131231943).showImageForEmptyUri(2131231943)
                .showImageOnFail(2131231943).cacheInMemory(true).cacheOnDisc(true).build();

        defaultImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131231943).showImageForEmptyUri(2131231943)
                .showImageOnFail(2131231943).cacheInMemory(true).cacheOnDisc(true).build();

        // Adds rounded corners of radius 10 and honours EXIF orientation, on top of the shared
        // placeholder and cache settings.
        roundedImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131231943).showImageForEmptyUri(2131231943).displayer(new RoundedBitmapDisplayer(10)).considerExifParams(true)
                .showImageOnFail(2131231943).cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(2131493213, container, false);
        layoutInflater = inflater;
        pageTitle = getString(2131689639);
        cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
        cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
        // With no saved city, the default id "10000" and name are stored back so later reads in
        // onActivityCreated and elsewhere find them.
        if (TextUtils.isEmpty(cityId)) {
            cityId = "10000";
            SharedPreferenceUtil.putInfoString(context, "selectCityId", cityId);
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = "北京";
            SharedPreferenceUtil.putInfoString(context, "selectCityName", cityName);
        }

        listView = (ListView) view.findViewById(2131297354);
        // Both views are inflated without a parent. The footer is attached now, while the header
        // is attached only when the first job-list response creates the adapter in
        // handleJobListResponse.
        headerView = layoutInflater.inflate(2131493214, null);
        footerView = layoutInflater.inflate(2131493495, null);
        listView.addFooterView(footerView);
        // Made visible by handleJobListResponse once the last page has been appended.
        footerEmptyLayout = (RelativeLayout) footerView.findViewById(2131297932);

        titleText = (TextView) headerView.findViewById(2131298665);
        titleText.getPaint().setFakeBoldText(true);
        headerLayoutTop = (RelativeLayout) view.findViewById(2131297800);
        headerLayoutBottom = (RelativeLayout) view.findViewById(2131297986);

        countText = (TextView) view.findViewById(2131298669);
        leftIcon = (ImageView) view.findViewById(2131296944);
        rightIcon = (ImageView) view.findViewById(2131296897);
        leftIcon.setImageResource(2131231556);
        refreshLayout = (VerticalSwipeRefreshLayout) view.findViewById(2131298088);
        refreshLayout.setColorSchemeColors(getResources().getColor(2131100144));
        // A pull-down gesture is handled by FindJobRefreshListener.
        refreshLayout.setOnRefreshListener(new FindJobRefreshListener(this));

        subtitleText = (TextView) headerView.findViewById(2131298642);
        luckyButtonText = (TextView) headerView.findViewById(2131298807);
        scoreText = (TextView) headerView.findViewById(2131298200);
        salaryText = (TextView) headerView.findViewById(2131298199);
        tipText = (TextView) headerView.findViewById(2131298829);
        cityText = (TextView) headerView.findViewById(2131298756);
        moreLayout = (LinearLayout) headerView.findViewById(2131297301);
        dataText = (TextView) headerView.findViewById(2131298356);
        industryPager = (ViewPager) headerView.findViewById(2131298919);
        sectionLayout = (RelativeLayout) headerView.findViewById(2131297720);

        loadingView = headerView.findViewById(2131298913);
        errorView = headerView.findViewById(2131298912);
        emptyView = headerView.findViewById(2131298914);

        jobEntryLayout = (RelativeLayout) headerView.findViewById(2131297748);
        adImage = (ImageView) headerView.findViewById(2131296777);
        bannerLayout = (RelativeLayout) headerView.findViewById(2131296294);
        shortcutLayout = (RelativeLayout) headerView.findViewById(2131297706);
        emptyHintLayout = (RelativeLayout) headerView.findViewById(2131297718);
        iconGrid = (LinearLayout) headerView.findViewById(2131297219);

        bannerContainer = (RelativeLayout) headerView.findViewById(2131297864);
        autoScrollPoster = (AutoScrollPoster) headerView.findViewById(2131298917);

        // banner height is a third of the screen width
        int height = (int) (ScreenInfo.getScreenInfo(activity).widthPixels * 1.0 / 3.0);
        // For a screen 1080 pixels wide this gives a height of 360; container and ad image get the
        // same height so the image fills the banner area.
        bannerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        adImage.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        adImage.setOnClickListener(new BannerClickListener2(this));
        jobEntryLayout.setOnClickListener(new DayJobClickListener(this));
        shortcutLayout.setOnClickListener(new IndustryClickListener2(this));
        leftIcon.setOnClickListener(new SearchCityClickListener(this));
        rightIcon.setOnClickListener(new LuckyMoneyClickListener2(this));
        moreLayout.setOnClickListener(new SearchJobClickListener2(this));
        cityText.setOnClickListener(new CityPickClickListener(this));
        luckyButtonText.setOnClickListener(new GetLuckyMoneyClickListener(this));
        // setAlpha exists only on newer platform levels; on devices that pass the check both top
        // bars start fully transparent.
        if (Build.VERSION.SDK_INT > 11) {
            headerLayoutTop.setAlpha(0);
            headerLayoutBottom.setAlpha(0);
        }

        moreText = (TextView) headerView.findViewById(2131298359);
        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing is switched back on in the next line.
        moreText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        moreText.getPaint().setAntiAlias(true);
        moreText.setOnClickListener(new ResumeClickListener2(this));

        bannerRowLayout = (RelativeLayout) headerView.findViewById(2131297666);
        infoText = (TextView) headerView.findViewById(2131298357);
        closeIcon = (ImageView) headerView.findViewById(2131296794);
        closeIcon.setOnClickListener(new CloseTimeClickListener(this));

        // The unread-count request carries no parameters and shows no progress dialog; its reply
        // goes to unreadCountHandler.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getUnreadMsgCountDY", map, getActivity(), unreadCountHandler, MessageCountResp.class);

        listView.setOnTouchListener(new HeaderTouchListener(this));

        // Created here rather than in onCreate; onDestroy cancels it.
        timer = new Timer();
        return view;
    }

    /**
     * Posts an empty parameter map with no progress dialog; the reply goes to userInfoHandler. It
     * runs on every onResume and whenever a helper calls requestUserProfileCheck.
     */
    private void checkUserProfile() {
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/checkUserInfoIsPerfect", new LinkedHashMap<String, String>(), context, userInfoHandler, BaseBean.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each return to the screen, so a pending mark set through
        // markLuckyDialogPending lasts only until the next resume.
        luckyDialogPending = false;
        checkUserProfile();
        // The map SDK is initialised on every resume with the application context.
        SDKInitializer.initialize(getActivity().getApplication());
        // The cached object is cast without a check; a missing entry falls back to an empty list
        // so readers of getCachedJobs never see null.
        cachedJobs = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (cachedJobs == null) {
            cachedJobs = new ArrayList<JobListItem>();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Reads the saved city again; unlike onCreateView, the defaults chosen here are not
        // written back.
        super.onActivityCreated(savedInstanceState);
        cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");

        cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
        if (TextUtils.isEmpty(cityId)) {
            cityId = "10000";
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = "北京";
        }
        cityText.setText(cityName);

        // A stored location is sent as strings, and "0.0" stands in for either coordinate when
        // nothing is stored.
        String curLat = SharedPreferenceUtil.getInfoString(context, "curLat");
        if (TextUtils.isEmpty(curLat)) {
            curLat = "0.0";
        }
        String curLng = SharedPreferenceUtil.getInfoString(context, "curLng");
        if (TextUtils.isEmpty(curLng)) {
            curLng = "0.0";
        }

        mCache.remove("findjobrespV7");
        findJobResp = (FindJobResp) mCache.getAsObject("findjobrespV7");
        if (findJobResp != null) {
            bindHeaderData();
        } else {
            // map is the inherited request map and is not cleared here, so keys already put by
            // earlier requests are sent along with these.
            map.put("city_id", cityId);
            map.put("city_name", cityName);
            map.put("user_lat", curLat);
            map.put("user_lng", curLng);
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/findJobIndex", map, context, findJobIndexHandler, FindJobResp.class);
        }

        // The same map is reused for the job-list request, adding pageId, which is 1 on the first
        // load.
        map.put("user_lat", curLat);
        map.put("user_lng", curLng);
        map.put("city_id", cityId);
        map.put("city_name", cityName);
        map.put("pageId", "" + pageId);
        // Unlike reloadJobList, this first load uses the request call that does not carry the
        // no-progress-dialog variant.
        CommonController.getInstance().post("http://api.recruit.example/UserV3/getJobListByESV3", map, context, jobListHandler, JobListResp.class);
    }

    /**
     * Computes the page count as the item count divided by 8, rounded up: 17 icons give two full
     * pages plus one, so three dots. The first call finds the dot container and builds the dots, a
     * later call rebuilds them if the count changed, and otherwise only swaps drawables. With a
     * single page the container is hidden. Requires findJobResp.list.industryList to be non-null.
     */
    private void updatePageIndicator(int selectedIndicator) {
        ArrayList<FindJobIconItem> allItems = (ArrayList<FindJobIconItem>) findJobResp.list.industryList;
        int pageNumber;
        if (allItems.size() % 8 == 0) {
            pageNumber = allItems.size() / 8;
        } else {
            pageNumber = allItems.size() / 8 + 1;
        }
        if (pageIndicator == null) {
            pageIndicator = (LinearLayout) headerView.findViewById(2131297486);
            if (pageNumber == 1) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < pageNumber; i++) {
                    ImageView imageView = new ImageView(activity);
                    // The dot at selectedIndicator gets one drawable and every other dot the
                    // other; each dot is 6 dp square with 4 dp on either side.
                    if (i == selectedIndicator) {
                        imageView.setImageResource(2131231365);
                    } else {
                        imageView.setImageResource(2131231368);
                    }
                    LayoutParams marginLayoutParams = new LayoutParams(Common.dip2px(context, 6), Common.dip2px(context, 6));
                    marginLayoutParams.leftMargin = Common.dip2px(activity, 4);
                    marginLayoutParams.rightMargin = Common.dip2px(activity, 4);
                    imageView.setLayoutParams(marginLayoutParams);
                    pageIndicator.addView(imageView);
                }
            }
        } else {
            // The dot count differs when a new response carries a different number of icons, for
            // example after a city change, so the old dots are discarded and rebuilt.
            if (pageIndicator.getChildCount() != pageNumber) {
                pageIndicator.removeAllViews();
                if (pageNumber == 1) {
                    pageIndicator.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < pageNumber; i++) {
                        ImageView imageView = new ImageView(activity);
                        if (i == selectedIndicator) {
                            imageView.setImageResource(2131231365);
                        } else {
                            imageView.setImageResource(2131231368);
                        }
                        LayoutParams marginLayoutParams = new LayoutParams(Common.dip2px(context, 6), Common.dip2px(context, 6));
                        marginLayoutParams.leftMargin = Common.dip2px(activity, 4);
                        marginLayoutParams.rightMargin = Common.dip2px(activity, 4);
                        imageView.setLayoutParams(marginLayoutParams);
                        pageIndicator.addView(imageView);
                    }
                }
            } else {
                // Same page count as before: the existing dots are kept and only their drawables
                // change to move the highlight.
                if (pageNumber == 1) {
                    pageIndicator.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < pageNumber; i++) {
                        if (i == selectedIndicator) {
                            ((ImageView) pageIndicator.getChildAt(i)).setImageResource(2131231365);
                        } else {
                            ((ImageView) pageIndicator.getChildAt(i)).setImageResource(2131231368);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 21) {
            CommonController.getInstance().post("http://api.recruit.example/User/workIndex", map, context, findJobIndexHandler, WorkIndexResp.class);
        } else if (resultCode == 22) {
            pageOffset = 0;
            // Both fields are overwritten even when the returned name is empty, but in that case
            // nothing is saved and no request is sent.
            cityName = data.getStringExtra("selectCityName");
            cityId = data.getStringExtra("selectCityId");
            if (!TextUtils.isEmpty(cityName)) {
                // String.replace removes every occurrence of that character from the name, not
                // only a trailing one, before the name is saved and shown.
                cityName = cityName.replace("市", "");
                SharedPreferenceUtil.putInfoString(context, "selectCityName", cityName);
                SharedPreferenceUtil.putInfoString(context, "selectCityId", cityId);
                cityText.setText(cityName);
                map.put("city_id", cityId);
                map.put("city_name", cityName);
                // Only the header data is requested again here; this method sends no job-list
                // request.
                CommonController.getInstance().post("http://api.recruit.example/FastRecruit/findJobIndex", map, context, findJobIndexHandler, FindJobResp.class);
            }
        }
    }

    /**
     * Fills the header texts, then splits the industry list into pages of 8, each shown as a
     * MyGridView with its own IconGridAdapter inside the pager. For 19 icons, pages 0 and 1 take
     * items 0 to 7 and 8 to 15, and the last page takes 19 % 8 = 3 items, 16 to 18. With an empty
     * or null list the pager is left untouched. Finally the first ad image is loaded and
     * MerchantCategoryRunnable is scheduled.
     */
    private void bindHeaderData() {
        titleText.setText(getResources().getString(2131689639));
        subtitleText.setText(findJobResp.list.app_subtitle);
        dataText.setText(findJobResp.list.app_datamsg);

        ArrayList<FindJobIconItem> allItems = null;
        if (findJobResp.list.industryList != null && findJobResp.list.industryList.size() > 0) {
            allItems = (ArrayList<FindJobIconItem>) findJobResp.list.industryList;
            Log.i("aab", "allItems.size() = " + allItems.size());
            int pageNumber;
            if (allItems.size() % 8 == 0) {
                pageNumber = allItems.size() / 8;
            } else {
                pageNumber = allItems.size() / 8 + 1;
            }
            Log.i("aab", "pageNumber = " + pageNumber);

            ArrayList<View> views = new ArrayList<View>();
            for (int i = 0; i < pageNumber; i++) {
                ArrayList<FindJobIconItem> itemList = new ArrayList<FindJobIconItem>();
                if (i != pageNumber - 1) {
                    for (int j = 0; j < 8; j++) {
                        itemList.add(allItems.get(i * 8 + j));
                    }
                } else {
                    int lastSize = allItems.size() % 8;
                    // An exact multiple such as 16 leaves a remainder of 0, so the last page is
                    // treated as a full page of 8.
                    if (lastSize == 0) {
                        lastSize = 8;
                    }
                    for (int j = 0; j < lastSize; j++) {
                        itemList.add(allItems.get(i * 8 + j));
                    }
                }
                View pagerView = layoutInflater.inflate(2131493215, null);
                MyGridView gridView = (MyGridView) pagerView.findViewById(2131296679);
                // The field is overwritten on every loop pass, so afterwards it refers to the
                // adapter of the last page.
                gridAdapter = new IconGridAdapter(this, context, itemList);
                gridView.setAdapter(gridAdapter);

                // The grid itself is added, not the inflated wrapper, so each grid still has the
                // wrapper as its parent; MyPagerAdapter detaches it before adding it to the pager.
                views.add(gridView);
            }
            Log.i("aab", "views.size() = " + views.size());
            MyPagerAdapter pagerAdapter = new MyPagerAdapter(views);
            industryPager.setAdapter(pagerAdapter);
            updatePageIndicator(selectedIndicator);
            // The listener receives the page count so it can track the pages.
            industryPager.setOnPageChangeListener(new PageChangeListener(this, pageNumber));

        }

        // Assumes adimageList is non-null; only the first entry is displayed.
        if (findJobResp.list.adimageList.size() > 0) {
            imageLoader.displayImage(findJobResp.list.adimageList.get(0).ad_image, adImage, defaultImageOptions);
        }

        // A new Handler on the calling thread's looper runs MerchantCategoryRunnable 100 ms later,
        // after this binding has finished.
        new Handler().postDelayed(new MerchantCategoryRunnable(this), 100);
    }

    /**
     * Appends one page of results. With totalPages 3: the first response (pageId 1) adds its items
     * and a "-1" placeholder and pageId becomes 2; the second removes the placeholder, adds items
     * and a new placeholder, pageId 3; the third removes the placeholder, adds items, finds 3 > 3
     * false, shows the footer, and pageId becomes 4.
     */
    public static void handleJobListResponse(FindJobNewFragment fragment, JobListResp response) {
        if (fragment.skipNextLoad) {
            fragment.skipNextLoad = false;
        } else {
            if (fragment.jobList == null) {
                fragment.jobList = new ArrayList<JobListItem>();
            }
            if (fragment.displayedJobs == null) {
                fragment.displayedJobs = new ArrayList<JobListItem>();
            }
            if (fragment.totalPages == 0 && response.pageInfo.num != 0) {
                fragment.totalPages = response.pageInfo.pageCount;
            }
            // Clearing the previous page's list is harmless to the display because addAll already
            // copied its items into displayedJobs.
            fragment.jobList.clear();
            fragment.jobList = response.list;
            // The first response creates the adapter over displayedJobs; the header is added
            // before setAdapter, an order that older ListView versions require.
            if (fragment.listAdapter == null) {
                fragment.listAdapter = new JobListAdapter4(fragment, fragment.context, fragment.displayedJobs);
                fragment.listView.addHeaderView(fragment.headerView);
                fragment.listView.setAdapter(fragment.listAdapter);
            }
            if (fragment.jobList != null) {
                // While totalPages is still 0 nothing is appended, yet the hint layout below is
                // still made visible.
                if (fragment.totalPages != 0) {
                    if (fragment.pageId != 1) {
                        // drop the trailing "load more" placeholder
                        fragment.listAdapter.remove(fragment.listAdapter.getItem(fragment.listAdapter.getCount() - 1));
                    }
                    fragment.displayedJobs.addAll(fragment.jobList);

                    // The post-increment compares the old pageId and then advances it, so pageId
                    // always names the next page to fetch.
                    if (fragment.totalPages > fragment.pageId++) {
                        JobListItem loadingItem = new JobListItem();
                        loadingItem.job_id = "-1";
                        fragment.displayedJobs.add(loadingItem);
                    } else {
                        fragment.footerEmptyLayout.setVisibility(View.VISIBLE);
                    }

                    fragment.listAdapter.notifyDataSetChanged();
                }

                // Shown whenever the response carried a list, even an empty one; hidden only in
                // the null-list branch below.
                fragment.emptyHintLayout.setVisibility(View.VISIBLE);
            } else {
                JobListItem loadingItem = new JobListItem();
                // A response without a list appends a row whose job_id is null, which is distinct
                // from the "-1" paging placeholder.
                loadingItem.job_id = null;
                fragment.displayedJobs.add(loadingItem);
                fragment.listAdapter.notifyDataSetChanged();
                fragment.emptyHintLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks the dialog as open, builds it from the red-pack headtitle, title and logo with its two
     * click handlers, shows it, and only then attaches the dismiss listener that receives the same
     * packItem.
     */
    public static void showLuckyMoneyDialog(FindJobNewFragment fragment, final RedPackItem packItem) {
        fragment.luckyMoneyClosed = false;
        Log.i("aab", "1");

        fragment.luckyMoneyDialog = new MyLuckyMoneyDialog(fragment.context, new RedPackClickListener(fragment, packItem), new DismissDialogClickListener5(fragment), packItem.headtitle, packItem.title, packItem.logo);
        fragment.luckyMoneyDialog.show();

        fragment.luckyMoneyDialog.setOnDismissListener(new RedPackDismissListener(fragment, packItem));
    }

    /**
     * Lays items out in rows of 4: a new horizontal row starts at every index divisible by 4, rows
     * after the first get a 10 dp top margin, and each cell has weight 1 so the cells share the
     * row width. With 6 items the rows hold 4 and 2, and 6 % 4 = 2 adds two invisible fillers so
     * the two real cells keep a quarter width each. An empty list leaves the grid empty.
     */
    public static void renderIconGrid(FindJobNewFragment fragment, List<FindJobIconItem> itemList) {
        fragment.iconGrid.removeAllViews();
        for (int i = 0; i < itemList.size(); i++) {
            if (i % 4 == 0) {
                LinearLayout linearLayout = new LinearLayout(fragment.activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    layoutParams.topMargin = Common.dip2px(fragment.context, 10);
                }
                linearLayout.setLayoutParams(layoutParams);
                fragment.iconGrid.addView(linearLayout);
            }

            // The filler views in the last row reuse this same params object, so they get the same
            // weight as the real cell.
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            LayoutInflater inflater = fragment.activity.getLayoutInflater();
            View view = inflater.inflate(2131493276, null);
            TextView textView = (TextView) view.findViewById(2131298355);
            ImageView imageView = (ImageView) view.findViewById(2131296857);
            textView.setText(itemList.get(i).group_title);
            fragment.imageLoader.displayImage(itemList.get(i).url, imageView, fragment.iconImageOptions);
            view.setLayoutParams(layoutParams);
            ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(view);

            // pad the last row with invisible cells so each row holds four
            if (itemList.size() == i + 1) {
                int mod = itemList.size() % 4;
                if (mod == 1) {
                    TextView emptyView1 = new TextView(fragment.activity);
                    emptyView1.setLayoutParams(layoutParams);
                    // Fillers are tagged "more" and kept invisible, so they take space without
                    // being seen.
                    emptyView1.setTag("more");
                    emptyView1.setVisibility(View.INVISIBLE);
                    TextView emptyView2 = new TextView(fragment.activity);
                    emptyView2.setLayoutParams(layoutParams);
                    emptyView2.setTag("more");
                    emptyView2.setVisibility(View.INVISIBLE);
                    TextView emptyView3 = new TextView(fragment.activity);
                    emptyView3.setLayoutParams(layoutParams);
                    emptyView3.setTag("more");
                    emptyView3.setVisibility(View.INVISIBLE);
                    ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(emptyView1);
                    ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(emptyView2);
                    ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(emptyView3);
                } else if (mod == 2) {
                    TextView emptyView1 = new TextView(fragment.activity);
                    emptyView1.setLayoutParams(layoutParams);
                    emptyView1.setTag("more");
                    emptyView1.setVisibility(View.INVISIBLE);
                    TextView emptyView2 = new TextView(fragment.activity);
                    emptyView2.setLayoutParams(layoutParams);
                    emptyView2.setTag("more");
                    emptyView2.setVisibility(View.INVISIBLE);
                    ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(emptyView1);
                    ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(emptyView2);
                } else if (mod == 3) {
                    TextView emptyView1 = new TextView(fragment.activity);
                    emptyView1.setLayoutParams(layoutParams);
                    emptyView1.setTag("more");
                    emptyView1.setVisibility(View.INVISIBLE);
                    ((LinearLayout) fragment.iconGrid.getChildAt(fragment.iconGrid.getChildCount() - 1)).addView(emptyView1);
                }
            }
            final FindJobIconItem iconItem = itemList.get(i);
            // Each click listener receives the whole list, the index and the item itself.
            view.setOnClickListener(new MerchantItemClickListener3(fragment, itemList, i, iconItem));
        }
    }

    public static void reloadJobList(FindJobNewFragment fragment) {
        // pageId has already been advanced by handleJobListResponse, so this requests the page
        // after the last one appended.
        fragment.map.put("pageId", "" + fragment.pageId);
        String curLat = SharedPreferenceUtil.getInfoString(fragment.context, "curLat");
        if (TextUtils.isEmpty(curLat)) {
            curLat = "0.0";
        }
        String curLng = SharedPreferenceUtil.getInfoString(fragment.context, "curLng");
        if (TextUtils.isEmpty(curLng)) {
            curLng = "0.0";
        }
        fragment.map.put("user_lat", curLat);
        fragment.map.put("user_lng", curLng);
        fragment.map.put("city_id", fragment.cityId);
        fragment.map.put("city_name", fragment.cityName);
        // Sent without a progress dialog; the reply goes to handleJobListResponse through
        // jobListHandler.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/UserV3/getJobListByESV3", fragment.map, fragment.context, fragment.jobListHandler, JobListResp.class);
    }

    /**
     * Serves a fixed list of page views, so a position maps directly to an index in views.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public MyPagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @SuppressWarnings("deprecation")
        @Override
        public Object instantiateItem(View container, int position) {
            // A View can have only one parent, so a grid still held by its inflated wrapper, or by
            // the pager, is detached before being added. removeAllViews clears the whole parent,
            // which holds only this grid.
            ViewGroup parent = (ViewGroup) views.get(position).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return (object == view);
        }
    }
}
