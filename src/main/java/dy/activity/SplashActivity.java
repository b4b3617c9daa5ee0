/*
 * Runs the app's launch screen. On API 23 and above it first routes through a permissions screen,
 * and only then does initSplash set up the countdown timer, views and analytics config. initSplash
 * then fires the backend requests: uid, device id, push-device registration, completion and
 * register-step status for logged-in users, and the update check. loadSplashAd either shows a
 * cached ad or starts a three-second countdown, and always requests a fresh ad. The public static
 * accessors let the helper listener and handler classes read and write this activity's private
 * state. Those helpers call back into loadSplashAd, downloadApk, navigateNext, startUpdateDownload
 * and installApk, all of which assume initSplash has already assigned the timer, views, cache and
 * update response.
 */
package dy.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.litesuits.http.log.HttpLog;
import com.litesuits.http.network.Network;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.peldavik.base.util.Util;

import dy.activity.register.RegisterHelper;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.AppsItem;
import dy.bean.BaseBean;
import dy.bean.CompleteResp;
import dy.bean.GetDidResp;
import dy.bean.JobResponse;
import dy.bean.RegisterStepBean;
import dy.bean.SplashResp;
import dy.bean.UpdateResp;
import dy.controller.CommonController;
import dy.download.AppEvent;
import dy.download.DownloadUtils;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMainActivity;
import dy.dz.FinishInfoActivity;
import dy.event.DownloadNotificationService;
import dy.job.MainActivity;
import dy.util.ACache;
import dy.util.Common;
import dy.util.PermissionsActivity;
import dy.util.PermissionsChecker;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.StatusBarUtils;
import dy.view.SplashDialog;
import dy.view.SplashDownloadDialog;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import unnamed.SplashLoginHandler;
import unnamed.SplashExitKeyListener;
import unnamed.ApkInstallClickListener;
import unnamed.DialogCancelClickListener;
import unnamed.DialogBackKeyListener;
import unnamed.SplashImageLoadListener;
import unnamed.SplashAdClickListener;
import unnamed.SplashSkipClickListener;
import unnamed.UrgentHireClickListener;
import unnamed.NetDialogCancelClickListener;
import unnamed.NetDialogBackKeyListener;
import unnamed.UpdateRespHandler;
import unnamed.ApkDownloadListener;
import unnamed.StartupRunnable;
import unnamed.SplashRespHandler;
import unnamed.CountdownTextHandler;
import unnamed.ProgressDialogHandler;
import unnamed.CompleteRespHandler;
import unnamed.GetDidRespHandler;
import unnamed.CountdownTask;
import unnamed.ApkOpenClickListener;

public class SplashActivity extends InstrumentedActivity {


    /**
     * Action string that both the IntentFilter in registerMessageReceiver and the check in
     * MessageReceiver.onReceive match on.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Assigned only in registerMessageReceiver, which only initSplash calls. onDestroy therefore
     * null-checks it before unregistering, in case initSplash never ran because the activity
     * finished from the permissions screen.
     */
    private MessageReceiver messageReceiver;

    private ConnectivityManager connectivityManager;
    private ImageView ivSplashLogo;
    /**
     * Created in onCreate before the SDK check, so it exists even on devices below API 23, where
     * it is never consulted.
     */
    private PermissionsChecker permissionsChecker;
    private SplashMyDialogNew updateDialog;
    private SplashDownloadDialog downloadDialog;
    private DisplayImageOptions options;
    private String deviceId;
    /**
     * A TimerTask can be scheduled only once; a second schedule call on the same task throws
     * IllegalStateException, which loadSplashAd's catch logs. initSplash builds a fresh timer and
     * task on every call.
     */
    private TimerTask timerTaskload;
    private Timer timer;
    private ACache aCache;
    private ImageView adView;
    private TextView countdownText;
    /**
     * Null until setResp stores a device-id response. While it is null or has an empty did,
     * initSplash requests a new device id instead of showing the logo.
     */
    private GetDidResp resp;
    private PackageManager pm;
    private String version;
    private String renewStr;
    /**
     * Download URL of the new build. Read by startUpdateDownload and exposed to listeners through
     * getApkUrl.
     */
    private String urlstr;
    /**
     * Source of the version and size that downloadApk and installApk use to build and verify the
     * APK file path. Those methods need it non-null with a non-null list.
     */
    private UpdateResp updateResp;
    public SplashDialog myDialog;
    public SplashMyDialog myNetDialog;
    private String apkPath;

