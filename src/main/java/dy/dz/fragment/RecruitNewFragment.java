/*
 * Drives a recruiter home screen built on one list view: its header holds the company's job list,
 * two auto-scrolling banner carousels with page dots, shortcut rows and a dismissible tip panel,
 * and its rows are a paged list of recommended people. Data comes from network posts whose typed
 * responses go to Handler subclasses constructed with this fragment, and from an RxJava coupon
 * request observed on the main thread. onCreateView must find the views before getData,
 * refreshJobs or showRecommendPersons write to them, and onActivityCreated starts the
 * company-index load and the first recommendation page. Public static methods at the end expose
 * fields and private methods to other classes, such as the handlers and listeners built here. Each
 * binding of company data posts an UnReadEvent carrying recruitCount over EventBus.
 */
package dy.dz.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.MessageEvent;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.api.Api;
import dy.autoviewpager.AutoScrollPoster;
import dy.bean.CompanyCoupon;
import dy.bean.Coupon;
import dy.bean.FriendInfo;
import dy.bean.JobResponse;
import dy.bean.JobupData;
import dy.bean.MessageCountResp;
import dy.bean.RecommendPersonResp;
import dy.bean.RecruitBaseResp;
import dy.bean.RecruitJobInfo;
import dy.bean.UnReadEvent;
import dy.controller.CommonController;
import dy.fragment.SuperFragment;
import dy.util.Common;
import dy.util.CurrentBottomState_DZ;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyDialog;
import dy.view.dialog.HomeCouponView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.RecruitBaseHandler;
import unnamed.RecruitPageChangeListener2;
import unnamed.RecruitItemViewClickListener;
import unnamed.RecruitPublishClickListener;
import unnamed.TestRarderClickListener;
import unnamed.MyInfoClickListener2;
import unnamed.CloseRecruitClickListener;
import unnamed.RecruitPublishClickListener2;
import unnamed.SelectPositionClickListener4;
import unnamed.SelectPositionAltClickListener;
import unnamed.GiftPackageClickListener;
import unnamed.UnreadMessageHandler;
import unnamed.ImagePlacementPreDrawListener;
import unnamed.LoginSelectPositionClickListener;
import unnamed.LoginSelectPositionAltClickListener;
import unnamed.RecruitBaseHandler2;
import unnamed.RecommendPersonHandler3;
import unnamed.StartChatHandler;
import unnamed.RecruitPageChangeListener3;
import unnamed.BannerItemClickListener;
import unnamed.JobListAdapter2;
import unnamed.RecruitFriendAdapter;

/**
 * Fragment for the recruiter home tab; it registers itself on the default EventBus in onCreate and
 * unregisters in onDestroy.
 */
public class RecruitNewFragment extends SuperFragment{


    private AutoScrollPoster adDownPoster;
    private RelativeLayout adDownLayout;
    private AutoScrollPoster adUpPoster;
    private RelativeLayout adUpLayout;
    private ImageView closeImage;
    private RelativeLayout closeTipLayout;
    private TextView subtitleText;
    private TextView footTitleText;
    private TextView buttonText;
    private TextView linkText;
    private TextView debugText;
    private TextView titleView;
    private ImageView jobIconImage;
    private TextView jobCountText;
    private ListView jobListView;
    private TextView moreJobsText;
    private RelativeLayout quickEntryLayout;
    private RelativeLayout emptyLayout;
    private ImageView friendIconImage;

    private View dividerView;
    private ListView friendListView;

    private RelativeLayout emptyJobLayout;
    private RelativeLayout jobEmptyLayout;
    private RelativeLayout footerLayout;
    private View headerView;
    private View footerView;

    private RelativeLayout friendLayout;
    private Button friendButton;
    private RelativeLayout noDataLayout;
    private Button inviteButton;

    private TextView consumeText;//完善信息提示文字
    private MyDialog loadingDialog;


    private JobListAdapter2 jobAdapter;
    private RecruitBaseResp baseResp;
    /**
     * Reset to zero at the start of each job binding and posted in an UnReadEvent at its end;
     * within this class only nextRecruitCount increases it.
     */
    private int recruitCount = 0;
    /**
     * Lets the first onResume skip the refresh, because onActivityCreated has just started the
     * full load; later resumes call getDataRefresh.
     */
    private boolean firstResume = true;
    private ArrayList<RecruitJobInfo> jobList;
    private DisplayImageOptions plainImageOptions;
    private DisplayImageOptions jobImageOptions;
    private DisplayImageOptions roundedImageOptions;



    /**
     * Number of the next recommendation page to request, starting at 1; showRecommendPersons
     * advances it with a post-increment after each page it accepts.
     */
    private int pageId = 1;
    /**
     * Total recommendation pages, taken once from the first response whose page num is non-zero;
     * while it is 0, responses add nothing to the list.
     */
    private int pageCount = 0;

