package dy.dz;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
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
import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PeopleInfoEvent;
import dy.bean.PreviewResumeInfo;
import dy.bean.UnReadMessageEvent;
import dy.bean.WorkList;
import dy.controller.CommonController;
import dy.dz.fragment.DZFoundFragment;
import dy.dz.fragment.DzMyFragment;
import dy.dz.fragment.MyDzConversationFragment;
import dy.dz.fragment.RecruitNewFragment;
import dy.huanxin.db.InviteMessgeDao;
import dy.job.BaseActivity;
import dy.util.Constants;
import dy.util.Utility;
import dy.view.CircleImageView;
import dy.view.LabelViewJob;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ChatCloseRunnable;
import unnamed.MainAvatarClickListener;
import unnamed.MainChatHandler;
import unnamed.MainConversationTabClickListener;
import unnamed.MainFoundTabClickListener;
import unnamed.MainGpsDataListener;
import unnamed.MainMessageListener;
import unnamed.MainMyTabClickListener;
import unnamed.MainNoOpClickListener;
import unnamed.MainPositionListHandler;
import unnamed.MainPrimaryClickListener;
import unnamed.MainRecruitTabClickListener;
import unnamed.MainRefreshHandler;
import unnamed.MainResumePreviewHandler;
import unnamed.MainScrollTouchListener;
import unnamed.MainUnreadReceiver;
import unnamed.MainUnreadRefresher;

/**
 * 店长主页面
 * <p>
 * Four tabs share the content area: 招聘 (RecruitNewFragment, tag "dzone"), 发现 (DZFoundFragment,
 * "dztwo"), 消息 (MyDzConversationFragment, "dzthree", login required) and 我的 (DzMyFragment,
 * "dzfour"). The tab listeners create each fragment on first use, hide the current one and show
 * theirs; the recruit tab is shown first. Besides the tabs this screen reports the location once,
 * counts unread chat messages for the message tab, previews a person's resume when a
 * PeopleInfoEvent arrives while it is in front (with a button to start a chat about one of the
 * store's jobs), and asks for a second back press before it closes.
 */
public class DzMainActivity extends BaseActivity {

    /**
     * Set by the first back press; MainRefreshHandler clears it two seconds later.
     */
    private static boolean isExit = false;

    private MyApplication app;
    public LocationClient mLocationClient;

    // 底部导航对应的页面
    private RecruitNewFragment recruitFragment;
    private DZFoundFragment foundFragment;
    private MyDzConversationFragment conversationFragment;
    private DzMyFragment myFragment;
    private Fragment currentFragment;
    /**
     * Set when the fragment of that tab has been added, so it is added only once.
     */
    private boolean dzoneAdded, dztwoAdded, dzthreeAdded, dzfourAdded;

    // 未读消息
    private TextView unreadLabel;
    private int unreadAddressCount;
    private int serverUnreadCount;
    private EMMessageListener messageListener = new MainMessageListener(this);
    private BroadcastReceiver unreadReceiver = new MainUnreadReceiver(this);

    private Handler exitHandler = new MainRefreshHandler(this);
    private Handler resumeHandler = new MainResumePreviewHandler(this);
    private Handler sessionHandler = new MainPositionListHandler(this);
    private Handler uiHandler = new MainChatHandler(this);

    // 个人信息预览
    private View rootView;
    private View popupView;
    private PopupWindow popupWindow;
    private CircleImageView avatarImage;
    private TextView nameText, ageText, cityText, experienceText, profileText, baseInfoText,
            expectedAddressText, expectedPositionText, welfareText, salaryText, contactButton,
            noEducationText, noWorkText, noPhotoText;
    private LinearLayout photoLayout, educationLayout, workLayout, workTagsLayout;
    private DisplayImageOptions photoOptions;
    private int screenWidth;