    private final int INTERVAL_DEFAULT = 30 * 60;
    // 需要定位权限
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Setter that returns the value it assigns, so a caller can use it like an assignment
     * expression.
     */
    public static int setSecondNum(SplashActivity activity, int secondNum) {
        activity.secondNum = secondNum;
        return secondNum;
    }

    public static GetDidResp setResp(SplashActivity activity, GetDidResp resp) {
        activity.resp = resp;
        return resp;
    }

    public static ACache getACache(SplashActivity activity) {
        return activity.aCache;
    }

    public static String setApkPath(SplashActivity activity, String apkPath) {
        activity.apkPath = apkPath;
        return apkPath;
    }

    public static void startDownload(SplashActivity activity, AppsItem item) {
        activity.downloadApk(item);
    }

    public static int getCountdownSeconds(SplashActivity activity) {
        return activity.secondNum;
    }

    public static TextView getCountdownText(SplashActivity activity) {
        return activity.countdownText;
    }

    public static SplashDownloadDialog getDownloadDialog(SplashActivity activity) {
        return activity.downloadDialog;
    }

    public static GetDidResp getDidResp(SplashActivity activity) {
        return activity.resp;
    }

    public static ImageView getSplashLogo(SplashActivity activity) {
        return activity.ivSplashLogo;
    }

    public static ImageLoader getImageLoader(SplashActivity activity) {
        return activity.imageLoader;
    }

    // 返回递减前的秒数
    public static int decrementSecondNum(SplashActivity activity) {
        return activity.secondNum--;
    }

    public static Handler getCountdownHandler(SplashActivity activity) {
        return activity.countdownHandler;
    }

    public static boolean isFinished(SplashActivity activity) {
        return activity.isFinish;
    }

    public static Timer getCountdownTimer(SplashActivity activity) {
        return activity.timer;
    }

    public static UpdateResp getUpdateResp(SplashActivity activity) {
        return activity.updateResp;
    }

    public static String getApkPath(SplashActivity activity) {
        return activity.apkPath;
    }

    public static String getApkUrl(SplashActivity activity) {
        return activity.urlstr;
    }

    public static SplashMyDialogNew getUpdateDialog(SplashActivity activity) {
        return activity.updateDialog;
    }

    public static void showSplashAd(SplashActivity activity) {
        activity.loadSplashAd();
    }

    public static TimerTask getTimerTask(SplashActivity activity) {
        return activity.timerTaskload;
    }

    /**
     * Always returns true after setting the flag that isFinished reports.
     */
    public static boolean markSplashFinished(SplashActivity activity) {
        activity.isFinish = true;
        return true;
    }

