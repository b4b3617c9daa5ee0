/*
 * Runs a one-to-one, group or chat-room conversation screen built on the Hyphenate EaseUI chat
 * kit. The screen behaves differently for a company account and a personal account, chosen by the
 * "is_dz" preference. onActivityCreated reads the launch arguments. initView then builds the
 * views, restores the saved draft and fires server requests, and setUpView sets the title and
 * opens the conversation. onResume registers the message listener and inserts one-time marker
 * messages. EventBus events and many small Handler and listener classes reach back into the
 * fragment through the static accessors and static helpers that take the fragment as their first
 * argument. Every outgoing chat message passes through sendHxMessage. Listeners are paired across
 * lifecycle steps: EventBus in onCreate/onDestroy, the message listener in onResume/onStop.
 */
package dy.huanxin.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.model.ChatMessageEvent;
import com.hyphenate.easeui.model.ExchangeContactEvent;
import com.hyphenate.easeui.model.HistoryMessageEvent;
import com.hyphenate.easeui.model.LuckyMoneyGetEvent;
import com.hyphenate.easeui.ui.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.util.PathUtil;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.adapter.CategoryAdapter;
import dy.bean.BaseBean;
import dy.bean.ChatInterviewListResp;
import dy.bean.CompanyJobListResp;
import dy.bean.IsInterViewResp;
import dy.bean.JobDetailData;
import dy.bean.JobListItem;
import dy.bean.LuckyMoneyDetailResp;
import dy.bean.MyFragmentResp;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.ChatInterviewListActivity;
import dy.huanxin.widget.HxEaseChatMessageList;
import dy.util.ACache;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.view.CallDialog;
import dy.view.CircleImageView;
import dy.view.MyContactDialog;
import dy.view.MyDialog;
import dy.view.MyDialogV3;
import dy.view.MyLuckyMoneyDialog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BaseResultHandler;
import unnamed.ConfirmInterviewHandler;
import unnamed.InviteHistoryHandler;
import unnamed.OperationResultHandler;
import unnamed.OperationRefreshHandler;
import unnamed.OperationRefreshHandlerTwo;
import unnamed.BlacklistHandler;
import unnamed.InterviewStatusHandler;
import unnamed.InterviewListHandler3;
import unnamed.InterviewViewHandler;
import unnamed.UserInfoHandler;
import unnamed.LuckyMoneyHandler2;
import unnamed.ChatInputListener;
import unnamed.MoreContactClickListener;
import unnamed.ResumeOrJobListClickListener;
import unnamed.CallPhoneOrInterviewClickListener;
import unnamed.RefreshChatClickListener;
import unnamed.BlacklistClickListener;
import unnamed.FinishActivityClickListener2;
import unnamed.ChatDetailsClickListener;
import unnamed.HideKeyboardTouchListener;
import unnamed.ChatMessageListItemClickListener;
import unnamed.LuckyMoneyHandler3;
import unnamed.ChatRefreshListener;
import unnamed.ChatMessageListener;
import unnamed.ReportClickListener2;
import unnamed.DismissPopupClickListener;
import unnamed.SelectSetClickListener2;
import unnamed.JoinChatRoomCallback;
import unnamed.ChatRoomChangeListener;
import unnamed.ToastTask;
import unnamed.DeleteConversationConfirmListener;
import unnamed.DialogCancelClickListener10;
import unnamed.BaseBeanHandler;
import unnamed.DialogDismissClickListener7;
import unnamed.SendJobPositionListener;
import unnamed.DismissDialogListener4;
import unnamed.ReportAsCompanyListener;
import unnamed.ReportAsUserListener;
import unnamed.BlockCompanyListener;
import unnamed.BlockUserListener;
import unnamed.JobListHandler4;
import unnamed.UnblockCompanyListener;
import unnamed.UnblockUserListener;
import unnamed.PhoneInputConfirmListener;
import unnamed.ResumeShareHandler;
import unnamed.PostResumeHandler;
import unnamed.InterviewInviteHandler;
import unnamed.CallPhoneHandler;
import unnamed.GroupRemoveListener;
import unnamed.ExtendMenuItemClickListener;

/**
 * Chat fragment; call setArguments to pass chatType and userId.
 */
public class HxEaseChatFragment extends EaseBaseFragment {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. The camera
     * code is used by selectPicFromCamera, the local code by selectPicFromLocal, and the map code
     * expects latitude, longitude and address extras in the result.
     */
    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    protected static final String TAG= "EaseChatFragment";
    /**
     * Parallel arrays read together by index in registerExtendMenuItem, so all three must keep the
     * same length. Entry i pairs a label resource, an icon resource and the item id (1, 2 or 3)
     * that extendMenuItemClickListener receives.
     */
    protected int[] itemStrings = { 2131689648, 2131689646, 2131689645 };
    protected int[] itemdrawables = { 2131231034, 2131231021, 2131231025 };
    protected int[] itemIds = { 1, 2, 3 };
    /**
     * Read from the "is_dz" preference in initView. It decides which id prefix ("dz" plus company
     * id, or "dy" plus user id) is used for draft keys and request parameters, and which dialog
     * listeners are attached.
     */
    private boolean isCompanyUser = false;
    protected LinearLayout llPostInfo;
    /**
     * Peer id or group/room id from the "userId" argument. Several places drop its first two
     * characters with substring(2), or strip "dz"/"dy" with replace, to get the numeric server id.
     */
    public String toChatUsername;
    public String toChatNickName;
    public int chatType;
    public CircleImageView ivUserHeadIcon;
    public TextView tvUserName,tvSubtitle,tvDist;

    public boolean isloading;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public boolean haveMoreData = true;
    /**
     * Target number of messages held in memory when the conversation opens; onConversationInit
     * tops the loaded list up to this count from the local database.
     */
    public int pagesize = 20;
    public HxEaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;
    /**
     * Written only through the static setRefreshing accessor; nothing shown here reads it back.
     */
    private boolean refreshing = false;
    /**
     * Becomes true at the end of onMessageListInit. onResume and sendHxMessage check it before
     * refreshing the list, because messageList is not initialised for chat rooms in setUpView.
     */
    private boolean messageListReady;
    /**
     * Set by onConversationInit. Marker insertion in onResume and the EventBus handlers all write
     * into this object and then refresh messageList.
     */
    public EMConversation conversation;
    protected GroupRemoveListener groupListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;

    /**
     * exchangeType is stored by checkExchangeMsg and read back by getExchangeType. exchangeNum is
     * stored through setExchangeNum and sent as the "num" parameter by checkExchangeMsg and
     * sendExchangeMsg, so it stays null until something sets it.
     */
    private String exchangeType,exchangeNum;
    private CallDialog callDialog;

    /**
     * Launch arguments kept from onActivityCreated; chatType, peer id, job data, greeting and
     * lucky-money flag are all copied out of this bundle.
     */
    protected Bundle fragmentArgs;
    /**
     * Target file for the camera capture. It is created by selectPicFromCamera and checked for
     * existence in onActivityResult before the image is sent.
     */
    protected File cameraFile;
    public EaseVoiceRecorderView voiceRecorderView;
    protected ClipboardManager clipboard;

