package dy.job;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.DemoHelper;
import dy.activity.MyApplication;
import dy.bean.BaseBean;
import dy.bean.LuckyMoneyEvent;
import dy.bean.MerchantInfoEvent;
import dy.bean.MerchantListDetailItem;
import dy.bean.UnReadDYMessageEvent;
import dy.controller.CommonController;
import dy.dz.fragment.MyConversationFragment;
import dy.fragment.AcademyFragment;
import dy.fragment.FindJobNewFragment;
import dy.fragment.FoundFragment;
import dy.fragment.MyFragment;
import dy.huanxin.db.InviteMessgeDao;
import dy.util.Common;
import dy.util.Constants;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.CircleImageView;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AcademyTabClickListener;
import unnamed.ChatExitRunnable;
import unnamed.FoundTabClickListener;
import unnamed.JobTabClickListener;
import unnamed.LocationUpdateListener;
import unnamed.MainActivityHandler;
import unnamed.MainChatCheckHandler;
import unnamed.MainDismissClickListener;
import unnamed.MainLoginHandler;
import unnamed.MainLuckyMoneyClickListener;
import unnamed.MainMessageListener2;
import unnamed.MainNavigateListener;
import unnamed.MainScrollTouchListener2;
import unnamed.MainSecondaryClickListener;
import unnamed.MainUnreadBroadcastReceiver;
import unnamed.MainUnreadRefreshTask;
import unnamed.MerchantChatClickListener;
import unnamed.MerchantDetailClickListener2;
import unnamed.MerchantJobDetailClickListener;
import unnamed.MerchantJobItemClickListener;
import unnamed.MessageTabClickListener;
import unnamed.MyTabClickListener;