    /**
     * Exposes progressHandler under this name to the helper classes.
     */
    public static Handler getJumpHandler(SplashActivity activity) {
        return activity.progressHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup runs before setContentView.
        iniStatusBar();
        permissionsChecker = new PermissionsChecker(this);
        setContentView(R.layout.activity_splash);
        // android 6.0 以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            // 缺少权限时, 进入权限配置页面
            if (permissionsChecker.lacksPermissions(permissions)) {
                // Uses request code 1. Whatever the permissions screen returns, onActivityResult
                // decides whether initSplash runs or the activity finishes, so initSplash is never
                // called directly on this path.
                PermissionsActivity.startActivityForResult(this, 1, permissions);
            } else {
                initSplash();
            }
        } else {
            initSplash();
        }

    }

    public void iniStatusBar() {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.trans_half));
    }

    private void initSplash() {
        // Each call creates a new timer and task, so a repeated initSplash never reuses a task
        // that was already scheduled.
        timer = new Timer();
        timerTaskload = new CountdownTask(SplashActivity.this);

        ivSplashLogo = (ImageView) findViewById(R.id.iv_splash_logo);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.default_image) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.default_image) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build();
        // Analytics is configured here: debug off, automatic exception capture on, and reports
        // sent at app launch.
        StatConfig.setDebugEnable(false);
        // 基础统计API
        StatConfig.setAutoExceptionCaught(true);
        StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
        // Must be assigned before loadSplashAd runs, because that method reads the cached
        // splash_resp object from it.
        aCache = ACache.get(SplashActivity.this);
        ScreenManager.getScreenManager().pushActivity(SplashActivity.this);

        adView = (ImageView) findViewById(R.id.iv_ad);
        countdownText = (TextView) findViewById(R.id.tv_timetext_isbillong_inviate);
        Common.initSDK(this);


        registerMessageReceiver();
        HttpLog.e("SharedPreferenceUtil.getInfoString(SplashActivity.this, ArgsKeyList.UID)" + SharedPreferenceUtil.getInfoString(SplashActivity.this, "uid"));
        // Requests a uid only when none is stored. uidHandler receives the reply and does not
        // block the rest of this method.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(SplashActivity.this, "uid"))) {
            CommonController.getInstance().postNoProgressDialog("http://api.recruit-app.example/User/getUid", new LinkedHashMap<String, String>(),
                    SplashActivity.this, uidHandler, BaseBean.class);
        }
        String phoneName = android.os.Build.MODEL;
        // Used both as dsn for the device-id request and as openudid for push-device registration.
        deviceId = DeviceUtils.getUniqueDeviceId();

        // With a stored device id the logo is shown, or hidden when the response has no logo URL.
        // Otherwise the device-id request is sent and didHandler processes its reply.
        if (resp != null && !TextUtils.isEmpty(resp.did)) {
            if (!TextUtils.isEmpty(resp.logo)) {
                imageLoader.displayImage(resp.logo, ivSplashLogo);
                if (ivSplashLogo != null) {
                    ivSplashLogo.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivSplashLogo != null) {
                    ivSplashLogo.setVisibility(View.GONE);
                }
            }
        } else {
            String os = Build.VERSION.RELEASE;
            TimeZone local = TimeZone.getDefault();
            local.getID();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("dsn", deviceId);
            params.put("clientType", "android");
            // The channel from getChanel is passed through Common.encode before it is sent.
            // getChanel falls back to "000000" when the manifest has no InstallChannel value.
            params.put("channel", Common.encode(getChanel(this)));
            params.put("os", os);
            params.put("zone", local.getID());
            params.put("device", phoneName);
            params.put("app_type", "4");
            params.put("version", Common.getVersionName(this));

            CommonController.getInstance().postNoToken("http://api.recruit-app.example/System/getDIDV2", params, this, didHandler, GetDidResp.class);

        }

        String os = android.os.Build.VERSION.RELEASE;
        String deviceName = android.os.Build.MODEL;
        TimeZone local = TimeZone.getDefault();
        local.getID();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("openudid", deviceId);
        params.put("client_type", "android");
        params.put("os", os);
        params.put("channel", Common.encode(getChanel(this)));
        params.put("zone", local.getID());
        params.put("device", deviceName);
        params.put("version", Common.getVersionName(this));
        String phone = SharedPreferenceUtil.getInfoString(this, "phone");
        // Spaces are removed from the stored phone, so a number saved as "138 0000 0000" is sent
        // as "13800000000".
        if (!TextUtils.isEmpty(phone)) {
            params.put("mobile", phone.replace(" ", ""));
        }

        // link_type and link_id are added only for a logged-in user with an identity: company with
        // companyid when is_dz is set, otherwise user with userId.
        if (SharedPreferenceUtil.isLogin(this)) {
            if (SharedPreferenceUtil.getInfoBoolean(this, "has_identity", false)) {
                if (SharedPreferenceUtil.getInfoBoolean(this, "is_dz", false)) {
                    params.put("link_type", "company");
                    params.put("link_id", SharedPreferenceUtil.getInfoString(this, "companyid"));
                } else {
                    params.put("link_type", "user");
                    params.put("link_id", SharedPreferenceUtil.getInfoString(this, "userId"));
                }
            }
        }
        // The reply goes to a plain new Handler, so this activity does nothing with the
        // push-device response.
        CommonController.getInstance().postNoToken("http://api.recruit-app.example/System/pushDevice", params, this, new Handler(), GetDidResp.class);
        // Written on every initSplash, so any later launch reads is_first as false.
        SharedPreferenceUtil.putInfoBoolean(this, "is_first", false);
        System.out.println("channel" + Common.encode(getChanel(this)));

        // For logged-in users the completion status is requested. For users whose is_dz flag is
        // unset, the register step is also fetched and delivered on the main thread to
        // handleRegisterStep, with errors routed to handleNetError.
        if (SharedPreferenceUtil.isLogin(this)) {
            LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
            params2.put("company_id", SharedPreferenceUtil.getInfoString(this, "companyid"));
            params2.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
            CommonController.getInstance().postNoProgressDialog("http://api.recruit-app.example/FastRecruit/isComplete", params2,
                    this, completeHandler, CompleteResp.class);
            if (!SharedPreferenceUtil.getInfoBoolean(Util.getContext(), "is_dz", false)) {
                Api.getInstance().getStepResume()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleRegisterStep(response), new NetErrorAction(e -> handleNetError(e)));
            }
        }

        // A NameNotFoundException for this app's own package jumps to the catch and skips the
        // update logic, the ad loading and the update check below.
        try {
            pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
            version = pi.versionName;
            LinkedHashMap<String, String> params3 = new LinkedHashMap<>();
            params3.put("version", version);
            params3.put("platform", "Android");
            params3.put("app_id", getResources().getString(R.string.domain_id));
            updateResp = (UpdateResp) ACache.get(SplashActivity.this).getAsObject("updateResp");
            updateResp = null;
            // When no update info is at hand, the splash ad flow starts immediately. The update
            // check request further down is still sent afterwards.
            if (updateResp == null) {
                loadSplashAd();
            } else {
                if (updateResp.list == null) {
                    loadSplashAd();
                } else {
                    renewStr = updateResp.list.whatsnew;
                    renewStr = Common.newLine(renewStr);
                    urlstr = updateResp.list.url;
                    Log.i("aab", "versionName = " + version);
                    Log.i("aab", "updateResp.list.version = " + updateResp.list.version);
                    // 是否是 1.1.3 这种

                    boolean isWrongVersion = false;
                    // The names are parsed as doubles: "2.5" against "2.4" gives true, meaning no
                    // update is needed. A name like "1.1.3" throws NumberFormatException and falls
                    // back to exact string equality, so "1.1.3" against "1.1.4" gives false and an
                    // update dialog is shown.
                    try {
                        isWrongVersion = Double.valueOf(version) >= Double
                                .valueOf(updateResp.list.version);
                    } catch (NumberFormatException e) {
                        isWrongVersion = TextUtils.equals(version, updateResp.list.version);
                    }
                    if (
                            isWrongVersion) {

                        // When the installed version is current, every file in the APK download
                        // folder is deleted before the ad flow starts.
                        apkPath = Environment.getExternalStorageDirectory()
                                .getAbsolutePath()
                                + "/recruitapp/recruitapp_dy_apk/";
                        File f = new File(apkPath);
                        if (f.exists()) {
                            File[] files = f.listFiles();
                            for (File file : files) {
                                file.delete();
                            }
                        }
                        loadSplashAd();

                    } else {
                        // A server value of "0" shows the dialog that has only an open action. Any
                        // other value shows the dialog with install and cancel actions. Both
                        // dialogs ignore outside taps and use their own key listeners.
                        if ("0".equals(updateResp.list.is_suport)) {

                            try {
                                updateDialog = new SplashMyDialogNew(SplashActivity.this,
                                        "更新通知", renewStr, new ApkOpenClickListener(SplashActivity.this));
                                updateDialog.setCancelable(false);
                                updateDialog.setOnKeyListener(new SplashExitKeyListener(SplashActivity.this));
                                updateDialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                myDialog = new SplashDialog(SplashActivity.this,
                                        "更新通知", renewStr, new ApkInstallClickListener(SplashActivity.this),
                                        new DialogCancelClickListener(SplashActivity.this));
                                myDialog.setCancelable(false);
                                myDialog.setOnKeyListener(new DialogBackKeyListener(SplashActivity.this));
                                myDialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // Sent on every initSplash call, whichever branch ran above. updateHandler processes
            // the reply.
            CommonController.getInstance().postNoProgressDialog(
                    "http://api.recruit-app.example/FastRecruit/checkUpdate", params3, this,
                    updateHandler, UpdateResp.class);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Field initializers like this one and the handlers below run when the activity is
     * constructed, before onCreate. That is why initSplash can use them even though they are
     * declared after it.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private boolean isFinish = false;

    /**
     * Starting value of the countdown. loadSplashAd shows it as the initial text, for example
     * "3秒后关闭".
     */
    private int secondNum = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 together with result code 1 finishes the activity. Every other
        // combination, including a grant, runs initSplash.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        } else {
            initSplash();
        }
    }

    private void loadSplashAd() {
        // A usable cached ad needs code 1 and non-null data. Its first entry's logo is loaded into
        // adView, and tapping the ad or the countdown text is handled by the listener classes.
        final SplashResp resp = (SplashResp) aCache.getAsObject("splash_resp");
        if (resp != null && resp.code == 1 && resp.data != null) {
            imageLoader.displayImage(resp.data.get(0).logo, adView, new SplashImageLoadListener(SplashActivity.this, resp));
            adView.setOnClickListener(new SplashAdClickListener(SplashActivity.this, resp));
            countdownText.setOnClickListener(new SplashSkipClickListener(SplashActivity.this));
        } else {
            // Without a cached ad the countdown text is shown and the task runs once per second,
            // starting one second from now.
            countdownText.setVisibility(View.VISIBLE);
            countdownText.setText(secondNum + "秒后关闭");
            try {
                timer.schedule(timerTaskload, 1000, 1000);
            } catch (Exception e1) {
                HttpLog.i("aab", "e = " + e1);
            }
        }

        LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
        params1.put("location_type", "app_start");
        // Always requests a fresh start-up ad, whichever branch ran. adHandler receives it, and it
        // is never shown in this call.
        CommonController.getInstance().postWithAKNoDialog(
                "http://jp.recruit-app.example/jp/app/v1/ad/queryAdByChannelLocationv1", params1, this, adHandler,
                SplashResp.class);
    }

    private void downloadApk(AppsItem item) {
        // Marks the item as downloading at 0 percent before the start event goes out on EventBus.
        item.t_install = 1;
        item.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));

        downloadDialog = new SplashDownloadDialog(SplashActivity.this);
        downloadDialog.setCanceledOnTouchOutside(false);
        // The file name joins the server version with "dy.apk": version "2.5" gives
        // "…/recruitapp_dy_apk/2.5dy.apk". installApk rebuilds the same path to find the finished
        // file.
        apkPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/recruitapp/recruitapp_dy_apk/"
                + updateResp.list.version
                + "dy.apk";
        final File file = new File(apkPath);

        //启动后台service通知
        startService(new Intent(SplashActivity.this, DownloadNotificationService.class));
        // ApkDownloadListener receives the item and the target file and handles progress and
        // completion.
        DownloadUtils.start(SplashActivity.this, file, item.url, new ApkDownloadListener(SplashActivity.this, item, file));
    }

    //for receive customer msg from jpush server
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver(SplashActivity.this);
        IntentFilter filter = new IntentFilter();
        // Priority 1000 places this receiver early among receivers of the same ordered broadcast.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(messageReceiver, filter);
    }


    private void handleRegisterStep(JobResponse<RegisterStepBean> response) {
        // Reset first, so any failure path below leaves hasResume false.
        SharedPreferenceUtil.putInfoBoolean(SplashActivity.this, "hasResume", false);
        // A failed response or a missing user_append sets the register step to 0 and leaves
        // hasResume false.
        if (response.getSuccess() != 1) {
            RegisterHelper.getHelper().setCurrnetStep(0);
            return;
        }
        RegisterStepBean.UserAppend user_append = response.getList().user_append;
        if (user_append == null) {
            RegisterHelper.getHelper().setCurrnetStep(0);
            return;
        }
        // The student flag depends only on first_job_time matching this literal, and it is stored
        // in RegisterHelper before the step is worked out.
        boolean isStudent = "在校生".equals(user_append.first_job_time);
        RegisterHelper.getHelper().setSchool(isStudent);
        int currentStep = 0;
        String register_step = user_append.register_step;
        // Steps map as: base 1; education 2 for students, else 4; work_experience 2 for
        // non-students, else 4; intention 3; self_evaluate 5; anything else 0. A non-student at
        // education gets 4.
        if ("base".equals(register_step)) {
            currentStep = 1;
        } else if ("education".equals(register_step)) {
            if (isStudent) {
                currentStep = 2;
            } else {
                currentStep = 4;
            }
        } else if ("work_experience".equals(register_step)) {
            if (!isStudent) {
                currentStep = 2;
            } else {
                currentStep = 4;
            }
        } else if ("intention".equals(register_step)) {
            currentStep = 3;
        } else if ("self_evaluate".equals(register_step)) {
            currentStep = 5;
        }

        // Step 5 marks the resume as complete and leaves RegisterHelper's step untouched;
        // navigateNext then goes to MainActivity.
        if (currentStep == 5) {
            SharedPreferenceUtil.putInfoBoolean(SplashActivity.this, "hasResume", true);
        } else {
            RegisterHelper.getHelper().setCurrnetStep(currentStep);
        }
    }

    private Handler uidHandler = new SplashLoginHandler(SplashActivity.this);


    private Handler updateHandler = new UpdateRespHandler(SplashActivity.this);


    private Handler adHandler = new SplashRespHandler(SplashActivity.this);


    private Handler countdownHandler = new CountdownTextHandler(SplashActivity.this);


    private Handler progressHandler = new ProgressDialogHandler(SplashActivity.this);


    private Handler completeHandler = new CompleteRespHandler(SplashActivity.this);


    private Handler didHandler = new GetDidRespHandler(SplashActivity.this);

    public String getChanel(Context context) {

        // Returned when the meta-data has no InstallChannel. It is also returned on any exception,
        // including a null metaData bundle.
        String channelStr = "000000";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object channelObj = appInfo.metaData.get("InstallChannel");
            if (channelObj != null) {
                channelStr = channelObj.toString();
            }
        } catch (Exception e) {
            return channelStr;
        }
        return channelStr;
    }

    /**
     * 自定义消息广播
     */
    public static class MessageReceiver extends BroadcastReceiver {
        /**
         * Holds the activity so the receiver can be a static nested class.
         */
        private final SplashActivity activity;

        public MessageReceiver(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // 极光注册id
            String rid = JPushInterface.getRegistrationID(context);
            System.out.println("registid=" + rid);

            // Extracts the message and extras only for the custom-message action registered in
            // registerMessageReceiver.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
        // Pairs with the StatService calls in onResume and onPause, so the analytics session is
        // closed when the activity goes away.
        StatService.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
        MobclickAgent.onPause(this);
    }

    /**
     * True when either Wi-Fi or mobile data reports connected; with neither network type present,
     * it is false.
     */
    public boolean checkNetWork(Context context) {
        boolean isWifiAvailable = isWIFI(context);
        boolean isMobileAvailable = isMobile(context);
        return isWifiAvailable || isMobileAvailable;
    }

    public boolean isWIFI(Context context) {
        // Stored in the field on each call rather than reused, so whichever network check runs
        // last sets it.
        connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null when the device has no network of that type, which counts
        // here as not connected.
        if (networkInfo != null) {
            return networkInfo.isConnected();
        } else {
            return false;
        }
    }

    public boolean isMobile(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        //获取ConnectivityManager对象对应的NetworkInfo对象
        NetworkInfo dataNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (dataNetworkInfo != null) {
            return dataNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new thread running StartupRunnable is started on every onStart, so returning to this
        // activity starts another one.
        Thread sysDict = new Thread(new StartupRunnable(SplashActivity.this)
        );
        sysDict.start();
    }

    private static void handleNetError(HttpError response) {

    }

    /**
     * Routing: logged out goes to code login; logged in without an identity goes to
     * ChangeActerActivity. With is_dz set, it goes to DzMainActivity if hasMerchant is set,
     * otherwise FinishInfoActivity. Otherwise it goes to MainActivity if hasResume is set, or else
     * to the screen that RegisterHelper returns as the next registration step.
     */
    public static void navigateNext(SplashActivity activity) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            if (SharedPreferenceUtil.getInfoBoolean(activity, "has_identity", false)) {
                if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", false)) {
                    Log.i("aab", "" + SharedPreferenceUtil.getInfoBoolean(activity, "hasMerchant", false));
                    if (SharedPreferenceUtil.getInfoBoolean(activity, "hasMerchant", false)) {
                        activity.startActivity(new Intent(activity, DzMainActivity.class));
                    } else {
                        Intent intent = new Intent(activity, FinishInfoActivity.class);
                        intent.putExtra("from", "login");

                        activity.startActivity(intent);
                    }
                } else {
                    if (SharedPreferenceUtil.getInfoBoolean(activity, "hasResume", false)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    } else {
                        // Depends on the step that handleRegisterStep stored earlier, so the
                        // target reflects the last register-step response received.
                        Class nextClass = RegisterHelper.getHelper().nextRegister();
                        Intent intent = new Intent();
                        intent.setClass(activity, nextClass);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            } else {
                activity.startActivity(new Intent(activity, ChangeActerActivity.class));
            }
        } else {
            activity.startActivity(new Intent(activity, DzCheckCodeLoginActivity.class));
        }
        // Every branch ends with the fade transition and finish, so the splash screen never stays
        // in the back stack.
        activity.overridePendingTransition(R.anim.trans_alpha_in, R.anim.trans_alpha_out);
        activity.finish();
    }

    /**
     * 判断网络状态，并确定没有通过wifi下载
     */
    public static void startUpdateDownload(SplashActivity activity) {

        // On Wi-Fi the download starts at once with the URL kept in urlstr. On mobile data a
        // confirmation dialog comes first, and its listeners decide whether to continue. With
        // neither network a toast is shown.
        if (Network.isWifiAvailable(activity)) {
            //会自动下载
            AppsItem item = new AppsItem();
            item.url = activity.urlstr;
            item.title = "店长急聘";
            activity.downloadApk(item);
        } else if (Network.isMobileAvailable(activity)) {
            try {
                activity.myNetDialog = new SplashMyDialog(activity, "提示",
                        "当前处于2G/3G/4G网络，继续下载将消耗流量",
                        new UrgentHireClickListener(activity), new NetDialogCancelClickListener(activity));
                activity.myNetDialog.setCancelable(false);
                activity.myNetDialog.setOnKeyListener(new NetDialogBackKeyListener(activity));
                activity.myNetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "网络连接异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下载完成后,打开安装界面
     */
    public static void installApk(SplashActivity activity, AppsItem item) {
        // Marks the item as installed at 100 percent before checking the file.
        item.t_install = 3;
        item.progress = 100;
        activity.apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recruitapp/recruitapp_dy_apk/" +
                activity.updateResp.list.version + "dy.apk";
        final File file = new File(activity.apkPath);
        boolean isCompleted = file.exists();
        long serverLength = activity.updateResp.list.size;
        // The installer opens only when the file exists and its length equals the size the server
        // reported. With a reported size of 10485760 and a shorter file on disk, nothing happens.
        if (isCompleted && serverLength == file.length()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri contentUri = Uri.parse("file://" + activity.apkPath);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