    private ArrayList<FriendInfo> friendList;

    /**
     * Image URLs of the upper banner, cleared and refilled on every bindAdUp call and handed to
     * the poster as its items.
     */
    private List<String> adUpUrls = new ArrayList<String>();
    private List<String> adDownUrls = new ArrayList<String>();
    private List<ImageView> adUpViews = new ArrayList<ImageView>();
    private List<ImageView> adDownViews = new ArrayList<ImageView>();
    private List<JobupData> adUpData;
    private List<JobupData> adDownData;
    private LinearLayout adUpDots;
    private LinearLayout adDownDots;
    /**
     * Page currently selected in the upper banner, written by setAdUpIndex and used by bindAdUp to
     * mark the selected dot.
     */
    private int adUpIndex = 0;
    private int adDownIndex = 0;
    private int screenWidth;
    /**
     * Fixed at 16 and read only through getItemHeightDp; itemWidthDp below works the same way
     * through getItemWidthDp.
     */
    private int itemHeightDp = 16;
    private int itemWidthDp = 16;
    private RecruitFriendAdapter recommendAdapter;
    /**
     * Backing list of recommendAdapter; it keeps rows across pages, and while more pages remain
     * its last entry is a placeholder FriendInfo whose user_id is "-1".
     */
    private ArrayList<FriendInfo> recommendList;
    private FriendInfo currentFriend;
    /**
     * Created at most once per fragment instance; once set, showCoupon never opens another coupon
     * dialog.
     */
    private HomeCouponView couponView;

    /**
     * Each handler receives one kind of response: the company index with a progress dialog, the
     * unread count, the silent index refresh, a recommendation page, and the one below.
     */
    private Handler companyIndexHandler = new RecruitBaseHandler(this);
    private Handler unreadCountHandler = new UnreadMessageHandler(this);
    private Handler refreshIndexHandler = new RecruitBaseHandler2(this);
    private Handler recommendHandler = new RecommendPersonHandler3(this);
    private Handler couponHandler = new StartChatHandler(this);
    private RelativeLayout shortcutLayoutTwo;
    private RelativeLayout shortcutLayoutOne;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout's list view hosts the inflated header and footer, so nearly every
        // control below is looked up in headerView, not in view.
        this.view = inflater.inflate(R.layout.fragment_home, container, false);
        friendListView = (ListView) view.findViewById(2131297369);


        // Inflated with no parent so it can be attached to the list through addHeaderView below.
        headerView = inflater.inflate(R.layout.header_recruit_new,null);

        footerView = inflater.inflate(R.layout.footer_recruit,null);
        screenWidth = Utility.getScreenWidth(context);
        titleView = (TextView) view.findViewById(2131298669);
        debugText = (TextView) view.findViewById(2131298582);