    private PopupWindow popupWindow;
    private View popupView;
    private TextView blacklistTextView;
    public EMMessage contextMenuMessage;
    private MyDialog myDialog;
    private MyContactDialog contactDialog;
    private MyLuckyMoneyDialog luckyMoneyDialog;
    private MyDialogV3 myDialogV3;
    /**
     * Saved by the LuckyMoneyGetEvent handler before its request goes out, so the response handler
     * can fetch them through getLuckyHbId and getLuckyUserId.
     */
    private String luckyHbId;
    private String luckyUserId;

    protected String job_id;
    /**
     * Comes from the "error" argument. When it equals the exact blocked-peer text checked in
     * initView, the popup menu's block entry is relabelled as unblock.
     */
    public String blacklist;
    protected JobDetailData jobDetailData;
    protected JobListItem jobListItem;
    protected String sayHelloMsg;
    protected String luck_money;
    /**
     * Filled by a response handler through setCompanyJobListResp. sendLookPositionMessage reads
     * the first entry of its list.
     */
    private CompanyJobListResp companyJobListResp;
    private MyResumePreviewInfoResp resumePreviewResp;
    public TextView tvInterview;
    protected TextView tvLookResume;
    protected TextView tvPositiontitle;
    protected RelativeLayout rlHomeTop;
    protected View view_below_bottom;
    protected ACache mCache;
    /**
     * Each Handler is built with this fragment at construction time and receives the reply of one
     * server call. exchangeHandler gets the isExchangeMsg reply, luckyMoneyHandler the lucky-money
     * check, and exchangeMsgHandler the exchangeMsg reply.
     */
    Handler exchangeHandler = new BaseResultHandler(this);
    private Handler luckyMoneyHandler = new LuckyMoneyHandler2(this);
    private Handler dialogHandler = new LuckyMoneyHandler3(this);
    Handler exchangeMsgHandler = new BaseBeanHandler(this);

    /**
     * Handlers for resume, job and interview replies. resumePreviewHandler and
     * applyResumeResultHandler serve the post_resume event, interviewStatusHandler the interview
     * event, interviewHistoryHandler the company-side history request, checkMsgHandler
     * checkEasemobMsg, interviewCheckHandler and interviewListHandler the two requests from
     * initView, and companyInfoHandler the company info request.
     */
    public Handler lookPositionHandler = new JobListHandler4(this);
    public Handler applyResumeHandler = new ResumeShareHandler(this);
    Handler resumePreviewHandler = new PostResumeHandler(this);
    Handler applyResumeResultHandler = new InterviewInviteHandler(this);
    private Handler myDialogV3Handler = new CallPhoneHandler(this);
    Handler interviewStatusHandler = new ConfirmInterviewHandler(this);
    Handler interviewHistoryHandler = new InviteHistoryHandler(this);
    private Handler chatInfoHandler = new OperationResultHandler(this);
    private Handler redpacketHandler = new OperationRefreshHandler(this);
    private Handler contactHandler = new OperationRefreshHandlerTwo(this);
    private Handler checkMsgHandler = new BlacklistHandler(this);
    private Handler interviewCheckHandler = new InterviewStatusHandler(this);
    private Handler historyHandler = new InterviewListHandler3(this);
    private Handler interviewListHandler = new InterviewViewHandler(this);
    private Handler companyInfoHandler = new UserInfoHandler(this);
    /**
     * Added to the chat manager in onResume and removed in onStop, so incoming messages reach this
     * screen only while it is started.
     */
    public EMMessageListener messageListener = new ChatMessageListener(this);
    /**
     * Created by addChatRoomChangeListenr and kept so onDestroy can remove the same instance.
     */
    private EMChatRoomChangeListener chatRoomListener;

    public DisplayImageOptions options;

    protected InputMethodManager inputManager;
    protected ExtendMenuItemClickListener extendMenuItemClickListener;
    /**
     * Optional host hooks. When set, they supply a custom chat row provider, add extension
     * attributes to each outgoing message, and open the details screen for groups and rooms.
     */
    public EaseChatFragmentListener chatFragmentListener;

    // accessors used by the handler and listener classes

    public static MyDialog getMyDialog(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.myDialog;
    }