    private FriendInfo friendInfo;
    /**
     * "Recommend" or "Near", from the event; a recommended person is named by full_name.
     */
    private String userType;
    private MyResumePreviewInfoResp resumePreview;
    private String lastUserId;
    private String lastUserName;
    /**
     * Scroll position of the preview at the last release, and the position above which pulling
     * the preview back down closes it.
     */
    private int previewIndex = 0;
    private int minOffset = -200;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_dz_main);
    }

    @Override
    public void init() {
        rootView = findViewById(R.id.my_contentpanel);
        unreadLabel = (TextView) findViewById(R.id.unread_msg_number);

        findViewById(R.id.tab_recruit_layout).setOnClickListener(new MainRecruitTabClickListener(this));
        findViewById(R.id.tab_found_layout).setOnClickListener(new MainFoundTabClickListener(this));
        findViewById(R.id.tab_message_layout).setOnClickListener(new MainConversationTabClickListener(this));
        findViewById(R.id.tab_my_layout).setOnClickListener(new MainMyTabClickListener(this));

        screenWidth = Utility.getScreenWidth(this);
        photoOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_photo)
                .showImageForEmptyUri(R.drawable.no_photo)
                .showImageOnFail(R.drawable.no_photo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        initPreviewPopup();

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
        app.setOnGetGpsData(new MainGpsDataListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constants.ACTION_CONTACT_CHANAGED);
        filter.addAction(Constants.ACTION_GROUP_CHANAGED);
        LocalBroadcastManager.getInstance(this).registerReceiver(unreadReceiver, filter);

        if (DemoHelper.getInstance().isLoggedIn() && !DemoHelper.getInstance().isGroupsSyncedWithServer()) {
            DemoHelper.getInstance().asyncFetchGroupsFromServer(null);
        }

        recruitFragment = new RecruitNewFragment();
        currentFragment = recruitFragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.my_contentpanel, recruitFragment, "dzone")
                .commit();
        dzoneAdded = true;
    }

    /**
     * The full-screen resume preview, the same one the recommended-people screen shows.
     */
    private void initPreviewPopup() {
        popupView = getLayoutInflater().inflate(R.layout.people_info_preview, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xBB000000));

        photoLayout = (LinearLayout) popupView.findViewById(R.id.photo_view);
        noPhotoText = (TextView) popupView.findViewById(R.id.no_photo_hint);
        educationLayout = (LinearLayout) popupView.findViewById(R.id.education_view);
        noEducationText = (TextView) popupView.findViewById(R.id.no_education);
        workLayout = (LinearLayout) popupView.findViewById(R.id.work_view);
        noWorkText = (TextView) popupView.findViewById(R.id.no_work);
        experienceText = (TextView) popupView.findViewById(R.id.people_info_work_experience);
        ageText = (TextView) popupView.findViewById(R.id.people_info_age);
        cityText = (TextView) popupView.findViewById(R.id.people_info_city);
        nameText = (TextView) popupView.findViewById(R.id.people_info_name);
        baseInfoText = (TextView) popupView.findViewById(R.id.people_info_base_info);
        profileText = (TextView) popupView.findViewById(R.id.people_info_profile);
        workTagsLayout = (LinearLayout) popupView.findViewById(R.id.work_tag_view);
        expectedAddressText = (TextView) popupView.findViewById(R.id.people_info_expected_address);
        expectedPositionText = (TextView) popupView.findViewById(R.id.people_info_expected_position);
        welfareText = (TextView) popupView.findViewById(R.id.people_info_welfare);
        salaryText = (TextView) popupView.findViewById(R.id.people_info_salary);
        contactButton = (TextView) popupView.findViewById(R.id.people_info_contact);
        avatarImage = (CircleImageView) popupView.findViewById(R.id.cv_people_info_avatar);

        popupView.findViewById(R.id.parent).setOnClickListener(new MainPrimaryClickListener(this));
        popupView.findViewById(R.id.people_info_close_button).setOnClickListener(new MainNoOpClickListener(this));
        ((ScrollView) popupView.findViewById(R.id.sv)).setOnTouchListener(new MainScrollTouchListener(this));
        contactButton.setOnClickListener(new MainAvatarClickListener(this));
    }

    /**
     * Events are taken only while this screen is in front: the recommended-people screen, which
     * also previews people, may sit above it.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        updateUnreadLabel();
        updateUnreadAddressLable();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadReceiver);
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        dismissPopupFor(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open preview is closed first; otherwise the first press only warns.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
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
     * 刷新未读消息数：聊天未读 + 好友通知 + 服务器的消息数
     */
    public void updateUnreadLabel() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        count += unreadAddressCount + serverUnreadCount;
        if (count <= 0) {
            unreadLabel.setVisibility(View.INVISIBLE);
        } else {
            unreadLabel.setText(count > 99 ? "99+" : String.valueOf(count));
            unreadLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新好友通知的未读数，再刷新消息角标
     */
    public void updateUnreadAddressLable() {
        unreadAddressCount = new InviteMessgeDao(this).getUnreadMessagesCount();
        updateUnreadLabel();
    }

    /**
     * The server's count of unread messages, jobs and red packets.
     */
    @Subscribe
    public void onEventMainThread(UnReadMessageEvent event) {
        serverUnreadCount = event.dzMessageCount;
        updateUnreadLabel();
    }

    /**
     * Opens the preview at once; its content is filled when the resume arrives.
     */
    @Subscribe
    public void onEventMainThread(PeopleInfoEvent event) {
        friendInfo = event.info;
        userType = event.type;
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("user_id", friendInfo.user_id);
        CommonController.getInstance().post("http://api.recruit.example/User/getResumePreviewInfoV3",
                params, this, resumeHandler, MyResumePreviewInfoResp.class);
        previewIndex = 0;
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * Fills the preview: photos three to a row, the header, education, work tags and work history.
     */
    public static void bindResumePreview(DzMainActivity activity, MyResumePreviewInfoResp resp) {
        PreviewResumeInfo info = resp.list.resumeInfo;
        if (info == null) {
            return;
        }
        activity.photoLayout.removeAllViews();
        if (info.photoList != null && info.photoList.size() > 0) {
            int size = activity.screenWidth / 4;
            for (int i = 0; i < info.photoList.size(); i++) {
                if (i % 3 == 0) {
                    LinearLayout row = new LinearLayout(activity);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    activity.photoLayout.addView(row);
                }
                View photoView = activity.getLayoutInflater().inflate(R.layout.preview_photo, null);
                RelativeLayout.LayoutParams cellParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cellParam.rightMargin = Utility.dip2px(activity, 5);
                cellParam.leftMargin = Utility.dip2px(activity, 5);
                cellParam.topMargin = Utility.dip2px(activity, 10);
                photoView.findViewById(R.id.prelative).setLayoutParams(cellParam);
                ImageView image = (ImageView) photoView.findViewById(R.id.parent_image);
                image.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                activity.imageLoader.displayImage(info.photoList.get(i).content, image, activity.photoOptions);
                ((LinearLayout) activity.photoLayout.getChildAt(activity.photoLayout.getChildCount() - 1)).addView(photoView);
            }
            activity.photoLayout.setVisibility(View.VISIBLE);
            activity.noPhotoText.setVisibility(View.GONE);
        } else {
            activity.photoLayout.setVisibility(View.GONE);
            activity.noPhotoText.setVisibility(View.VISIBLE);
        }

        activity.imageLoader.displayImage(info.logo_1, activity.avatarImage, activity.photoOptions);
        activity.nameText.setText(info.full_name);
        activity.ageText.setText(info.age + "岁");
        activity.cityText.setText("现居" + info.present_city);
        if (!TextUtils.equals(info.work_experience_max, "0")) {
            activity.experienceText.setText(info.work_experience_max + "年工作经验");
        } else {
            activity.experienceText.setText("新手");
        }
        if (!TextUtils.isEmpty(info.profile)) {
            activity.profileText.setText("“" + info.profile + "”");
            activity.profileText.setVisibility(View.VISIBLE);
        } else {
            activity.profileText.setVisibility(View.GONE);
        }
        activity.baseInfoText.setText(info.baseInfo);
        activity.expectedAddressText.setText(info.expected_job_address);
        activity.expectedPositionText.setText(info.expected_job_position);
        activity.welfareText.setText(info.expected_job_welfare_tags);
        if (!TextUtils.isEmpty(info.expected_treatment_max) && !TextUtils.equals(info.expected_treatment_max, "0")) {
            activity.salaryText.setText(info.expected_treatment_min + "~" + info.expected_treatment_max + "元/月");
        } else {
            activity.salaryText.setText("");
        }

        // 教育经历
        activity.educationLayout.removeAllViews();
        boolean hasEducation = resp.list.educationList != null && resp.list.educationList.size() > 0;
        activity.popupView.findViewById(R.id.education_title_top).setVisibility(hasEducation ? View.VISIBLE : View.GONE);
        activity.popupView.findViewById(R.id.education_title_bottom).setVisibility(hasEducation ? View.VISIBLE : View.GONE);
        activity.educationLayout.setVisibility(hasEducation ? View.VISIBLE : View.GONE);
        activity.noEducationText.setVisibility(hasEducation ? View.GONE : View.VISIBLE);
        if (hasEducation) {
            for (int i = 0; i < resp.list.educationList.size(); i++) {
                View item = activity.getLayoutInflater().inflate(R.layout.preview_education_item, null);
                ((TextView) item.findViewById(R.id.title)).setText(resp.list.educationList.get(i).school_name
                        + "（" + resp.list.educationList.get(i).title + "）");
                ((TextView) item.findViewById(R.id.time)).setText(resp.list.educationList.get(i).start_time
                        + "（" + resp.list.educationList.get(i).in_school_date + "）");
                item.findViewById(R.id.major).setVisibility(View.GONE);
                activity.educationLayout.addView(item);
            }
        }

        activity.fillWorkTags(resp.list.work_experience_tags);

        // 工作经历
        activity.workLayout.removeAllViews();
        boolean hasWork = resp.list.workList != null && resp.list.workList.size() > 0;
        activity.popupView.findViewById(R.id.work_title_top).setVisibility(hasWork ? View.VISIBLE : View.GONE);
        activity.popupView.findViewById(R.id.work_title_bottom).setVisibility(hasWork ? View.VISIBLE : View.GONE);
        activity.workLayout.setVisibility(hasWork ? View.VISIBLE : View.GONE);
        activity.noWorkText.setVisibility(hasWork ? View.GONE : View.VISIBLE);
        if (hasWork) {
            for (int i = 0; i < resp.list.workList.size(); i++) {
                View item = activity.getLayoutInflater().inflate(R.layout.preview_work_item, null);
                ((TextView) item.findViewById(R.id.title)).setText(resp.list.workList.get(i).company_name);
                ((TextView) item.findViewById(R.id.time)).setText(resp.list.workList.get(i).start_time
                        + "（" + resp.list.workList.get(i).in_company_date + "）");
                activity.workLayout.addView(item);
            }
        }
    }

    /**
     * Work tags in rows no wider than the screen.
     */
    private void fillWorkTags(List<WorkList> tags) {
        workTagsLayout.removeAllViews();
        if (tags == null) {
            return;
        }
        LinearLayout row = null;
        int rowWidth = 0;
        for (int i = 0; i < tags.size(); i++) {
            View tag = getLayoutInflater().inflate(R.layout.job_list_item7, null);
            ((LabelViewJob) tag.findViewById(R.id.label_view)).setLeftText(tags.get(i).title);
            tag.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tag.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (row == null || rowWidth + tag.getMeasuredWidth() > screenWidth) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                workTagsLayout.addView(row);
                rowWidth = Utility.dip2px(this, 2);
            }
            row.addView(tag);
            rowWidth += tag.getMeasuredWidth();
        }
    }

    /**
     * 联系人监听：a contact who was removed can no longer be chatted with, so an open chat with
     * that user is closed.
     */
    public static class MyContactListener {

        public final DzMainActivity activity;

        public MyContactListener(DzMainActivity activity) {
            this.activity = activity;
        }

        public void onContactDeleted(String username) {
            activity.runOnUiThread(new ChatCloseRunnable(this, username));
        }
    }

    public static FragmentManager getFragmentManagerOf(DzMainActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static MyApplication getApp(DzMainActivity activity) {
        return activity.app;
    }

    public static Fragment getCurrentFragment(DzMainActivity activity) {
        return activity.currentFragment;
    }

    public static void setCurrentFragment(DzMainActivity activity, Fragment fragment) {
        activity.currentFragment = fragment;
    }

    public static RecruitNewFragment getRecruitFragment(DzMainActivity activity) {
        return activity.recruitFragment;
    }

    public static void setRecruitFragment(DzMainActivity activity, RecruitNewFragment fragment) {
        activity.recruitFragment = fragment;
    }

    public static DZFoundFragment getFoundFragment(DzMainActivity activity) {
        return activity.foundFragment;
    }

    public static void setFoundFragment(DzMainActivity activity, DZFoundFragment fragment) {
        activity.foundFragment = fragment;
    }

    public static MyDzConversationFragment getConversationFragment(DzMainActivity activity) {
        return activity.conversationFragment;
    }

    public static void setConversationFragment(DzMainActivity activity, MyDzConversationFragment fragment) {
        activity.conversationFragment = fragment;
    }

    public static DzMyFragment getMyFragment(DzMainActivity activity) {
        return activity.myFragment;
    }

    public static void setMyFragment(DzMainActivity activity, DzMyFragment fragment) {
        activity.myFragment = fragment;
    }

    public static boolean isDzoneAdded(DzMainActivity activity) {
        return activity.dzoneAdded;
    }

    public static void markDzoneAdded(DzMainActivity activity) {
        activity.dzoneAdded = true;
    }

    public static boolean isDztwoAdded(DzMainActivity activity) {
        return activity.dztwoAdded;
    }

    public static void markDztwoAdded(DzMainActivity activity) {
        activity.dztwoAdded = true;
    }

    public static boolean isDzthreeAdded(DzMainActivity activity) {
        return activity.dzthreeAdded;
    }

    public static void markDzthreeAdded(DzMainActivity activity) {
        activity.dzthreeAdded = true;
    }

    public static boolean isDzfourAdded(DzMainActivity activity) {
        return activity.dzfourAdded;
    }

    public static void markDzfourAdded(DzMainActivity activity) {
        activity.dzfourAdded = true;
    }

    public static void clearBackPressedFlag() {
        isExit = false;
    }

    /**
     * New chat messages arrive off the UI thread; the label and conversation list are refreshed on
     * it.
     */
    public static void refreshOnUiThread(DzMainActivity activity) {
        activity.runOnUiThread(new MainUnreadRefresher(activity));
    }

    public static void dismissPopupFor(DzMainActivity activity) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }

    public static FriendInfo getFriendInfo(DzMainActivity activity) {
        return activity.friendInfo;
    }

    public static String getUserType(DzMainActivity activity) {
        return activity.userType;
    }

    public static MyResumePreviewInfoResp getResumePreview(DzMainActivity activity) {
        return activity.resumePreview;
    }

    public static void setResumePreview(DzMainActivity activity, MyResumePreviewInfoResp resp) {
        activity.resumePreview = resp;
    }

    public static String getLastUserId(DzMainActivity activity) {
        return activity.lastUserId;
    }

    public static void setLastUserId(DzMainActivity activity, String userId) {
        activity.lastUserId = userId;
    }

    public static String getLastUserName(DzMainActivity activity) {
        return activity.lastUserName;
    }

    public static void setLastUserName(DzMainActivity activity, String userName) {
        activity.lastUserName = userName;
    }

    public static Handler getSessionHandler(DzMainActivity activity) {
        return activity.sessionHandler;
    }

    public static Handler getUiHandler(DzMainActivity activity) {
        return activity.uiHandler;
    }

    public static int getPreviewIndex(DzMainActivity activity) {
        return activity.previewIndex;
    }

    public static void setPreviewIndex(DzMainActivity activity, int index) {
        activity.previewIndex = index;
    }

    public static int getMinOffset(DzMainActivity activity) {
        return activity.minOffset;
    }
}