        // Header and footer are added here, before showRecommendPersons gives the list its
        // adapter.
        friendListView.addHeaderView(headerView);
        friendListView.addFooterView(footerView);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.footer_layout);

        //所有控件ID
        jobCountText = (TextView) headerView.findViewById(R.id.tv_recruit_count);
        jobIconImage = (ImageView) headerView.findViewById(R.id.iv_compant);
        friendIconImage = (ImageView) headerView.findViewById(R.id.iv_gift_paper);
        jobListView = (ListView) headerView.findViewById(R.id.lv_job);
        moreJobsText = (TextView) headerView.findViewById(R.id.tv_more);
        jobEmptyLayout = (RelativeLayout) headerView.findViewById(R.id.rl_job_empty_layout);
        emptyJobLayout = (RelativeLayout) headerView.findViewById(R.id.empty_view);
        quickEntryLayout = (RelativeLayout) headerView.findViewById(R.id.rl_release);
        emptyLayout = (RelativeLayout) headerView.findViewById(R.id.rl_recruit_layout);
        dividerView = headerView.findViewById(R.id.divider_view);
        subtitleText = (TextView) headerView.findViewById(R.id.tv_description);
        footTitleText = (TextView) headerView.findViewById(R.id.tv_invite);
        buttonText = (TextView) headerView.findViewById(R.id.tv_release);
        consumeText = (TextView) headerView.findViewById(R.id.tv_add_consume);
        buttonText.setOnClickListener(new RecruitPublishClickListener(this));
        titleView.setText(getString(R.string.tab_name_third_wait));
        debugText.setText("测试");
        debugText.setVisibility(View.GONE);
        debugText.setOnClickListener(new TestRarderClickListener(this));

        //AD slides
        adUpLayout = (RelativeLayout) headerView.findViewById(R.id.ad_up_layout);
        adDownLayout = (RelativeLayout) headerView.findViewById(R.id.ad_down_layout);
        shortcutLayoutOne = (RelativeLayout) headerView.findViewById(R.id.shortcut_layout_one);
        shortcutLayoutTwo = (RelativeLayout) headerView.findViewById(R.id.shortcut_layout_two);
        adUpPoster = (AutoScrollPoster) headerView.findViewById(R.id.ad_up_poster);
        adDownPoster = (AutoScrollPoster) headerView.findViewById(R.id.ad_down_poster);
        // Shortcut rows get a height of one fifth of the screen width, e.g. a 1080 px wide screen
        // gives 1080 * 1.0 / 5.0 = 216 px.
        int itemWidth = (int) (ScreenInfo.getScreenInfo(activity).widthPixels * 1.0/5.0);
        shortcutLayoutOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, itemWidth));
        shortcutLayoutTwo.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, itemWidth));
        linkText = (TextView) headerView.findViewById(R.id.tv_company_info);
        // setFlags replaces all paint flags with underline alone, which is why anti-aliasing is
        // switched on again on the next line.
        linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        linkText.getPaint().setAntiAlias(true);//设置抗锯齿
        linkText.setOnClickListener(new MyInfoClickListener2(this));

        closeTipLayout = (RelativeLayout) headerView.findViewById(2131297666);
        closeImage = (ImageView) headerView.findViewById(2131296794);
        closeImage.setOnClickListener(new CloseRecruitClickListener(this));

        quickEntryLayout.setOnClickListener(new RecruitPublishClickListener2(this));
        headerView.findViewById(R.id.rl_friend).setOnClickListener(new SelectPositionClickListener4(this));

        headerView.findViewById(R.id.empty_view).setOnClickListener(new SelectPositionAltClickListener(this));

        // Reads the channel name from the application's manifest meta-data; in this method it is
        // only logged.
        ApplicationInfo appInfo = null;
        try {
            appInfo = getActivity().getPackageManager()
                    .getApplicationInfo(getActivity().getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String umChannel = appInfo.metaData.getString("UMENG_CHANNEL");
        HttpLog.e("umChannel = "+umChannel);

        "DZJP_MK_BD".equals(umChannel);
        friendIconImage.setVisibility(View.GONE);
        // A user who is not logged in sees the empty-job panel at once, since getData sends no
        // request for them.
        if (!SharedPreferenceUtil.isLogin(getActivity())) {
            emptyJobLayout.setVisibility(View.VISIBLE);
        }

        friendIconImage.setOnClickListener(new GiftPackageClickListener(this));


        //消息未读数
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Asks for the unread message count with an empty parameter map and no progress dialog;
        // the reply goes to unreadCountHandler.
        CommonController.getInstance().postNoProgressDialog("http://service.hiring.example/FastRecruit/getUnreadMsgCountDZ",
                map, getActivity(), unreadCountHandler, MessageCountResp.class);

        friendLayout = (RelativeLayout) headerView.findViewById(R.id.rl_no_recommend);
        friendButton = (Button) headerView.findViewById(R.id.btn_search_work);


        // Held so that other classes can reach it through getNoDataLayout.
        noDataLayout = (RelativeLayout) headerView.findViewById(R.id.rl_no_recommend_data_layout);
        inviteButton = (Button) headerView.findViewById(R.id.btn_invite_more);

        return view;
    }

    /**
     * Reloads the company index when a MessageEvent's status names the recruit preview screen or
     * the post-success screen; other statuses are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {

        if (TextUtils.equals(messageEvent.resultStatus, "RecruitPreviewActivity") ||
                TextUtils.equals(messageEvent.resultStatus, "PostSuccessActivity")) {
            getData();
        }
    }

    /**
     * For a logged-in user, shows the cached RecruitBaseResp at once if there is one, then posts
     * for a fresh company index whose reply goes to companyIndexHandler; when not logged in it
     * does nothing.
     */
    public void getData() {
        if (SharedPreferenceUtil.getInfoBoolean(context, "is_login", false)) {
            // The cached copy lets the header fill before the network answers; bindCompanyData
            // runs only when the cache held a value, since it reads baseResp without a null check.
            baseResp = (RecruitBaseResp)mCache.getAsObject("RecruitBaseResp");
            if (baseResp!=null){
                bindCompanyData();
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("company_id", SharedPreferenceUtil.getInfoString(context, "companyid"));
            CommonController.getInstance().post("http://service.hiring.example/FastRecruit/getCompanyIndex", map, context,
                    companyIndexHandler, RecruitBaseResp.class);
        }
    }

    /**
     * Same company-index request as getData but without reading the cache or showing a progress
     * dialog; the reply goes to refreshIndexHandler.
     */
    public void getDataRefresh() {
        if (SharedPreferenceUtil.getInfoBoolean(context, "is_login", false)) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("company_id", SharedPreferenceUtil.getInfoString(context, "companyid"));
            CommonController.getInstance().postNoProgressDialog("http://service.hiring.example/FastRecruit/getCompanyIndex", map, context,
                    refreshIndexHandler, RecruitBaseResp.class);
        }
    }
    
    /**
     * Registers on EventBus here so MessageEvents reach onEventMainThread; the matching unregister
     * is in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Stores "1" under the guide flag each time the fragment is created.
        SharedPreferenceUtil.putInfoString(context,"is_Guide_First","1");
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 1);
        // Three image option sets share the same placeholder, empty-URI and failure image and both
        // caches; only roundedImageOptions draws with 10 px rounded corners.
        jobImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(2131231943)
                .showImageForEmptyUri(2131231943)
                .showImageOnFail(2131231943)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        plainImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(2131231943)
            .showImageForEmptyUri(2131231943)
            .considerExifParams(true)
            .showImageOnFail(2131231943)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .build();

        roundedImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(2131231943)
            .showImageForEmptyUri(2131231943)
            .displayer(new RoundedBitmapDisplayer(10))
            .considerExifParams(true)
            .showImageOnFail(2131231943)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    }

    /**
     * Runs after the views exist: company index first, then the first recommendation page, then a
     * pre-draw hook on the "more" text.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
        loadRecommendPage();
        getLocation(moreJobsText);
    }

    /**
     * Requests one page of ten recommended people, numbered by pageId, with no dialog; the reply
     * goes to recommendHandler, and reloadRecommendPage lets other classes call this for the next
     * page.
     */
    private void loadRecommendPage() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("page_id", pageId+"");
        map.put("size", "10");

        CommonController.getInstance().postWithAKNoDialog("http://portal.hiring.example/jp/app/v1/company/getUserByMechart",
                map, getActivity(), recommendHandler, RecommendPersonResp.class);

    }
    /**
     * Skips the refresh once, on the first resume, and on every later resume asks for the company
     * index without a progress dialog.
     */
    @Override
    public void onResume(){
        super.onResume();
        if (firstResume){
            firstResume = false;
            return;
        }else{
            Log.i("aab", "false");
            getDataRefresh();
        }
    }
    /**
     * 获取控件在屏幕上的位置，并在绘制前由监听器继续处理
     */
    public int[] getLocation(View view2) {
        final ViewTreeObserver vto = view2.getViewTreeObserver();
        final int[] location = new int[2];
        view2.getLocationOnScreen(location);
        vto.addOnPreDrawListener(new ImagePlacementPreDrawListener(this, location));
        return location;
    }

    /**
     * Unregisters from EventBus so the bus no longer delivers events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebinds only the job list from baseResp, which must be non-null, with the same visible and
     * empty states as bindCompanyData, then posts an UnReadEvent. recruitCount is zeroed before
     * the list is bound, so the posted value is whatever nextRecruitCount added in between.
     */
    public static void refreshJobs(RecruitNewFragment fragment) {
        fragment.recruitCount = 0;
        if (fragment.jobList == null) {
            fragment.jobList = new ArrayList<>();
        }
        // The list created just above is replaced by the response's jobs, which may be null; the
        // null and empty checks that follow handle both.
        fragment.jobList = (ArrayList<RecruitJobInfo>) fragment.baseResp.data.jobs;
        if (fragment.jobList != null && fragment.jobList.size() > 0) {
            fragment.jobAdapter = new JobListAdapter2(fragment, fragment.context, fragment.jobList);
            fragment.jobListView.setAdapter(fragment.jobAdapter);
            // The job list sits inside another list's header, so its height is set from its
            // children instead of being left to scroll.
            Utility.setListViewHeightBasedOnChildren(fragment.jobListView);
            fragment.jobListView.setFocusable(false);
            fragment.jobIconImage.setVisibility(View.VISIBLE);
            fragment.jobCountText.setVisibility(View.VISIBLE);
            fragment.emptyJobLayout.setVisibility(View.GONE);
            fragment.jobListView.setVisibility(View.VISIBLE);
        } else {
            fragment.jobIconImage.setVisibility(View.GONE);
            fragment.jobCountText.setVisibility(View.GONE);
            fragment.emptyJobLayout.setVisibility(View.VISIBLE);
            fragment.jobListView.setVisibility(View.GONE);
        }
        // Unlike bindCompanyData, the "more" text gets LoginSelectPositionAltClickListener here.
        fragment.moreJobsText.setOnClickListener(new LoginSelectPositionAltClickListener(fragment));
        Log.i("aab", "recruitCount = " + fragment.recruitCount);
        UnReadEvent unReadEvent = new UnReadEvent();
        unReadEvent.recruitCount = fragment.recruitCount;
        EventBus.getDefault().post(unReadEvent);
    }

    /**
     * Appends one page of recommendations to recommendList. With pageCount 3: page 1 adds its rows
     * and a placeholder and pageId becomes 2; page 2 removes the placeholder, adds rows and a new
     * placeholder and pageId becomes 3; page 3 removes the placeholder, adds rows, 3 > 3 fails,
     * pageId becomes 4 and the footer is shown.
     */
    public static void showRecommendPersons(RecruitNewFragment fragment, RecommendPersonResp resp) {
        if (fragment.friendList == null) {
            fragment.friendList = new ArrayList<>();
        }
        if (fragment.recommendList == null) {
            fragment.recommendList = new ArrayList<>();
        }
        // pageCount is set once, from the first response that reports a non-zero page num; later
        // responses cannot change it.
        if (fragment.pageCount == 0 && resp.data.page.num != 0) {
            fragment.pageCount = resp.data.page.pageCount;
        }
        // Clears the previous page's list before pointing at the new one; recommendList already
        // holds those entries through addAll, so its rows stay.
        fragment.friendList.clear();
        fragment.friendList = (ArrayList<FriendInfo>) resp.data.list;
        // The adapter is created once, on recommendList, so later pages only add to that list and
        // notify the adapter.
        if (fragment.recommendAdapter == null) {
            fragment.recommendAdapter = new RecruitFriendAdapter(fragment, fragment.context, fragment.recommendList);
            fragment.friendListView.setAdapter(fragment.recommendAdapter);
        }
        if (fragment.pageCount != 0) {
            if (fragment.pageId != 1) {
                // From the second page on, the last adapter item is the placeholder added by the
                // previous page, so it is removed before the new rows go in.
                fragment.recommendAdapter.remove(fragment.recommendAdapter.getItem(fragment.recommendAdapter.getCount() - 1));
            }
            fragment.recommendList.addAll(fragment.friendList);
            // Compares before incrementing: pageId moves to the next page number whichever branch
            // runs.
            if (fragment.pageCount > fragment.pageId++) {
                // 还有下一页时在末尾追加占位项
                FriendInfo info = new FriendInfo();
                info.user_id = "-1";
                fragment.recommendList.add(info);
            } else {
                fragment.footerLayout.setVisibility(View.VISIBLE);
            }
            fragment.recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Error consumer for the coupon request; any failure is dropped and no coupon appears.
     */
    private static void ignoreError(Throwable throwable) {
    }

    /**
     * Fills the header from baseResp, which must be non-null: titles, the completion tip, the job
     * list, both banners and the coupon request, then posts an UnReadEvent with recruitCount,
     * which starts again from zero.
     */
    private void bindCompanyData() {
        recruitCount = 0;

        //update the subtitle and title
        subtitleText.setText(baseResp.data.company.subtitle);
        footTitleText.setText(baseResp.data.company.foottitle);
        buttonText.setText(baseResp.data.company.buttontitle);
        // Only when complete_info is "1" is the tip text set and its visibility decided; otherwise
        // closeTipLayout keeps whatever visibility it had.
        if (TextUtils.equals(baseResp.data.consumatetitle.complete_info,"1")){
            consumeText.setText(baseResp.data.consumatetitle.consumatetitle);

            String lastTime = SharedPreferenceUtil.getInfoString(context, "dz_close_time");
            Log.i("aab", "lastTime = " + lastTime);
            // The tip shows when no close time is stored or the last close was more than 24 * 60 *
            // 60 * 1000 = 86,400,000 ms ago; a close one hour earlier gives 3,600,000, so it stays
            // hidden.
            if (TextUtils.isEmpty(lastTime) ||
                    System.currentTimeMillis() - Long.valueOf(lastTime) > 24 * 60 * 60 * 1000){
                closeTipLayout.setVisibility(View.VISIBLE);
            }else{
                closeTipLayout.setVisibility(View.GONE);
            }
        }

        if (jobList==null){
            jobList = new ArrayList<>();
        }
        jobList = (ArrayList<RecruitJobInfo>) baseResp.data.jobs;
        if (jobList != null && jobList.size()>0){
            jobAdapter = new JobListAdapter2(this,context, jobList);
            jobListView.setAdapter(jobAdapter);
            Utility.setListViewHeightBasedOnChildren(jobListView);
            jobListView.setFocusable(false);
            jobIconImage.setVisibility(View.VISIBLE);
            jobCountText.setVisibility(View.VISIBLE);
            emptyJobLayout.setVisibility(View.GONE);
            jobListView.setVisibility(View.VISIBLE);
        }else{
            jobIconImage.setVisibility(View.GONE);
            jobCountText.setVisibility(View.GONE);
            emptyJobLayout.setVisibility(View.VISIBLE);
            jobListView.setVisibility(View.GONE);
        }
        moreJobsText.setOnClickListener(new LoginSelectPositionClickListener(this));
        // When the response has no ad list, both carousels keep their current state; otherwise
        // each is shown and bound only if it has at least one entry.
        if (baseResp.data.adList!=null){
            adUpData = baseResp.data.adList.job_ad_up;

            adDownData = baseResp.data.adList.job_ad_down;
            if (adUpData!=null && adUpData.size()>0){
                adUpLayout.setVisibility(View.VISIBLE);
                bindAdUp();
            }else{
                adUpLayout.setVisibility(View.GONE);
            }
            if (adDownData != null && adDownData.size()>0){
                adDownLayout.setVisibility(View.VISIBLE);
                bindAdDown();
            }else{
                adDownLayout.setVisibility(View.GONE);
            }
        }

        // company coupon
        if (baseResp.data.company.isShowCoupon()) {
            // The coupon request runs only when the company's flag allows it; the result is
            // handled on the main thread by showCoupon.
            Api.getInstance()
                    .giftCoupon()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showCoupon, RecruitNewFragment::ignoreError);
        }

        UnReadEvent unReadEvent = new UnReadEvent();
        unReadEvent.recruitCount = recruitCount;
        EventBus.getDefault().post(unReadEvent);

    }

    /**
     * Opens the coupon dialog at most once per 24 hours. Only a success value of 1 counts, and the
     * show time is saved before the coupon list is checked, so an empty list still uses up that
     * day's slot.
     */
    private void showCoupon(JobResponse<Coupon> response) {
        if (response.getSuccess() != 1) return;

        long lastShowTime = SharedPreferenceUtil.getLongInfo(getContext(), "show_coupon_time");
        long currentTimeMillis = System.currentTimeMillis();

        // 1000 * 60 * 60 * 24 = 86,400,000 ms; e.g. a last show 23 hours ago leaves a gap of
        // 82,800,000, so the method returns here.
        if (currentTimeMillis - lastShowTime < (1000 * 60 * 60 * 24)) return;

        SharedPreferenceUtil.putInfoLong(getContext(), "show_coupon_time", currentTimeMillis);

        Coupon coupon = response.getList();
        List<CompanyCoupon> coupons = coupon.company_coupon;
        if (couponView == null && coupons != null && !coupons.isEmpty()) {
            couponView = new HomeCouponView(getContext(), null);
            couponView.setCompanyCoupons(coupons);
            couponView.show();
        }

    }

    /**
     * Rebuilds the upper banner from adUpData, which the caller has checked is non-empty, and
     * loads each image with jobImageOptions. The poster's items are replaced by the URL list, and
     * it auto-scrolls every 3000 ms only when there are at least two images.
     */
    private void bindAdUp(){
        adUpUrls.clear();
        adUpViews.clear();
        for (int i=0;i<adUpData.size();i++){
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(adUpData.get(i).add_img, imageView, jobImageOptions);
            adUpUrls.add(adUpData.get(i).add_img);
            adUpViews.add(imageView);
        }
        // Marks the dot for the stored adUpIndex before the page-change listener is attached.
        updateAdUpDots(adUpIndex);
        adUpPoster.setOnPageChangeListener(new RecruitPageChangeListener3(this));

        // The poster's old items are cleared first so repeated binds do not append duplicates.
        adUpPoster.getItemList().clear();
        adUpPoster.addItems(adUpUrls);
        if (adUpUrls.size()>1){
            adUpPoster.startAutoScroll(3000);
        }else{
            adUpPoster.stopScroll();
        }
        adUpPoster.setOnItemViewClickListener(new BannerItemClickListener(this));
    }

    /**
     * Same steps as bindAdUp for the lower banner, with adDownData, adDownIndex,
     * RecruitPageChangeListener2 and its own click listener.
     */
    private void bindAdDown(){
        adDownUrls.clear();
        adDownViews.clear();
        for (int i=0;i<adDownData.size();i++){
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(adDownData.get(i).add_img, imageView, jobImageOptions);
            adDownUrls.add(adDownData.get(i).add_img);
            adDownViews.add(imageView);
        }
        updateAdDownDots(adDownIndex);
        adDownPoster.setOnPageChangeListener(new RecruitPageChangeListener2(this));

        adDownPoster.getItemList().clear();
        adDownPoster.addItems(adDownUrls);
        if (adDownUrls.size()>1){
            adDownPoster.startAutoScroll(3000);
        }else{
            adDownPoster.stopScroll();
        }
        adDownPoster.setOnItemViewClickListener(new RecruitItemViewClickListener(this));
    }


    /**
     * Keeps the lower banner's dots in step with adDownData and marks the current index. First
     * call: finds the container and adds one dot per item. Later, with a changed item count:
     * removes all dots and rebuilds them. With the same count: only swaps the selected and normal
     * images. With one item the container is hidden and nothing is drawn.
     */
    private void updateAdDownDots(int current){
        if (adDownDots == null){
            // The dot container is looked up once, in the fragment's root view, and reused
            // afterwards.
            adDownDots = (LinearLayout) view.findViewById(R.id.ad_down_dots);
            if (adDownData.size() == 1){
                adDownDots.setVisibility(View.GONE);
                return;
            }
            for (int i=0;i<adDownData.size();i++){
                ImageView imageView = new ImageView(activity);
                if (i == current){
                    imageView.setImageResource(R.drawable.dot_selected);
                }else{
                    imageView.setImageResource(R.drawable.dot_normal);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each dot gets 2 dp on each side, converted to pixels for the device density.
                params.leftMargin = Common.dip2px(activity,2);
                params.rightMargin = Common.dip2px(activity,2);
                imageView.setLayoutParams(params);
                adDownDots.addView(imageView);
            }
        }else{
            // A different child count means the banner data changed size since the dots were
            // built, so they are rebuilt rather than recoloured.
            if (adDownDots.getChildCount() != adDownData.size()){
                adDownDots.removeAllViews();
                if (adDownData.size() == 1){
                    adDownDots.setVisibility(View.GONE);
                    return;
                }
                for (int i=0;i<adDownData.size();i++){
                    ImageView imageView = new ImageView(activity);
                    if (i == current){
                        imageView.setImageResource(R.drawable.dot_selected);
                    }else{
                        imageView.setImageResource(R.drawable.dot_normal);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = Common.dip2px(activity,2);
                    params.rightMargin = Common.dip2px(activity,2);
                    imageView.setLayoutParams(params);
                    adDownDots.addView(imageView);
                }
            }else{
                if (adDownData.size() == 1){
                    adDownDots.setVisibility(View.GONE);
                    return;
                }
                // Child i stands for item i, so only the images change and no views are created.
                for (int i=0;i<adDownData.size();i++){
                    if (i == current){
                        ((ImageView)adDownDots.getChildAt(i)).setImageResource(R.drawable.dot_selected);
                    }else{
                        ((ImageView)adDownDots.getChildAt(i)).setImageResource(R.drawable.dot_normal);
                    }

                }
            }


        }
    }

    /**
     * Upper-banner version of updateAdDownDots, with the same three cases: first build, rebuild
     * when the item count changes, recolour when it matches; a single item hides the dots.
     */
    private void updateAdUpDots(int current){
        if (adUpDots == null){
            adUpDots = (LinearLayout) view.findViewById(R.id.ad_up_dots);
            if (adUpData.size() == 1){
                adUpDots.setVisibility(View.GONE);
                return;
            }
            for (int i=0;i<adUpData.size();i++){
                ImageView imageView = new ImageView(activity);
                if (i == current){
                    imageView.setImageResource(R.drawable.dot_selected);
                }else{
                    imageView.setImageResource(R.drawable.dot_normal);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Common.dip2px(activity,2);
                params.rightMargin = Common.dip2px(activity,2);
                imageView.setLayoutParams(params);
                adUpDots.addView(imageView);
            }
        }else{
            // A count mismatch forces a full rebuild of the dot views.
            if (adUpDots.getChildCount() != adUpData.size()){
                adUpDots.removeAllViews();
                if (adUpData.size() == 1){
                    adUpDots.setVisibility(View.GONE);
                    return;
                }
                for (int i=0;i<adUpData.size();i++){
                    ImageView imageView = new ImageView(activity);
                    if (i == current){
                        imageView.setImageResource(R.drawable.dot_selected);
                    }else{
                        imageView.setImageResource(R.drawable.dot_normal);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = Common.dip2px(activity,2);
                    params.rightMargin = Common.dip2px(activity,2);
                    imageView.setLayoutParams(params);
                    adUpDots.addView(imageView);
                }
            }else{
                if (adUpData.size() == 1){
                    adUpDots.setVisibility(View.GONE);
                    return;
                }
                // Recolours the existing dots in place; current is the page index stored through
                // setAdUpIndex or passed by the caller.
                for (int i=0;i<adUpData.size();i++){
                    if (i == current){
                        ((ImageView)adUpDots.getChildAt(i)).setImageResource(R.drawable.dot_selected);
                    }else{
                        ((ImageView)adUpDots.getChildAt(i)).setImageResource(R.drawable.dot_normal);
                    }

                }
            }


        }
    }

    /**
     * Static accessors below expose this fragment's fields and private methods to other classes,
     * which receive the fragment as their first argument.
     */
    public static RelativeLayout getCloseTipLayout(RecruitNewFragment fragment) {
        return fragment.closeTipLayout;
    }

    public static List getAdDownData(RecruitNewFragment fragment) {
        return fragment.adDownData;
    }

    public static List getAdDownUrls(RecruitNewFragment fragment) {
        return fragment.adDownUrls;
    }

    /**
     * Stores the lower banner's current page and returns the same value.
     */
    public static int setAdDownIndex(RecruitNewFragment fragment, int index) {
        fragment.adDownIndex = index;
        return index;
    }

    /**
     * Lets other classes redraw the lower dots for a new page, e.g. from a page-change callback.
     */
    public static void updateAdDownDotsFor(RecruitNewFragment fragment, int current) {
        fragment.updateAdDownDots(current);
    }

    /**
     * Lets other classes rebind the header after setting baseResp through setBaseResp.
     */
    public static void bindCompanyData(RecruitNewFragment fragment) {
        fragment.bindCompanyData();
    }

    public static RecruitBaseResp getBaseResp(RecruitNewFragment fragment) {
        return fragment.baseResp;
    }

    /**
     * Replaces the stored response and returns it; bindCompanyData and refreshJobs read this
     * field.
     */
    public static RecruitBaseResp setBaseResp(RecruitNewFragment fragment, RecruitBaseResp resp) {
        fragment.baseResp = resp;
        return resp;
    }

    public static List getAdUpData(RecruitNewFragment fragment) {
        return fragment.adUpData;
    }

    public static List getAdUpUrls(RecruitNewFragment fragment) {
        return fragment.adUpUrls;
    }

    /**
     * Stores the upper banner's current page and returns the same value.
     */
    public static int setAdUpIndex(RecruitNewFragment fragment, int value) {
        fragment.adUpIndex = value;
        return value;
    }

    public static void updateAdUpDotsFor(RecruitNewFragment fragment, int current) {
        fragment.updateAdUpDots(current);
    }

    public static RelativeLayout getQuickEntryLayout(RecruitNewFragment fragment) {
        return fragment.quickEntryLayout;
    }

    /**
     * Returns the header layout held in emptyLayout.
     */
    public static RelativeLayout getCouponLayout(RecruitNewFragment fragment) {
        return fragment.emptyLayout;
    }

    public static View getHeaderDivider(RecruitNewFragment fragment) {
        return fragment.dividerView;
    }

    public static ArrayList getFriendList(RecruitNewFragment fragment) {
        return fragment.friendList;
    }

    /**
     * Replaces the page list reference only; recommendList and the adapter are not touched.
     */
    public static ArrayList setFriendList(RecruitNewFragment fragment, ArrayList value) {
        fragment.friendList = value;
        return value;
    }

    public static RecruitFriendAdapter getRecommendAdapter(RecruitNewFragment fragment) {
        return fragment.recommendAdapter;
    }

    /**
     * Replaces the adapter reference; showRecommendPersons builds a new adapter only while this
     * field is null.
     */
    public static RecruitFriendAdapter setRecommendAdapter(RecruitNewFragment fragment, RecruitFriendAdapter value) {
        fragment.recommendAdapter = value;
        return value;
    }

    public static ListView getFriendListView(RecruitNewFragment fragment) {
        return fragment.friendListView;
    }

    public static FriendInfo getCurrentFriend(RecruitNewFragment fragment) {
        return fragment.currentFriend;
    }

    public static int getItemHeightDp(RecruitNewFragment fragment) {
        return fragment.itemHeightDp;
    }

    public static int getItemWidthDp(RecruitNewFragment fragment) {
        return fragment.itemWidthDp;
    }

    /**
     * Returns recruitCount before adding one, e.g. a count of 0 returns 0 and leaves 1.
     */
    public static int nextRecruitCount(RecruitNewFragment fragment) {
        return fragment.recruitCount++;
    }

    public static ArrayList getJobList(RecruitNewFragment fragment) {
        return fragment.jobList;
    }

    public static MyDialog getLoadingDialog(RecruitNewFragment fragment) {
        return fragment.loadingDialog;
    }

    /**
     * Stores a dialog for other classes; nothing in this class creates one.
     */
    public static MyDialog setLoadingDialog(RecruitNewFragment fragment, MyDialog value) {
        fragment.loadingDialog = value;
        return value;
    }

    public static RelativeLayout getNoDataLayout(RecruitNewFragment fragment) {
        return fragment.noDataLayout;
    }

    public static DisplayImageOptions getPlainImageOptions(RecruitNewFragment fragment) {
        return fragment.plainImageOptions;
    }

    /**
     * Requests the page numbered by pageId, which showRecommendPersons has already moved past the
     * last page it shows.
     */
    public static void reloadRecommendPage(RecruitNewFragment fragment) {
        fragment.loadRecommendPage();
    }
}