    public static Handler getRedpacketHandler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.redpacketHandler;
    }

    public static Handler getContactHandler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.contactHandler;
    }

    public static MyDialogV3 getMyDialogV3(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.myDialogV3;
    }

    public static CompanyJobListResp setCompanyJobListResp(HxEaseChatFragment easeChatFragment, CompanyJobListResp companyJobListResp) {
        // Each static setter returns the value it just stored, so callers can use the assignment
        // as an expression.
        easeChatFragment.companyJobListResp = companyJobListResp;
        return companyJobListResp;
    }

    public static MyResumePreviewInfoResp setResumePreviewResp(HxEaseChatFragment easeChatFragment, MyResumePreviewInfoResp resumePreviewResp) {
        easeChatFragment.resumePreviewResp = resumePreviewResp;
        return resumePreviewResp;
    }

    public static MyContactDialog setContactDialog(HxEaseChatFragment easeChatFragment, MyContactDialog contactDialog) {
        easeChatFragment.contactDialog = contactDialog;
        return contactDialog;
    }

    public static MyLuckyMoneyDialog setLuckyMoneyDialog(HxEaseChatFragment easeChatFragment, MyLuckyMoneyDialog luckyMoneyDialog) {
        easeChatFragment.luckyMoneyDialog = luckyMoneyDialog;
        return luckyMoneyDialog;
    }

    public static String getExchangeType(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.exchangeType;
    }

    public static boolean setRefreshing(HxEaseChatFragment easeChatFragment, boolean refreshing) {
        easeChatFragment.refreshing = refreshing;
        return refreshing;
    }

    public static String getLuckyHbId(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.luckyHbId;
    }

    public static String setExchangeNum(HxEaseChatFragment easeChatFragment, String exchangeNum) {
        easeChatFragment.exchangeNum = exchangeNum;
        return exchangeNum;
    }

    public static Handler getDialogHandler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.dialogHandler;
    }

    public static MyLuckyMoneyDialog getLuckyMoneyDialog(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.luckyMoneyDialog;
    }

    public static String setLuckyUserId(HxEaseChatFragment easeChatFragment, String luckyUserId) {
        easeChatFragment.luckyUserId = luckyUserId;
        return luckyUserId;
    }

    public static String getLuckyUserId(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.luckyUserId;
    }

    public static CompanyJobListResp getCompanyJobListResp(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.companyJobListResp;
    }

    public static MyResumePreviewInfoResp getResumePreviewResp(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.resumePreviewResp;
    }

    public static TextView getBlacklistTextView(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.blacklistTextView;
    }

    public static MyContactDialog getContactDialog(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.contactDialog;
    }

    public static boolean isCompanyUser(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.isCompanyUser;
    }

    public static Handler getMyDialogV3Handler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.myDialogV3Handler;
    }

    public static Handler getHistoryHandler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.historyHandler;
    }

    public static PopupWindow getPopupWindow(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.popupWindow;
    }

    public static boolean isMessageListReady(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.messageListReady;
    }

    public static CallDialog getCallDialog(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.callDialog;
    }

    public static EaseTitleBar getTitleBar(HxEaseChatFragment easeChatFragment) {
        // getTitleBar, getEaseTitleBar and getChatTitleBar all return the same titleBar field
        // inherited from EaseBaseFragment.
        return easeChatFragment.titleBar;
    }

    public static EaseTitleBar getEaseTitleBar(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.titleBar;
    }

    public static EaseTitleBar getChatTitleBar(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.titleBar;
    }

    public static Handler getInterviewListHandler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.interviewListHandler;
    }

    public static Handler getChatInfoHandler(HxEaseChatFragment easeChatFragment) {
        return easeChatFragment.chatInfoHandler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493270, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Copies every launch argument into fields. chatType defaults to 1 (single chat), while 2
        // marks a group and 3 a chat room, as sendHxMessage shows.
        fragmentArgs = getArguments();
        // check if single chat or group chat
        chatType = fragmentArgs.getInt("chatType", 1);
        // userId you are chat with or group id
        toChatUsername = fragmentArgs.getString("userId");
        toChatNickName = fragmentArgs.getString("nickName");
        job_id = fragmentArgs.getString("job_id");
        blacklist = fragmentArgs.getString("error");
        // The argument keys are used exactly as spelled, including "exitra_job_info", so the
        // caller must use the same keys. Either job object may be null, and onResume only inserts
        // a job marker for a non-null one.
        jobDetailData = (JobDetailData) fragmentArgs.getSerializable("exitra_job_info");
        jobListItem = (JobListItem) fragmentArgs.getSerializable("extra_job_info_list");
        sayHelloMsg = fragmentArgs.getString("extra_say_hello");
        luck_money = fragmentArgs.getString("extra_luck_money");

        mCache = ACache.get(getActivity());
        // The fields and mCache are assigned before the super call; initView and setUpView read
        // toChatUsername, chatType and mCache, so they must already be set when the view setup
        // runs.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; the three @Subscribe methods
        // below receive events only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The role must be known before any branch below, since the labels, the visible header and
        // the request parameters all depend on it.
        isCompanyUser = SharedPreferenceUtil.getInfoBoolean(getActivity(), "is_dz", false);
        llPostInfo = (LinearLayout) getView().findViewById(2131297241);
        tvInterview = (TextView) getView().findViewById(2131298365);
        tvLookResume = (TextView) getView().findViewById(2131298424);
        rlHomeTop = (RelativeLayout) getView().findViewById(2131297661);
        view_below_bottom = getView().findViewById(2131298940);

        ivUserHeadIcon = (CircleImageView) getView().findViewById(2131297011);
        tvUserName = (TextView) getView().findViewById(2131298705);
        tvPositiontitle = (TextView) getView().findViewById(2131298528);
        tvSubtitle = (TextView) getView().findViewById(2131298642);
        tvDist = (TextView) getView().findViewById(2131298265);
        // Shared image options: the same placeholder resource shows while loading, for an empty
        // URI and on failure, and images are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(2131231943)    /*设置图片下载期间显示的图片*/
                .showImageForEmptyUri(2131231943)  /*设置图片Uri为空或是错误的时候显示的图片*/
                .showImageOnFail(2131231943)       /*设置图片加载/解码过程中错误时候显示的图片*/
                .considerExifParams(true)           /*设置图片可以支持的一些旋转，切换等功能*/
                .cacheInMemory(true)                /*设置是否缓存在内存中*/
                .cacheOnDisk(true)                  /*设置是否缓存在SD卡中*/
                .build();
        // Company users, and the fixed peer "dz10000002", get call and view-resume actions with
        // the top header hidden. Everyone else gets my-interviews and view-job actions, a visible
        // header and a company info request.
        if (isCompanyUser || "dz10000002".equals(toChatUsername)) {
            tvInterview.setText("拨打电话");
            tvLookResume.setText("查看简历");
            rlHomeTop.setVisibility(View.GONE);
            view_below_bottom.setVisibility(View.GONE);
        } else {
            tvInterview.setText("我的面试");
            tvLookResume.setText("查看职位");
            rlHomeTop.setVisibility(View.VISIBLE);
            view_below_bottom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(toChatUsername)) {
                // replace removes every "dz" in the id, so "dz123" becomes "123". Such a company
                // id is what the company info request expects.
                String company_id = toChatUsername.replace("dz", "");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("company_id", company_id);
                CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getCompanyInfo", linkedHashMap, getActivity(), companyInfoHandler, MyFragmentResp.class);
            }
        }
        // The job info strip is hidden for the two fixed peers "dy10000001" and "dz10000002" and
        // shown for all other conversations.
        if ("dy10000001".equals(toChatUsername)) {
            llPostInfo.setVisibility(View.GONE);
        } else {
            if ("dz10000002".equals(toChatUsername)) {
                llPostInfo.setVisibility(View.GONE);
            } else {
                llPostInfo.setVisibility(View.VISIBLE);
            }
        }

        voiceRecorderView = (EaseVoiceRecorderView) getView().findViewById(2131298989);

        messageList = (HxEaseChatMessageList) getView().findViewById(2131297403);
        // Only group and room chats show sender nicknames, since a single chat has one known peer.
        if (chatType != 1)
            messageList.setShowUserNick(true);
        listView = messageList.getListView();

        // The listener must exist before registerExtendMenuItem, which passes it to every extend
        // menu item.
        extendMenuItemClickListener = new ExtendMenuItemClickListener(this);
        inputMenu = (EaseChatInputMenu) getView().findViewById(2131296741);
        registerExtendMenuItem();
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new ChatInputListener(this));

        // restore the draft text saved for this conversation
        String text = "";
        // Draft key example: company id "55" chatting with "dy7" gives "dz55|dy7". onPause builds
        // the key the same way, so a draft saved there is found here.
        if (isCompanyUser) {
            String key = "dz" + SharedPreferenceUtil.getInfoString(getActivity(), "companyid") + "|" + toChatUsername;
            text = mCache.getAsString(key);
            Log.i("aab", "key = " + key);
            Log.i("aab", "tempString = " + text);
        } else {
            String key = "dy" + SharedPreferenceUtil.getInfoString(getActivity(), "userId") + "|" + toChatUsername;
            text = mCache.getAsString(key);
        }
        // An empty or missing cached draft leaves the input box untouched.
        if (!TextUtils.isEmpty(text)) {
            inputMenu.getPrimaryMenu().setEditText(text);
        }

        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        // The color is passed through getColor, so the refresh spinner uses one color resource.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131100144));

        // The header buttons delegate to listener classes. Those listeners read role-dependent
        // state through the static accessors and helpers further down.
        getView().findViewById(2131297648).setOnClickListener(new MoreContactClickListener(this));

        getView().findViewById(2131297699).setOnClickListener(new ResumeOrJobListClickListener(this));
        getView().findViewById(2131297669).setOnClickListener(new CallPhoneOrInterviewClickListener(this));

        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The popup content is given a 120x120 dp layout size, while the window itself wraps its
        // content.
        popupView = getActivity().getLayoutInflater().inflate(2131493457, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Common.dip2px(getContext(), 120), Common.dip2px(getContext(), 120));
        popupView.setLayoutParams(layoutParams);
        // The last argument makes the popup focusable, and the transparent background lets an
        // outside touch dismiss it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupView.findViewById(2131298565).setOnClickListener(new RefreshChatClickListener(this));
        blacklistTextView = (TextView) popupView.findViewById(2131298192);

        Log.i("aab", "0blacklist = " + blacklist);
        // The relabelling happens only for that exact argument text; any other value keeps the
        // default block label.
        if (TextUtils.equals(blacklist, "你已经把对方拉黑")) {
            blacklistTextView.setText("取消拉黑");
        }

        blacklistTextView.setOnClickListener(new BlacklistClickListener(this));

        // The soft keyboard stays hidden when the screen opens, even though a draft may have been
        // restored into the input box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Company side: "dy" is stripped from the peer id to get the user id, and the company's
        // own id comes from preferences. The interview check result goes to interviewCheckHandler.
        if (isCompanyUser) {
            linkedHashMap.put("user_id", toChatUsername.replace("dy", ""));
            linkedHashMap.put("company_id", SharedPreferenceUtil.getInfoString(getActivity(), "companyid"));
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkIsInterview", linkedHashMap, getActivity(), interviewCheckHandler, IsInterViewResp.class);
        } else {
            // Personal side: the first two characters of the peer id are dropped, so "dz123" gives
            // company id "123". The id must have at least two characters, or substring throws.
            int start = 2;
            int end = toChatUsername.length();
            String company_id = toChatUsername.substring(start, end);
            String user_id = SharedPreferenceUtil.getInfoString(getActivity(), "userId");

            LinkedHashMap<String, String> linkedHashMap1 = new LinkedHashMap<>();
            linkedHashMap1.put("user_id", user_id);
            linkedHashMap1.put("company_id", company_id);
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showInterviewList", linkedHashMap1, getActivity(), interviewListHandler, ChatInterviewListResp.class);
        }
    }

    @Override
    public void setUpView() {
        // The nickname argument takes precedence, then the raw id. For single chats with a known
        // user profile, the profile nick replaces the raw id.
        if (!TextUtils.isEmpty(toChatNickName)) {
            titleBar.setTitle(toChatNickName);
        } else {
            titleBar.setTitle(toChatUsername);
        }
        if(chatType == 1){
            if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
                if (!TextUtils.isEmpty(toChatNickName)) {
                    titleBar.setTitle(toChatNickName);
                } else {
                    titleBar.setTitle(EaseUserUtils.getUserInfo(toChatUsername).getNick());
                }
            }
            titleBar.setRightImageResource(2131231550);
        }else{
            titleBar.setRightImageResource(2131231148);
            // Groups take their title from the locally cached group. A listener is registered so
            // removal or dismissal is noticed, and onDestroy unregisters it.
            if (chatType == 2) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (group != null)
                    titleBar.setTitle(group.getGroupName());
                // listen the event that user moved out group or group is dismissed
                groupListener = new GroupRemoveListener(this);
                EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
            } else {
                // Chat rooms must be joined first. The conversation and message list are not set
                // up here for them, because the next block skips chatType 3.
                onChatRoomViewCreation();
            }
        }

        // Opening the conversation must come before onMessageListInit, which shows the messages
        // loaded into it.
        if(chatType != 3){
            onConversationInit();
            onMessageListInit();
        }

        titleBar.setLeftLayoutClickListener(new FinishActivityClickListener2(this));

        // The right-side details action is hidden for the two fixed peers.
        if ("dy10000001".equals(toChatUsername) || "dz10000002".equals(toChatUsername)) {
            titleBar.setRightLayoutVisibility(View.GONE);
        }

        titleBar.setRightLayoutClickListener(new ChatDetailsClickListener(this));

        // The swipe layout comes from messageList in initView, so this relies on initView having
        // run first.
        setRefreshLayoutListener();

        // show forward message if the message is not null
        String forward_msg_id = getArguments().getString("forward_msg_id");
        // When launched with "forward_msg_id", the referenced message is re-sent into this
        // conversation once the view is ready.
        if (forward_msg_id != null) {
            forwardMessage(forward_msg_id);
        }
    }
    /**
     * register the extend menu items
     */
    protected void registerExtendMenuItem() {
        // Registration is index-based over the three parallel arrays.
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }

    /**
     * init conversation
     */
    public void onConversationInit() {
        // The final true creates the conversation when none exists yet, so conversation is
        // non-null afterwards. All messages are marked read on open.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        conversation.markAllMessagesAsRead();
        final List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // Example: 5 messages in memory and 50 stored gives 5 < 50 and 5 < 20, so 15 older
        // messages are loaded before the first one in memory. With none in memory, msgId stays
        // null and loading starts from the newest.
        if(msgCount < conversation.getAllMsgCount() && msgCount < pagesize){
            String msgId = null;
            if(msgs != null && msgs.size() > 0){
                msgId = msgs.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
        }
    }

    public void onMessageListInit() {
        // The custom row provider is asked for only when a host listener is set; otherwise null is
        // passed.
        messageList.init(toChatUsername, chatType, chatFragmentListener != null ?
                chatFragmentListener.onSetCustomChatRowProvider() : null);
        setListItemClickListener();
        messageList.getListView().setOnTouchListener(new HideKeyboardTouchListener(this));

        // The flag is set last, after the list is initialised and its listeners attached, so code
        // guarded by it sees a usable list.
        messageListReady = true;
    }

    protected void setListItemClickListener() {
        messageList.setItemClickListener(new ChatMessageListItemClickListener(this));
    }

    protected void setRefreshLayoutListener() {
        swipeRefreshLayout.setOnRefreshListener(new ChatRefreshListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) { // capture new image
                // cameraFile was set just before the camera launched. The capture is sent only if
                // the camera actually wrote the file.
                if (cameraFile != null && cameraFile.exists())
                    sendImageMessage(cameraFile.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_LOCAL) { // send local image
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendPicByUri(selectedImage);
                    }
                }
            } else if(requestCode == REQUEST_CODE_MAP){ //地图
                // Coordinates default to 0 when missing. A null or empty address shows a toast
                // instead of sending.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationAddress = data.getStringExtra("address");
                if(locationAddress != null && !locationAddress.equals("")){
                    sendLocationMessage(latitude, longitude, locationAddress);
                }else{
                    Toast.makeText(getActivity(), 2131690034, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the list may not be ready (chat rooms, or before setup), so refresh
        // is skipped.
        if (messageListReady) {
            messageList.refresh();
        }
        EaseUI.getInstance().pushActivity(getActivity());
        // This pairs with removeMessageListener in onStop.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        // Inserts at most one local "look_position" marker. The messages are scanned for that type
        // attribute, and only when none is found is a marker built from jobDetailData.
        if (jobDetailData != null) {
            List<EMMessage> msgs = conversation.getAllMessages();
            boolean hasJob = false;
            for (int i = 0; i < msgs.size(); i++) {
                EMMessage msg = msgs.get(i);
                String type = msg.getStringAttribute("type", null);
                if ("look_position".equals(type)) {
                    hasJob = true;
                    break;
                }
            }
            if (!hasJob) {
                HttpLog.i("aab", "type = 1");
                EMMessage emMessage = EMMessage.createTxtSendMessage("您查看了对方的职位", toChatUsername);
                emMessage.setAttribute("type", "look_position");
                emMessage.setAttribute("job_id", jobDetailData.job_id);
                emMessage.setAttribute("merchant_id", jobDetailData.merchant_id);
                emMessage.setAttribute("job_title", jobDetailData.job_title);
                emMessage.setAttribute("head_count", jobDetailData.head_count);
                emMessage.setAttribute("welfare_tags", jobDetailData.welfare_tags);
                // Only this path appends "元/月" (yuan per month) to the salary; the jobListItem
                // path below stores base_treatment unchanged.
                emMessage.setAttribute("base_treatment_max", jobDetailData.base_treatment_max + "元/月");
                emMessage.setAttribute("logo1", jobDetailData.logo1);
                // insertMessage only stores the marker in the local conversation; nothing is sent
                // to the peer. refreshSelectLast then scrolls to show it.
                conversation.insertMessage(emMessage);
                messageList.refreshSelectLast();
            }
        }
        // Same one-time marker check as above, filled from a list item instead of the job detail.
        if (jobListItem != null) {
            List<EMMessage> msgs = conversation.getAllMessages();
            boolean hasJob = false;
            for (int i = 0; i < msgs.size(); i++) {
                EMMessage msg = msgs.get(i);
                String type = msg.getStringAttribute("type", null);
                if ("look_position".equals(type)) {
                    hasJob = true;
                    break;
                }
            }
            if (!hasJob) {
                HttpLog.i("aab", "type = 2");
                EMMessage emMessage = EMMessage.createTxtSendMessage("您查看了对方的职位", toChatUsername);
                emMessage.setAttribute("type", "look_position");
                emMessage.setAttribute("job_id", jobListItem.job_id);
                emMessage.setAttribute("merchant_id", jobListItem.merchant_id);
                emMessage.setAttribute("job_title", jobListItem.job_title);
                emMessage.setAttribute("head_count", jobListItem.head_count);
                // Appending an empty string turns welfare_tags into a String, whatever its
                // declared type, before it is stored as an attribute.
                emMessage.setAttribute("welfare_tags", jobListItem.welfare_tags + "");
                emMessage.setAttribute("base_treatment_max", jobListItem.base_treatment);
                emMessage.setAttribute("logo1", jobListItem.logo);
                conversation.insertMessage(emMessage);
                messageList.refreshSelectLast();
            }
        }


        // A non-empty "extra_luck_money" argument inserts a single local "luck_money" notice,
        // again skipped when one already exists.
        if (!TextUtils.isEmpty(luck_money)) {
            HttpLog.i("aab", "luck_money");
            List<EMMessage> msgs = conversation.getAllMessages();
            boolean hasJob = false;
            for (int i = 0; i < msgs.size(); i++) {
                EMMessage msg = msgs.get(i);
                String type = msg.getStringAttribute("type", null);
                if ("luck_money".equals(type)) {
                    hasJob = true;
                    break;
                }
            }
            if (!hasJob) {
                EMMessage emMessage = EMMessage.createTxtSendMessage("收到红包", toChatUsername);
                emMessage.setAttribute("type", "luck_money");
                conversation.insertMessage(emMessage);
                messageList.refreshSelectLast();
            }
        }

        // The greeting is actually sent through sendHxMessage, unlike the markers, and only once
        // per conversation. It is never sent to the two fixed peers.
        if (!"dy10000001".equals(toChatUsername) && !"dz10000002".equals(toChatUsername)
                && !TextUtils.isEmpty(sayHelloMsg)) {
            List<EMMessage> msgs = conversation.getAllMessages();
            boolean hasSayHello = false;
            for (int i = 0; i < msgs.size(); i++) {
                EMMessage msg = msgs.get(i);
                String type = msg.getStringAttribute("type", null);
                if ("SAY_HELLO".equals(type)) {
                    hasSayHello = true;
                    break;
                }
            }
            if (!hasSayHello) {
                EMMessage emMessage = EMMessage.createTxtSendMessage(sayHelloMsg, toChatUsername);
                emMessage.setAttribute("type", "SAY_HELLO");
                sendHxMessage(emMessage);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(ChatMessageEvent event) {
        // post_resume sends two requests: a resume preview with no parameters, and a resume
        // application for this company id, tagged channel_type "jp", with the job and merchant ids
        // carried by the event.
        if ("post_resume".equals(event.resultStatus)) {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            CommonController.getInstance().post("http://api.recruit.example/User/getResumePreviewInfoV3", linkedHashMap, getActivity(), resumePreviewHandler, MyResumePreviewInfoResp.class);

            int start = 2;
            int end = toChatUsername.length();
            String company_id = toChatUsername.substring(start, end);
            String user_id = SharedPreferenceUtil.getInfoString(getActivity(), "userId");

            LinkedHashMap<String, String> linkedHashMap1 = new LinkedHashMap<>();
            linkedHashMap1.put("company_id", company_id);
            linkedHashMap1.put("channel_type", "jp");
            linkedHashMap1.put("user_id", user_id);
            linkedHashMap1.put("job_id", event.job_id);
            linkedHashMap1.put("merchant_id", event.merchant_id);
            CommonController.getInstance().post("http://api.recruit.example/User/applyResumeV2", linkedHashMap1, getContext(), applyResumeResultHandler, BaseBean.class);
        } else if ("interview".equals(event.resultStatus)) {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // Marks the interview named by the event with status "2"; the reply goes to
            // interviewStatusHandler.
            linkedHashMap.put("status", "2");
            linkedHashMap.put("interview_id", event.interviewId);
            CommonController.getInstance().post("http://api.recruit.example/User/setInterviewStatusV2", linkedHashMap, getActivity(), interviewStatusHandler, BaseBean.class);
        } else if ("invite_history".equals(event.resultStatus)) {
            // Inserts a local card for one interview invitation, copying the event's salary,
            // contact, phone, address, time and title into attributes.
            EMMessage emMessage = EMMessage.createTxtSendMessage("单个邀约", toChatUsername);
            emMessage.setAttribute("type", "invite_history_item");
            emMessage.setAttribute("first_salary", event.first_salary);
            emMessage.setAttribute("contact", event.contact);
            emMessage.setAttribute("phone_number", event.phone_number);
            emMessage.setAttribute("address", event.address);
            emMessage.setAttribute("interview_time", event.interview_time);
            emMessage.setAttribute("title", event.title);
            conversation.insertMessage(emMessage);
            messageList.refreshSelectLast();
        } else if ("invite_success".equals(event.resultStatus)) {
            // Inserts a local "message_mention" notice after a successful invitation; nothing is
            // sent.
            EMMessage emMessage = EMMessage.createTxtSendMessage("交换信息", toChatUsername);
            emMessage.setAttribute("type", "message_mention");
            emMessage.setAttribute("message", "您已发出面试邀约");
            conversation.insertMessage(emMessage);
            messageList.refreshSelectLast();
        }
    }

    @Subscribe
    public void onEventMainThread(HistoryMessageEvent event) {
        // Company users fetch the interview list for this user into interviewHistoryHandler.
        // Personal users open ChatInterviewListActivity with their own id and the company id taken
        // from the peer id.
        if (isCompanyUser) {
            int start = 2;
            int end = toChatUsername.length();
            String user_id = toChatUsername.substring(start, end);
            String company_id = SharedPreferenceUtil.getInfoString(getActivity(), "companyid");

            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("user_id", user_id);
            linkedHashMap.put("company_id", company_id);
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/showInterviewList", linkedHashMap, getActivity(), interviewHistoryHandler, ChatInterviewListResp.class);
        } else {
            int start = 2;
            int end = toChatUsername.length();
            String company_id = toChatUsername.substring(start, end);
            String user_id = SharedPreferenceUtil.getInfoString(getActivity(), "userId");
            Intent intent = new Intent(getActivity(), ChatInterviewListActivity.class);
            intent.putExtra("userId", user_id);
            intent.putExtra("companyid", company_id);
            startActivity(intent);
        }
    }

    @Subscribe
    public void onEventMainThread(LuckyMoneyGetEvent event) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("user_id", event.user_id);
        linkedHashMap.put("hb_id", event.hb_id);
        // The ids are stored before posting so the reply handler can read them back through the
        // static getters.
        luckyHbId = event.hb_id;
        luckyUserId = event.user_id;
        CommonController.getInstance().postWithAK("https://jp.recruit.example/jp/v1/wallet/isGetRedpacke", linkedHashMap, getActivity(), luckyMoneyHandler, LuckyMoneyDetailResp.class);
    }

    @Subscribe
    public void onEventMainThread(ExchangeContactEvent event) {
        // The message is looked up without marking it read. Removing and re-inserting it writes
        // the changed "is_exchange" attribute back into the conversation before the list
        // refreshes.
        EMMessage message = conversation.getMessage(event.msg_id, false);
        message.setAttribute("is_exchange", event.exchange);
        conversation.removeMessage(event.msg_id);
        conversation.insertMessage(message);
        messageList.refresh();
    }

    @Override
    public void onStop() {
        // Listener removal and popActivity pair with onResume, so an activity stopped behind
        // another does not keep receiving messages.
        super.onStop();
        // unregister this event listener when this activity enters the
        // background
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);

        // remove activity from foreground activity list
        EaseUI.getInstance().popActivity(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();

        // save the draft text for this conversation
        String text = inputMenu.getPrimaryMenu().getEditText();
        Log.i("aab", "text = " + text);
        // Uses the same key scheme as initView. An empty input box is saved too, which replaces
        // any earlier draft with empty text.
        String key;
        if (isCompanyUser) {
            key = "dz" + SharedPreferenceUtil.getInfoString(getActivity(), "companyid") + "|" + toChatUsername;
            mCache.put(key, text);
        } else {
            key = "dy" + SharedPreferenceUtil.getInfoString(getActivity(), "userId") + "|" + toChatUsername;
            mCache.put(key, text);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown step undoes a registration: EventBus from onCreate, the group listener
        // from setUpView, and the room join and room listener for chat rooms.
        EventBus.getDefault().unregister(this);

        // 注销 groupListener
        if (groupListener != null){
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        }
        if (chatType == 3) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
        }
        if(chatRoomListener != null){
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomListener);
        }
    }

    public void onBackPressed() {
        // The activity finishes only when the input menu's onBackPressed returns true; a chat room
        // is left at the same time.
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
            if (chatType == 3) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
            }
        }
    }

    protected void onChatRoomViewCreation() {
        // The progress dialog is handed to the join callback together with the fragment; the
        // callback receives the join result.
        final ProgressDialog pd = ProgressDialog.show(getActivity(), "", "Joining......");
        EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new JoinChatRoomCallback(this, pd));
    }

    public void addChatRoomChangeListenr(){
        // The listener is kept in a field so onDestroy can remove exactly this instance.
        chatRoomListener = new ChatRoomChangeListener(this);
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
    }

    public void showChatroomToast(String toastContent) {
        // Posting to the UI thread lets callbacks running on other threads show a toast.
        getActivity().runOnUiThread(new ToastTask(this, toastContent));
    }

    /**
     * send TextMessage
     * @param content message content
     */
    public void sendTextMessage(String content) {
        // The text, expression, voice, image, location, video and file senders only build the
        // message for toChatUsername and hand it to sendHxMessage.
        sendHxMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    /**
     * send BigExpressionMessage
     * @param name expression name
     * @param identityCode expression id
     */
    public void sendBigExpressionMessage(String name, String identityCode) {
        sendHxMessage(EaseCommonUtils.createExpressionMessage(toChatUsername, name, identityCode));
    }

    /**
     * send voice sendMessage
     * filePath local file path
     */
    public void sendVoiceMessage(String filePath, int length) {
        sendHxMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
    }

    /**
     * send image
     * imagePath image path
     */
    protected void sendImageMessage(String imagePath) {
        sendHxMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    /**
     * send location sendMessage
     */
    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendHxMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername));
    }

    /**
     * send video sendMessage
     * videoPath the video path
     */
    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendHxMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    /**
     * send file sendMessage
     * param filePath path of file
     */
    protected void sendFileMessage(String filePath) {
        sendHxMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
    }

    /**
     * send message to server
     * message
     */
    public void sendHxMessage(EMMessage message) {
        // A null message is ignored. Otherwise the host listener may add attributes first, since
        // they must be on the message before it is sent.
        if (message == null) {
            return;
        }
        if (chatFragmentListener != null) {
            //设置扩展属性
            chatFragmentListener.onSetMessageAttributes(message);
        }

        // Messages are built as single-chat sends, so only group and room conversations need their
        // chat type changed.
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if(chatType == 3){
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        // Without a ready list (chat room before setup) the message is still sent, just not shown
        // yet.
        if (messageListReady) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * resend message
     * message
     */
    public void resendMessage(EMMessage message) {
        // Resetting the status to CREATE lets sendMessage treat the failed message as a new send;
        // refresh redraws its status.
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    /**
     * according to image's Uri send sendMessage
     * selectedImage
     */
    protected void sendPicByUri(Uri selectedImage) {
        // Asks the content resolver for the file path column of the picked image.
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            // Both a null path and the literal text "null" count as missing and show a centered
            // toast.
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(getActivity(), 2131689674, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(picturePath);
        } else {
            // With no cursor, the URI path is treated as a plain file path that must exist.
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(getActivity(), 2131689674, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;

            }
            sendImageMessage(file.getAbsolutePath());
        }
    }

    /**
     * send file
     * @param uri file uri
     */
    protected void sendFileByUri(Uri uri){
        String filePath = null;
        // Content URIs are resolved through the data column, file URIs give their path directly,
        // and any other scheme leaves filePath null and shows the toast below.
        if("content".equalsIgnoreCase(uri.getScheme())){
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if(cursor.moveToFirst()){
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if("file".equalsIgnoreCase(uri.getScheme())){
            filePath = uri.getPath();
        }
        if (filePath == null) {
            Toast.makeText(getActivity(), 2131689502, Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(getActivity(), 2131689502, Toast.LENGTH_SHORT).show();
            return;
        }
        // The size limit is 10 * 1024 * 1024 = 10,485,760 bytes; larger files get a toast and are
        // not sent.
        if(file.length() > 10 * 1024 * 1024){
            Toast.makeText(getActivity(), 2131689559, Toast.LENGTH_SHORT).show();
            return;
        }
        sendFileMessage(filePath);
    }

    /**
     * capture new image
     */
    public void selectPicFromCamera() {
        // Without external storage there is nowhere to put the capture, so the camera is not
        // launched.
        if (!EaseCommonUtils.isExitsSdcard()) {
            Toast.makeText(getActivity(), 2131689990, Toast.LENGTH_SHORT).show();
            return;
        }

        // The file name joins the current chat user id, the current time in milliseconds and
        // ".jpg", giving a new name per capture. The parent folders are created before the camera
        // writes.
        cameraFile = new File(PathUtil.getInstance().getImagePath(),
                EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)), REQUEST_CODE_CAMERA);
    }

    /**
     * select local image
     */
    public void selectPicFromLocal() {
        Intent intent;
        // Below API 19 a generic image chooser is used; from 19 on, the picker opens the external
        // images collection directly.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        }
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * clear group/conversation sendMessage
     */
    protected void emptyHistory() {
        String msg = getResources().getString(2131689581);
        // The confirm dialog's listener performs the clearing; nothing is removed until the user
        // confirms.
        EaseAlertDialog alertDialog = new EaseAlertDialog(getActivity(), null, msg, null, new DeleteConversationConfirmListener(this), true);
        alertDialog.show();
    }

    /**
     * jump to group details
     */
    public void toGroupDetails(){
        // Groups need a locally cached group, or a toast shows. Rooms go straight to the host
        // callback, and single chats do nothing here.
        if(chatType == 2){
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            if(group == null){
                Toast.makeText(getActivity(), 2131689764, Toast.LENGTH_SHORT).show();
                return;
            }
            if (chatFragmentListener != null) {
                chatFragmentListener.onEnterToChatDetails();
            }
        }else if(chatType == 3){
            if (chatFragmentListener != null) {
                chatFragmentListener.onEnterToChatDetails();
            }
        }
    }

    /**
     * hide keyboard
     */
    public void hideKeyboard() {
        // The check compares only against SOFT_INPUT_STATE_HIDDEN, so the ALWAYS_HIDDEN mode set
        // in initView still passes. The keyboard is hidden only when some view has focus.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * for forward message
     * forward_msg_id
     */
    protected void forwardMessage(String forward_msg_id) {
        // Text messages are re-sent as text, or as a big expression when flagged with
        // "em_is_big_expression". Images are re-sent from the local file, and every other type is
        // not forwarded.
        EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                if (forward_msg.getBooleanAttribute("em_is_big_expression", false)) {
                    sendBigExpressionMessage(((EMTextMessageBody) forward_msg.getBody()).getMessage(), forward_msg.getStringAttribute("em_expression_id", null));
                } else {
                    // get the content and send it
                    String content = ((EMTextMessageBody) forward_msg.getBody()).getMessage();
                    sendTextMessage(content);
                }
                break;
            case IMAGE:
                // send image
                String filePath = ((EMImageMessageBody) forward_msg.getBody()).getLocalUrl();
                // When the local original is gone, the thumbnail path is sent instead. A null
                // local path sends nothing.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // send thumb nail if original image does not exist
                        filePath = ((EMImageMessageBody) forward_msg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath);
                }
                break;
            default:
                break;
        }

        // When the forwarded message came from a chat room, that room is left after forwarding.
        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forward_msg.getTo());
        }
    }

    public void setChatFragmentListener(EaseChatFragmentListener chatFragmentListener){
        this.chatFragmentListener = chatFragmentListener;
    }

    /**
     * The type picks the hint: "weixin" and "mobile" get their own hints, and any other value
     * falls to the QQ hint. The dialog is kept in myDialogV3 so handlers can reach it through
     * getMyDialogV3.
     */
    public void showDialog(final String type) {
        EditText editText = new EditText(getActivity());
        if (type.equals("weixin")) {
            editText.setHint("输入微信号");
        } else if (type.equals("mobile")) {
            editText.setHint("输入手机号");
        } else {
            editText.setHint("输入QQ号");
        }
        editText.setTextColor(getActivity().getResources().getColor(2131099879));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        editText.setPadding(10, 20, 10, 20);
        myDialogV3 = new MyDialogV3(getActivity(), "提示", "", type, new PhoneInputConfirmListener(this, type));
        myDialogV3.show();
    }

    /**
     * Builds a local "look_position" marker from the first job in companyJobListResp. That
     * response must have been stored through setCompanyJobListResp with a non-empty list before
     * this is called.
     */
    public static void sendLookPositionMessage(HxEaseChatFragment chatFragment) {
        EMMessage emMessage = EMMessage.createTxtSendMessage("您查看了对方的职位", chatFragment.toChatUsername);
        emMessage.setAttribute("type", "look_position");
        emMessage.setAttribute("job_id", chatFragment.companyJobListResp.list.get(0).job_id);
        emMessage.setAttribute("merchant_id", chatFragment.companyJobListResp.list.get(0).merchant_id);
        emMessage.setAttribute("job_title", chatFragment.companyJobListResp.list.get(0).job_title);
        emMessage.setAttribute("head_count", chatFragment.companyJobListResp.list.get(0).head_count);
        emMessage.setAttribute("welfare_tags", chatFragment.companyJobListResp.list.get(0).welfare_tags);
        emMessage.setAttribute("base_treatment_max", chatFragment.companyJobListResp.list.get(0).base_treatment_max);
        emMessage.setAttribute("logo1", chatFragment.companyJobListResp.list.get(0).logo1);
        chatFragment.conversation.insertMessage(emMessage);
        chatFragment.messageList.refreshSelectLast();
    }

    /**
     * Shows a full-screen list dialog. Picking an entry goes to SendJobPositionListener, while the
     * back icon, the title and one more view each close the dialog through their own listeners.
     */
    public static void showCategoryDialog(HxEaseChatFragment chatFragment, final List data, final String title) {
        View view = chatFragment.getActivity().getLayoutInflater().inflate(2131493490, null);
        final Dialog dialog = new Dialog(chatFragment.getActivity(), 2131755595);
        ListView lv = (ListView) view.findViewById(2131297334);
        ImageView ivBack = (ImageView) view.findViewById(2131296805);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new DialogCancelClickListener10(chatFragment, dialog));
        TextView tvTitle = (TextView) view.findViewById(2131298669);
        tvTitle.setText(title);
        tvTitle.setOnClickListener(new DialogDismissClickListener7(chatFragment, dialog));

        /* 设置自定义适配器 */
        CategoryAdapter adapter = new CategoryAdapter(chatFragment.getActivity(), data, new SendJobPositionListener(chatFragment, dialog));
        // The title feature must be removed before setContentView, which Android requires for
        // requestWindowFeature.
        lv.setAdapter(adapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(2131755572);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        view.findViewById(2131296390).setOnClickListener(new DismissDialogListener4(chatFragment, dialog));

        // The MATCH_PARENT width and height are applied by passing the changed attributes back to
        // the dialog.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void showCallDialog(HxEaseChatFragment chatFragment, String message) {
        // The dialog is stored in callDialog so listeners can reach it through getCallDialog. Its
        // three listeners handle its actions and dismissal.
        chatFragment.callDialog = new CallDialog(chatFragment.getActivity(), message,
                new ReportClickListener2(chatFragment),
                new DismissPopupClickListener(chatFragment),
                new SelectSetClickListener2(chatFragment));
        chatFragment.callDialog.show();
    }

    /**
     * The sender id is built from the role: "dz" plus company id, or "dy" plus user id, so company
     * "55" sends from "dz55". The reply goes to checkMsgHandler.
     */
    public static void checkEasemobMsg(HxEaseChatFragment chatFragment) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (chatFragment.isCompanyUser) {
            linkedHashMap.put("to_user_id", chatFragment.toChatUsername);
            linkedHashMap.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "companyid"));
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", linkedHashMap, chatFragment.getActivity(), chatFragment.checkMsgHandler, BaseBean.class);
        } else {
            linkedHashMap.put("to_user_id", chatFragment.toChatUsername);
            linkedHashMap.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "userId"));
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", linkedHashMap, chatFragment.getActivity(), chatFragment.checkMsgHandler, BaseBean.class);
        }
    }

    /**
     * Uses the same sender id rule as checkEasemobMsg, adding the exchange type and the stored
     * exchangeNum.
     */
    public static void checkExchangeMsg(HxEaseChatFragment chatFragment, String exchangeType) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (chatFragment.isCompanyUser) {
            linkedHashMap.put("to_user_id", chatFragment.toChatUsername);
            linkedHashMap.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "companyid"));
        } else {
            linkedHashMap.put("to_user_id", chatFragment.toChatUsername);
            linkedHashMap.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "userId"));
        }

        linkedHashMap.put("type", exchangeType);
        linkedHashMap.put("num", chatFragment.exchangeNum);
        // The type is stored before posting so exchangeHandler can read it back through
        // getExchangeType when the reply arrives.
        chatFragment.exchangeType = exchangeType;
        CommonController.getInstance().post("https://api.recruit.example/FastRecruit/isExchangeMsg", linkedHashMap, chatFragment.getActivity(), chatFragment.exchangeHandler, BaseBean.class);
    }

    /**
     * The listener receives the nickname argument, or the raw id when it is empty. The prompt
     * itself shows the nick from EaseUserUtils, and the listener class depends on the role.
     */
    public static void reportUser(HxEaseChatFragment chatFragment) {
        String nickName;
        if (!TextUtils.isEmpty(chatFragment.toChatNickName)) {
            nickName = chatFragment.toChatNickName;
        } else {
            nickName = chatFragment.toChatUsername;
        }
        if (chatFragment.isCompanyUser){
            chatFragment.myDialog = new MyDialog(chatFragment.getActivity(), "提示", "确定要举报" + EaseUserUtils.getUserInfo(chatFragment.toChatUsername).getNick() + "吗？",new ReportAsCompanyListener(chatFragment,nickName));
        }else {
            chatFragment.myDialog = new MyDialog(chatFragment.getActivity(), "提示", "确定要举报" + EaseUserUtils.getUserInfo(chatFragment.toChatUsername).getNick() + "吗？",new ReportAsUserListener(chatFragment,nickName));
        }
        chatFragment.myDialog.show();
    }

    public static void dismissPopupWindow(HxEaseChatFragment chatFragment) {
        if (chatFragment.popupWindow.isShowing()) {
            chatFragment.popupWindow.dismiss();
        }
    }

    /**
     * Same pattern as reportUser, with unblock listeners. The dialog replaces any earlier one in
     * myDialog.
     */
    public static void cancelBlacklist(HxEaseChatFragment chatFragment) {
        String nickName;
        if (!TextUtils.isEmpty(chatFragment.toChatNickName)) {
            nickName = chatFragment.toChatNickName;
        } else {
            nickName = chatFragment.toChatUsername;
        }
        if (chatFragment.isCompanyUser) {
            chatFragment.myDialog = new MyDialog(chatFragment.getActivity(), "提示", "确定要取消拉黑" + EaseUserUtils.getUserInfo(chatFragment.toChatUsername).getNick() + "吗？",new UnblockCompanyListener(chatFragment,nickName));
        } else {
            chatFragment.myDialog = new MyDialog(chatFragment.getActivity(), "提示", "确定要取消拉黑" + EaseUserUtils.getUserInfo(chatFragment.toChatUsername).getNick() + "吗？",new UnblockUserListener(chatFragment,nickName));
        }
        chatFragment.myDialog.show();
    }

    /**
     * Same pattern with block listeners. Confirmation is handled entirely by the chosen listener.
     */
    public static void blacklistUser(HxEaseChatFragment chatFragment) {
        String nickName;
        if (!TextUtils.isEmpty(chatFragment.toChatNickName)) {
            nickName = chatFragment.toChatNickName;
        } else {
            nickName = chatFragment.toChatUsername;
        }
        if (chatFragment.isCompanyUser) {
            chatFragment.myDialog = new MyDialog(chatFragment.getActivity(), "提示", "确定要拉黑" + EaseUserUtils.getUserInfo(chatFragment.toChatUsername).getNick() + "吗？", new BlockCompanyListener(chatFragment,nickName));
        } else {
            chatFragment.myDialog = new MyDialog(chatFragment.getActivity(), "提示", "确定要拉黑" + EaseUserUtils.getUserInfo(chatFragment.toChatUsername).getNick() + "吗？", new BlockUserListener(chatFragment,nickName));
        }
        chatFragment.myDialog.show();
    }

    /**
     * The popup is anchored below one view of the title bar and stays open on outside touches
     * while showing.
     */
    public static void showPopupWindow(HxEaseChatFragment chatFragment) {
        chatFragment.popupWindow.showAsDropDown(chatFragment.titleBar.findViewById(2131297531));
        chatFragment.popupWindow.setOutsideTouchable(false);
    }

    /**
     * Sends the exchange content with the same sender id rule and exchangeNum as checkExchangeMsg;
     * the reply goes to exchangeMsgHandler.
     */
    public static void sendExchangeMsg(HxEaseChatFragment chatFragment, final String exchangeType, String content) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        if (chatFragment.isCompanyUser) {
            linkedHashMap.put("to_user_id", chatFragment.toChatUsername);
            linkedHashMap.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "companyid"));
        } else {
            linkedHashMap.put("to_user_id", chatFragment.toChatUsername);
            linkedHashMap.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(chatFragment.getActivity(), "userId"));
        }

        linkedHashMap.put("type", exchangeType);
        linkedHashMap.put("num", chatFragment.exchangeNum);
        linkedHashMap.put("content", content);
        CommonController.getInstance().post("https://api.recruit.example/FastRecruit/exchangeMsg", linkedHashMap, chatFragment.getActivity(), chatFragment.exchangeMsgHandler, BaseBean.class);
    }
}