/**
 * 求职者主页面
 * <p>
 * Five tabs share the content area: 找工作 (FindJobNewFragment, tag "dyone"), 发现 (FoundFragment,
 * "dytwo"), 课堂 (AcademyFragment, "dythree"), 消息 (MyConversationFragment, "dyfour", login
 * required) and 我的 (MyFragment, "dyfive"). The tab listeners create each fragment on first use,
 * hide the current one and show theirs. The job tab is shown first, once the device has a uid
 * (a guest uid is fetched when there is none). Besides the tabs this screen reports the location
 * once, counts unread chat messages for the message tab, shows a store's detail panel and a red
 * packet notice posted over EventBus, and asks for a second back press before it closes.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set by the first back press; MainActivityHandler clears it two seconds later.
     */
    private static boolean isExit = false;

    private MyApplication app;
    public LocationClient mLocationClient;

    // 底部导航对应的页面
    private FindJobNewFragment findJobFragment;
    private FoundFragment foundFragment;
    private AcademyFragment academyFragment;
    private MyConversationFragment conversationFragment;
    private MyFragment myFragment;
    private Fragment currentFragment;
    /**
     * Set when the fragment of that tab has been added, so it is added only once.
     */
    private boolean dyoneAdded, dytwoAdded, dythreeAdded, dyfourAdded, dyfiveAdded;

    // 未读消息
    private TextView unreadLabel;
    private int unreadAddressCount;
    private int serverUnreadCount;
    private EMMessageListener messageListener = new MainMessageListener2(this);
    private BroadcastReceiver unreadReceiver = new MainUnreadBroadcastReceiver(this);

    private Handler exitHandler = new MainActivityHandler(this);
    private Handler loginHandler = new MainLoginHandler(this);
    private Handler uiHandler = new MainChatCheckHandler(this);

    // 商户详情弹窗
    private View rootView;
    private PopupWindow merchantPopup;
    private LinearLayout jobsContainer;
    private LinearLayout photosContainer;
    private LinearLayout typesContainer;
    private TextView photosEmptyText;
    private RelativeLayout descriptionLayout;
    private TextView descriptionText;
    private TextView companyText;
    private TextView nameText;
    private CircleImageView logoView;
    private TextView detailButton;
    private MerchantListDetailItem merchantItem;
    private DisplayImageOptions displayOptions;
    /**
     * Scroll position of the panel at the last release, and the position above which pulling the
     * panel back down closes it.
     */
    private int currentOffset = 0;
    private int hiddenOffset = -200;

    // 红包弹窗
    private PopupWindow luckyPopup;
    private TextView luckyTitleText;
    private TextView luckyChatButton;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void init() {
        rootView = findViewById(R.id.content);
        unreadLabel = (TextView) findViewById(R.id.unread_msg_number);

        findViewById(R.id.tab_job_layout).setOnClickListener(new JobTabClickListener(this));
        findViewById(R.id.tab_found_layout).setOnClickListener(new FoundTabClickListener(this));
        findViewById(R.id.tab_academy_layout).setOnClickListener(new AcademyTabClickListener(this));
        findViewById(R.id.tab_message_layout).setOnClickListener(new MessageTabClickListener(this));
        findViewById(R.id.tab_my_layout).setOnClickListener(new MyTabClickListener(this));

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_company_logo_cricle)
                .showImageForEmptyUri(R.drawable.default_company_logo_cricle)
                .showImageOnFail(R.drawable.default_company_logo_cricle)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        initMerchantPopup();
        initLuckyPopup();

        // 定位：上报一次当前位置
        app = (MyApplication) getApplication();
        mLocationClient = app.mLocationClient;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        app.setOnGetGpsData(new LocationUpdateListener(this));

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.ACTION_CONTACT_CHANAGED);
        filter.addAction(Constants.ACTION_GROUP_CHANAGED);
        broadcastManager.registerReceiver(unreadReceiver, filter);

        EventBus.getDefault().register(this);

        if (DemoHelper.getInstance().isLoggedIn() && !DemoHelper.getInstance().isGroupsSyncedWithServer()) {
            DemoHelper.getInstance().asyncFetchGroupsFromServer(null);
        }

        // A device without a uid first gets a guest uid; the job tab opens when it arrives.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(this, "uid"))) {
            CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUid",
                    new LinkedHashMap<String, String>(), this, loginHandler, BaseBean.class);
        } else {
            showHomeFragment();
        }

        // 绑定手机号后登录聊天
        if (SharedPreferenceUtil.getInfoBoolean(this, "is_need_login_rcloud", false)) {
            SharedPreferenceUtil.putInfoBoolean(this, "is_need_login_rcloud", false);
            Common.loginHX(this);
        }
    }

    /**
     * The detail panel of a store, the same widget the store list shows.
     */
    private void initMerchantPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.widget_merchant_detail, null);
        merchantPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        merchantPopup.setBackgroundDrawable(new ColorDrawable(0));

        popupView.findViewById(R.id.popup_trigger_layout).setOnClickListener(new MainNavigateListener(this));
        jobsContainer = (LinearLayout) popupView.findViewById(R.id.job_detail_container);
        photosEmptyText = (TextView) popupView.findViewById(R.id.photos_empty_text);
        descriptionLayout = (RelativeLayout) popupView.findViewById(R.id.description_layout);
        descriptionText = (TextView) popupView.findViewById(R.id.description_text);
        photosContainer = (LinearLayout) popupView.findViewById(R.id.photo_detail_container);
        companyText = (TextView) popupView.findViewById(R.id.company_label);
        nameText = (TextView) popupView.findViewById(R.id.name_label);
        logoView = (CircleImageView) popupView.findViewById(R.id.logo_view);
        typesContainer = (LinearLayout) popupView.findViewById(R.id.merchant_tag_container);
        detailButton = (TextView) popupView.findViewById(R.id.show_detail_button);
        ScrollView scrollView = (ScrollView) popupView.findViewById(R.id.scroll_view);
        scrollView.setOnTouchListener(new MainScrollTouchListener2(this));
    }

    private void initLuckyPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.popup_main_lucky_money, null);
        luckyPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        luckyPopup.setBackgroundDrawable(new ColorDrawable(0xBB000000));
        popupView.findViewById(R.id.lucky_popup_parent).setOnClickListener(new MainSecondaryClickListener(this));
        popupView.findViewById(R.id.lucky_close_button).setOnClickListener(new MainDismissClickListener(this));
        luckyTitleText = (TextView) popupView.findViewById(R.id.lucky_title_text);
        luckyChatButton = (TextView) popupView.findViewById(R.id.lucky_chat_button);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUnreadLabel();
        updateUnreadAddressLable();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadReceiver);
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        dismissPopup(merchantPopup);
        dismissPopup(luckyPopup);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open panel is closed first; otherwise the first press only warns.
            if (merchantPopup.isShowing()) {
                merchantPopup.dismiss();
                return true;
            }
            if (luckyPopup.isShowing()) {
                luckyPopup.dismiss();
                return true;
            }
            if (!isExit) {
                isExit = true;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitHandler.sendEmptyMessageDelayed(0, 2000);
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示首页（找工作）
     */
    private void showHomeFragment() {
        if (findJobFragment != null) {
            return;
        }
        findJobFragment = new FindJobNewFragment();
        currentFragment = findJobFragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, findJobFragment, "dyone")
                .show(findJobFragment)
                .commit();
        dyoneAdded = true;
    }

    /**
     * 刷新未读消息数：聊天未读 + 好友通知 + 服务器的消息数
     */
    public void updateUnreadLabel() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        showUnreadCount(count + unreadAddressCount + serverUnreadCount);
    }

    /**
     * 刷新好友通知的未读数，再刷新消息角标
     */
    public void updateUnreadAddressLable() {
        unreadAddressCount = new InviteMessgeDao(this).getUnreadMessagesCount();
        updateUnreadLabel();
    }

    private void showUnreadCount(int count) {
        if (count <= 0) {
            unreadLabel.setVisibility(View.INVISIBLE);
        } else {
            unreadLabel.setText(count > 99 ? "99+" : String.valueOf(count));
            unreadLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The server's count of unread system messages, jobs and visitors. It is also kept for the
     * bottom bar state.
     */
    @Subscribe
    public void onEventMainThread(UnReadDYMessageEvent event) {
        serverUnreadCount = event.dyMessageCount;
        SharedPreferenceUtil.putInfoString(this, "bottomMessageCount", "" + event.dyMessageCount);
        updateUnreadLabel();
    }

    @Subscribe
    public void onEventMainThread(MerchantInfoEvent event) {
        showMerchantDetail(event.info);
    }

    /**
     * 红包提醒：a store sent a red packet; the notice opens the chat with that store.
     */
    @Subscribe
    public void onEventMainThread(LuckyMoneyEvent event) {
        luckyTitleText.setText(event.true_name + "给你发了一个红包");
        luckyChatButton.setOnClickListener(new MainLuckyMoneyClickListener(this, event));
        luckyPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the store panel and opens it. Up to four jobs are shown, two per row; with more, three
     * jobs and a "more" cell that opens the store's page.
     */
    private void showMerchantDetail(MerchantListDetailItem merchant) {
        merchantItem = merchant;
        currentOffset = 0;

        imageLoader.displayImage(merchant.logo, logoView, displayOptions);
        nameText.setText(merchant.true_name + " " + merchant.position_title);
        companyText.setText(merchant.company_title + "/" + merchant.merchant_count + "家门店");
        if (!TextUtils.isEmpty(merchant.description)) {
            descriptionText.setText(merchant.description);
            descriptionText.setVisibility(View.VISIBLE);
            descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setVisibility(View.GONE);
            descriptionLayout.setVisibility(View.GONE);
        }
        detailButton.setOnClickListener(new MerchantChatClickListener(this, merchant));

        typesContainer.removeAllViews();
        if (merchant.merchant_type != null) {
            for (int i = 0; i < merchant.merchant_type.size(); i++) {
                View typeView = getLayoutInflater().inflate(R.layout.widget_merchant_list_item_type_text, null);
                ((TextView) typeView.findViewById(R.id.type_text)).setText(merchant.merchant_type.get(i).type_name);
                typesContainer.addView(typeView);
            }
        }

        jobsContainer.removeAllViews();
        int jobCount = merchant.joblist == null ? 0 : merchant.joblist.size();
        boolean withMore = jobCount > 4;
        int shown = withMore ? 3 : jobCount;
        for (int i = 0; i < shown; i++) {
            View jobView = addJobCell();
            TextView positionText = (TextView) jobView.findViewById(R.id.position_name_text);
            TextView salaryText = (TextView) jobView.findViewById(R.id.salary_text);
            jobView.findViewById(R.id.jp_image).setVisibility(
                    TextUtils.equals(merchant.joblist.get(i).is_jp, "1") ? View.VISIBLE : View.GONE);
            jobView.findViewById(R.id.job_layout).setVisibility(View.VISIBLE);
            jobView.findViewById(R.id.more_layout).setVisibility(View.INVISIBLE);
            positionText.setText(merchant.joblist.get(i).job_title);
            salaryText.setText(merchant.joblist.get(i).base_treatment_min + "~" + merchant.joblist.get(i).base_treatment_max);
            salaryText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DIN-REGULAR.TTF"));
            if (withMore) {
                jobView.setOnClickListener(new MerchantJobItemClickListener(this, merchant, i));
            } else {
                jobView.setOnClickListener(new MerchantJobDetailClickListener(this, merchant, i));
            }
        }
        if (withMore) {
            View moreView = addJobCell();
            moreView.findViewById(R.id.job_layout).setVisibility(View.INVISIBLE);
            moreView.findViewById(R.id.more_layout).setVisibility(View.VISIBLE);
            moreView.setOnClickListener(new MerchantDetailClickListener2(this, merchant));
        } else if (jobCount % 2 == 1) {
            // keeps the single job of the last row at half width
            TextView spacer = new TextView(this);
            spacer.setLayoutParams(cellParams());
            spacer.setVisibility(View.INVISIBLE);
            lastRow().addView(spacer);
        }

        if (merchant.photoslist != null && merchant.photoslist.size() > 0) {
            fillPhotos(merchant);
            photosContainer.setVisibility(View.VISIBLE);
            photosEmptyText.setVisibility(View.GONE);
        } else {
            photosEmptyText.setVisibility(View.VISIBLE);
            photosContainer.setVisibility(View.GONE);
        }

        merchantPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        merchantPopup.setOutsideTouchable(false);
    }

    /**
     * A job cell in the panel; every second cell starts a new row.
     */
    private View addJobCell() {
        if (jobsContainer.getChildCount() == 0 || lastRow().getChildCount() >= 2) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            jobsContainer.addView(row);
        }
        View view = getLayoutInflater().inflate(R.layout.widget_merchant_detail_list_item, null);
        view.setLayoutParams(cellParams());
        lastRow().addView(view);
        return view;
    }

    private LinearLayout lastRow() {
        return (LinearLayout) jobsContainer.getChildAt(jobsContainer.getChildCount() - 1);
    }

    private static LinearLayout.LayoutParams cellParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        return params;
    }

    /**
     * Store photos, four to a row.
     */
    private void fillPhotos(MerchantListDetailItem merchant) {
        photosContainer.removeAllViews();
        for (int i = 0; i < merchant.photoslist.size(); i++) {
            if (i % 4 == 0) {
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                photosContainer.addView(row);
            }
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(Utility.dip2px(this, 60.0f), Utility.dip2px(this, 60.0f));
            imageParam.rightMargin = Utility.dip2px(this, 5.0f);
            imageParam.leftMargin = Utility.dip2px(this, 5.0f);
            imageParam.topMargin = Utility.dip2px(this, 2.0f);
            imageParam.bottomMargin = Utility.dip2px(this, 2.0f);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(imageParam);
            imageLoader.displayImage(merchant.photoslist.get(i).url, imageView, displayOptions);
            ((LinearLayout) photosContainer.getChildAt(photosContainer.getChildCount() - 1)).addView(imageView);
        }
    }

    private static void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 联系人监听：a contact who was removed can no longer be chatted with, so an open chat with
     * that user is closed.
     */
    public static class MyContactListener {

        public final MainActivity activity;

        public MyContactListener(MainActivity activity) {
            this.activity = activity;
        }

        public void onContactDeleted(String username) {
            activity.runOnUiThread(new ChatExitRunnable(this, username));
        }
    }

    public static FragmentManager getFragmentManagerOf(MainActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static MyApplication getApp(MainActivity activity) {
        return activity.app;
    }

    public static Fragment getCurrentFragment(MainActivity activity) {
        return activity.currentFragment;
    }

    public static void setCurrentFragment(MainActivity activity, Fragment fragment) {
        activity.currentFragment = fragment;
    }

    public static FindJobNewFragment getFindJobFragment(MainActivity activity) {
        return activity.findJobFragment;
    }

    public static void setFindJobFragment(MainActivity activity, FindJobNewFragment fragment) {
        activity.findJobFragment = fragment;
    }

    public static FoundFragment getFoundFragment(MainActivity activity) {
        return activity.foundFragment;
    }

    public static void setFoundFragment(MainActivity activity, FoundFragment fragment) {
        activity.foundFragment = fragment;
    }

    public static AcademyFragment getAcademyFragment(MainActivity activity) {
        return activity.academyFragment;
    }

    public static void setAcademyFragment(MainActivity activity, AcademyFragment fragment) {
        activity.academyFragment = fragment;
    }

    public static MyConversationFragment getConversationFragment(MainActivity activity) {
        return activity.conversationFragment;
    }

    public static void setConversationFragment(MainActivity activity, MyConversationFragment fragment) {
        activity.conversationFragment = fragment;
    }

    public static MyFragment getMyFragment(MainActivity activity) {
        return activity.myFragment;
    }

    public static void setMyFragment(MainActivity activity, MyFragment fragment) {
        activity.myFragment = fragment;
    }

    public static boolean isDyoneAdded(MainActivity activity) {
        return activity.dyoneAdded;
    }

    public static void markDyoneAdded(MainActivity activity) {
        activity.dyoneAdded = true;
    }

    public static boolean isDytwoAdded(MainActivity activity) {
        return activity.dytwoAdded;
    }

    public static void markDytwoAdded(MainActivity activity) {
        activity.dytwoAdded = true;
    }

    public static boolean isDythreeAdded(MainActivity activity) {
        return activity.dythreeAdded;
    }

    public static void markDythreeAdded(MainActivity activity) {
        activity.dythreeAdded = true;
    }

    public static boolean isDyfourAdded(MainActivity activity) {
        return activity.dyfourAdded;
    }

    public static void markDyfourAdded(MainActivity activity) {
        activity.dyfourAdded = true;
    }

    public static boolean isDyfiveAdded(MainActivity activity) {
        return activity.dyfiveAdded;
    }

    public static void markDyfiveAdded(MainActivity activity) {
        activity.dyfiveAdded = true;
    }

    public static void showHomeFragmentOf(MainActivity activity) {
        activity.showHomeFragment();
    }

    public static void clearExitPending() {
        isExit = false;
    }

    /**
     * New chat messages arrive off the UI thread; the label and conversation list are refreshed on
     * it.
     */
    public static void runUiTask(MainActivity activity) {
        activity.runOnUiThread(new MainUnreadRefreshTask(activity));
    }

    public static Handler getUiHandler(MainActivity activity) {
        return activity.uiHandler;
    }

    public static MerchantListDetailItem getMerchantItem(MainActivity activity) {
        return activity.merchantItem;
    }

    public static void dismissMerchantPopup(MainActivity activity) {
        dismissPopup(activity.merchantPopup);
    }

    public static void dismissLuckyPopup(MainActivity activity) {
        dismissPopup(activity.luckyPopup);
    }

    public static int getCurrentOffset(MainActivity activity) {
        return activity.currentOffset;
    }

    public static void setCurrentOffset(MainActivity activity, int offset) {
        activity.currentOffset = offset;
    }

    public static int getHiddenOffset(MainActivity activity) {
        return activity.hiddenOffset;
    }
}
