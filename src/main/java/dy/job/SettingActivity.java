/*
 * Hosts the settings screen: it shows the cache size and job-status label, wires each settings row
 * to a click listener, and on start posts two background requests (share resources and update
 * check) whose responses go to dedicated handlers. The static accessors and entry points let those
 * handler and listener classes read and write this activity's private state. The update flow runs
 * in a set order: checkUpdate response → setUpdateResp/setApkUrl → checkNetworkAndDownload →
 * startDownload → installApk, with the APK path rebuilt from updateResp.list.version at each step.
 * Sharing goes through showShareDialog, and a completed share is reported back through onComplete.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.network.Network;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dy.adapter.CategoryAdapter;
import dy.bean.AppsItem;
import dy.bean.BaseBean;
import dy.bean.ShareList;
import dy.bean.ShareResourseResp;
import dy.bean.UpdateResp;
import dy.controller.CommonController;
import dy.download.AppEvent;
import dy.download.DownloadUtils;
import dy.event.DownloadNotificationService;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.view.SplashDownloadDialog;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.SettingClearCacheHandler;
import unnamed.SettingAboutListener;
import unnamed.SettingWorkStatusListener;
import unnamed.SettingClearCacheClickListener;
import unnamed.SettingPasswordListener;
import unnamed.SettingShareListener;
import unnamed.SettingWechatMomentsListener;
import unnamed.WeChatShareClickListener2;
import unnamed.QZoneShareClickListener5;
import unnamed.QQShareClickListener5;
import unnamed.ShareResourceHandler2;
import unnamed.DownloadAppClickListener;
import unnamed.DismissDialogClickListener9;
import unnamed.BackKeyDismissListener3;
import unnamed.AppDownloadListener2;
import unnamed.CancelDialogClickListener7;
import unnamed.WorkModeItemClickListener;
import unnamed.DialogCancelButtonListener3;
import unnamed.WorkModeHandler;
import unnamed.UpdateVersionHandler;
import unnamed.DownloadProgressHandler2;
import unnamed.CloseActivityClickListener3;
import unnamed.CheckUpdateClickListener;
import unnamed.FeedBackClickListener;
import unnamed.LogoutClickListener2;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements PlatformActionListener {
    private TextView settingItemText;
    private TextView titleText;
    private TextView cacheText;
    private ImageView backButton;
    private TextView jobStatusText;
    private BootstrapButton logoutButton;
    private TextView aboutUsText;
    /**
     * Public so listener classes can create, show and dismiss these dialogs directly;
     * checkNetworkAndDownload stores the mobile-data confirmation dialog in myNetDialog.
     */
    public SplashMyDialog myDialog, myNetDialog;
    /**
     * Public handler that outside code posts cache-clearing results to; it holds this activity,
     * which it can reach through getCacheText.
     */
    public Handler handler = new SettingClearCacheHandler(this);
    private PackageManager packageManager;
    private Dialog shareDialog;
    /**
     * Value of the "is_work" preference: "0" means the user is still looking for work, and any
     * other value, including null, is shown as having found work.
     */
    private String workStatus;
    private ShareResourseResp shareResourse;
    private Handler shareResourseHandler = new ShareResourceHandler2(this);
    private String apkUrl;
    /**
     * Derived from the external storage root plus updateResp.list.version, so updateResp must be
     * set before it is built; startDownload and installApk rebuild it the same way so both point
     * at one file.
     */
    private String apkPath;
    private Handler dialogHandler = new WorkModeHandler(this);
    private SplashDownloadDialog downloadDialog;
    private Handler updateHandler = new UpdateVersionHandler(this);
    private SplashMyDialogNew splashDialog;
    private String versionName;
    private Handler downloadHandler = new DownloadProgressHandler2(this);
    private UpdateResp updateResp;
    private String shareUrl;

    /**
     * Needs init to have assigned cacheText before this body runs, since the cache label is
     * written here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置分享信息
        ShareSDK.initSDK(this);

        // Size of the image loader's cache directory, returned as formatted text; the branches
        // below read its leading number and unit letters from that text.
        String cacheDirSize = Common.getPathSize(StorageUtils.getCacheDirectory(this));
        // A value starting with ".00" is read as a cache with nothing in it.
        if (cacheDirSize.startsWith(".00")) {
            cacheText.setText("已清空缓存");
        } else {
            // Drops the last four characters and parses the rest as an int, so anything left over
            // that is not a plain integer throws NumberFormatException; for example, a 6-character
            // value is cut to its first 2 characters.
            int cacheDirSizeInt = Integer.parseInt(cacheDirSize.substring(0, cacheDirSize.length() - 4));
            // The exact size is shown only when the text has no "B" or "K" and the parsed number
            // is at least 10; every other case gets the fixed "less than 10M" label.
            if (!cacheDirSize.contains("B") && !cacheDirSize.contains("K") && cacheDirSizeInt >= 10) {
                cacheText.setText("已缓存:" + cacheDirSize);
            } else {
                cacheText.setText("少于10M");
            }
        }

        /** 加载分享信息*/
        CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/FastRecruit/getShareResourse",
                map, this, shareResourseHandler, ShareResourseResp.class);
    }

    /**
     * Binds the views, sets the fixed labels, attaches one listener per settings row, and then
     * starts the version check that feeds updateHandler.
     */
    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.title_text);
        aboutUsText = (TextView) findViewById(R.id.about_us_text);
        titleText.setText("设置");
        aboutUsText.setText("关于我们");
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CloseActivityClickListener3(this));
        cacheText = (TextView) findViewById(R.id.setting_clear_cache_text);
        settingItemText = (TextView) findViewById(R.id.setting_password_text);
        jobStatusText = (TextView) findViewById(R.id.setting_my_job_status);
        logoutButton = (BootstrapButton) findViewById(R.id.s_logout);
        // Read once here; setWorkStatus lets the work-mode flow change it later, and the label is
        // updated through getJobStatusText.
        workStatus = SharedPreferenceUtil.getInfoString(SettingActivity.this, "is_work");
        if (TextUtils.equals("0", workStatus)) {
            jobStatusText.setText("我在找工作");
        } else {
            jobStatusText.setText("我已经找到工作");
        }
        SharedPreferenceUtil.isLogin(this);
        logoutButton.setText("退出登录");

        findViewById(R.id.ll3).setOnClickListener(new CheckUpdateClickListener(this));
        findViewById(R.id.ll2).setOnClickListener(new FeedBackClickListener(this));
        findViewById(R.id.s_logout).setOnClickListener(new LogoutClickListener2(this));
        findViewById(R.id.ll4).setOnClickListener(new SettingAboutListener(this));
        // When "is_dz" is true the job-status row and its divider are hidden; the row still gets
        // its listener below, but a hidden row cannot be tapped.
        if (SharedPreferenceUtil.getInfoBoolean(this, "is_dz",
                false)) {
            findViewById(R.id.setting_job_status_ll).setVisibility(View.GONE);
            findViewById(R.id.tv_setting_line).setVisibility(View.GONE);
        }
        findViewById(R.id.setting_job_status_ll).setOnClickListener(new SettingWorkStatusListener(this));
        findViewById(R.id.ll_setting_clearcache).setOnClickListener(new SettingClearCacheClickListener(this));
        findViewById(R.id.ll_setting_password).setOnClickListener(new SettingPasswordListener(this));
        findViewById(R.id.ll_setting_share).setOnClickListener(new SettingShareListener(this));

        /** 检测版本更新 */
        try {
            // The installed versionName is sent to the server so it can decide whether a newer
            // build exists; getVersionName exposes it to the update handler.
            packageManager = this.getPackageManager();
            // getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(
                    this.getPackageName(), 0);
            versionName = packInfo.versionName;
            /** 检测升级 */
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("version", versionName);
            map.put("platform", "Android");
            map.put("app_id", getResources().getString(R.string.app_id));
            // The response is parsed as UpdateResp and delivered to updateHandler, which is
            // expected to store it through setUpdateResp before any download starts.
            CommonController.getInstance()
                    .postNoProgressDialog(
                            "http://api.jobs.example/FastRecruit/checkUpdate", map, this,
                            updateHandler, UpdateResp.class);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, versionName stays null and no update check is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.act_setting);
    }

    /**
     * Runs when a share through ShareSDK succeeds: it adds the user id to the shared request map
     * and reports the share to the server, using a fresh Handler so the reply is not processed
     * further.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        map.put("uid", Common.getUID(this));
        CommonController.getInstance().post("http://api.jobs.example/User/ShareApp", map,
                this, new Handler(), BaseBean.class);
    }

    /**
     * Failed and cancelled shares are ignored, so nothing is reported for them.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * Starts fetching the new APK without any network check; checkNetworkAndDownload performs that
     * check, while downloadApp calls this directly.
     */
    private void startDownload(AppsItem app) {
        // Install state 1 with progress 0 marks the item as started; the EventBus event carries
        // this same object to any subscribers.
        app.t_install = 1;
        app.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(app));
        downloadDialog = new SplashDownloadDialog(SettingActivity.this);
        downloadDialog.setCanceledOnTouchOutside(false);
        // For example, if updateResp.list.version is "2.1" the file becomes <external
        // storage>/jobsapp/jobsapp_dy_apk/2.1dy.apk; this throws NullPointerException if
        // updateResp has not been set.
        apkPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/jobsapp/jobsapp_dy_apk/" + updateResp.list.version
                + "dy.apk";
        File file = new File(apkPath);

        // Starts the notification service before the download begins.
        Intent intent = new Intent(this,
                DownloadNotificationService.class);
        startService(intent);
        // AppDownloadListener2 receives the same app and target file, so its progress and
        // completion callbacks refer to this download.
        DownloadUtils.start(SettingActivity.this, file,
                app.url, new AppDownloadListener2(this, app, file));
    }

    /**
     * Chooses how to start the update download from the current connection: on Wi-Fi it downloads
     * at once, on mobile data it asks first, and with no connection it only shows a toast.
     */
    public static void checkNetworkAndDownload(SettingActivity activity) {

        // 判断网络状态决定是否能下载
        if (Network.isWifiAvailable(activity)) { // wifi
            // 下载应用
            AppsItem app = new AppsItem();
            app.url = activity.apkUrl;
            app.title = "店长急聘";
            activity.startDownload(app);
        } else if (Network.isMobileAvailable(activity)) { // 手机网络，给出提示判断是否继续
            try {
                // The confirm listener continues the download and the other listener dismisses the
                // dialog; the dialog is kept in myNetDialog so those listeners can reach it.
                activity.myNetDialog = new SplashMyDialog(activity,
                        "提示", "当前处于2G/3G/4G网络，继续下载将消耗流量",
                        new DownloadAppClickListener(activity),
                        new DismissDialogClickListener9(activity));
                // Outside taps and the back key cannot dismiss the dialog through normal cancel;
                // back presses are routed to BackKeyDismissListener3 instead.
                activity.myNetDialog.setCancelable(false);
                activity.myNetDialog.setOnKeyListener(new BackKeyDismissListener3(activity));
                activity.myNetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else { // 网络不可用
            // No download starts and nothing is stored when neither Wi-Fi nor mobile data is
            // available.
            Toast.makeText(activity, "网络连接异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a full-screen list dialog of the given entries under the given title; picking an entry
     * is handled by WorkModeItemClickListener, which receives the dialog so it can close it.
     */
    public static void showCategoryDialog(SettingActivity activity, List list, String title) {
        View popupWindow_view = activity.getLayoutInflater().inflate(R.layout.dialog_category, null);
        Dialog categoryDialog = new Dialog(activity, 2131755595);
        ListView mListView = (ListView) popupWindow_view.findViewById(R.id.list1);

        ImageView back = (ImageView) popupWindow_view.findViewById(2131296805);
        back.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) popupWindow_view.findViewById(R.id.title_text);
        titleText.setText(title);
        // Tapping the title, as well as the bc_ok_button below, both hand this dialog to a
        // listener so it can be closed.
        titleText.setOnClickListener(new CancelDialogClickListener7(activity, categoryDialog));
        CategoryAdapter mCategoryAdapter = new CategoryAdapter(activity, list, new WorkModeItemClickListener(activity, categoryDialog));
        mListView.setAdapter(mCategoryAdapter);

        // The title feature has to be requested before setContentView, or the framework throws.
        categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        categoryDialog.setContentView(popupWindow_view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window dialogWindow = categoryDialog.getWindow();
        dialogWindow.setWindowAnimations(2131755572);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        popupWindow_view.findViewById(R.id.bc_ok_button).setOnClickListener(new DialogCancelButtonListener3(activity, categoryDialog));

        // Pushes the full-width, full-height attributes changed above to the dialog window before
        // it is shown.
        categoryDialog.onWindowAttributesChanged(lp);
        categoryDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        categoryDialog.show();
    }

    /**
     * Shows a bottom share sheet with four targets, each listener getting the same shareList; the
     * dialog is stored on the activity so listeners can close it through getShareDialog.
     */
    public static void showShareDialog(SettingActivity activity, ShareList shareList) {
        View popupWindow_view = activity.getLayoutInflater().inflate(R.layout.dialog_share2, null);
        activity.shareDialog = new Dialog(activity, R.style.dialog_share_style);
        activity.shareDialog.setContentView(popupWindow_view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = activity.shareDialog.getWindow();
        dialogWindow.setWindowAnimations(2131755572);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Setting y to the full display height pushes the sheet down to the bottom edge of the
        // screen.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        popupWindow_view.findViewById(R.id.weixin_share).
                setOnClickListener(new SettingWechatMomentsListener(activity, shareList));
        popupWindow_view.findViewById(R.id.friend_share).
                setOnClickListener(new WeChatShareClickListener2(activity, shareList));
        popupWindow_view.findViewById(R.id.qzone_share).
                setOnClickListener(new QZoneShareClickListener5(activity, shareList));
        popupWindow_view.findViewById(R.id.qq_share).
                setOnClickListener(new QQShareClickListener5(activity, shareList));
        // Applies the position and size set above to the window before showing it.
        activity.shareDialog.onWindowAttributesChanged(lp);
        activity.shareDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        activity.shareDialog.show();
    }

    /**
     * Marks the item as finished (state 3, progress 100) and opens the system installer, but only
     * for a file that matches the expected update; in every other case it returns without a
     * message.
     */
    public static void installApk(SettingActivity activity, AppsItem app) {
        app.t_install = 3;
        app.progress = 100;
        activity.apkPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/jobsapp/jobsapp_dy_apk/" + activity.updateResp.list.version
                + "dy.apk";
        File file = new File(activity.apkPath);
        long fileSize = activity.updateResp.list.size;
        // All three must hold: the file exists, its length in bytes equals updateResp.list.size,
        // and it is signed with the same certificates as the running app. A partial download, for
        // example 3 000 000 bytes against a size of 5 000 000, is skipped.
        if (file.exists() && fileSize == file.length()
                && hasSameSigner(activity, activity.apkPath)) {// 已下载
            Log.i("aab", "安装");
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setDataAndType(
                    Uri.parse("file://" + activity.apkPath),
                    "application/vnd.android.package-archive");
            // Sets the new-task flag on the installer intent before it is started.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 加这个标记
            activity.startActivity(it);
        }
    }

    /**
     * Returns true only when the archive's signature array equals the installed app's array
     * element by element and in the same order; an unreadable archive or one without signatures
     * returns false.
     */
    private static boolean hasSameSigner(SettingActivity activity, String path) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, so
        // broken or partial files stop here.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Arrays.equals also needs equal lengths, so an archive with one extra signer does not
            // match.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * These static accessors give the handler and listener classes access to private fields; each
     * setter returns the value it stored so the caller can assign and use it in one expression.
     */
    public static TextView getCacheText(SettingActivity activity) {
        return activity.cacheText;
    }

    public static UpdateResp setUpdateResp(SettingActivity activity, UpdateResp updateResp) {
        activity.updateResp = updateResp;
        return updateResp;
    }

    public static String setApkUrl(SettingActivity activity, String apkUrl) {
        activity.apkUrl = apkUrl;
        return apkUrl;
    }

    public static ShareResourseResp setShareResourse(SettingActivity activity, ShareResourseResp shareResourseResp) {
        activity.shareResourse = shareResourseResp;
        return shareResourseResp;
    }

    public static ShareResourseResp getShareResourse(SettingActivity activity) {
        return activity.shareResourse;
    }

    public static String setWorkStatus(SettingActivity activity, String string) {
        activity.workStatus = string;
        return string;
    }

    public static String getWorkStatus(SettingActivity activity) {
        return activity.workStatus;
    }

    public static TextView getJobStatusText(SettingActivity activity) {
        return activity.jobStatusText;
    }

    public static SplashMyDialogNew setSplashDialog(SettingActivity activity, SplashMyDialogNew splashDialog) {
        activity.splashDialog = splashDialog;
        return splashDialog;
    }

    public static String getVersionName(SettingActivity activity) {
        return activity.versionName;
    }

    public static Handler getDownloadHandler(SettingActivity activity) {
        return activity. downloadHandler;
    }

    public static Dialog getShareDialog(SettingActivity activity) {
        return activity.shareDialog;
    }

    public static String setShareUrl(SettingActivity activity, String shareUrl) {
        activity.shareUrl = shareUrl;
        return shareUrl;
    }

    public static String getApkUrl(SettingActivity activity) {
        return activity.apkUrl;
    }

    public static String getApkPath(SettingActivity activity) {
        return activity.apkPath;
    }

    public static SplashDownloadDialog getDownloadDialog(SettingActivity activity) {
        return activity.downloadDialog;
    }

    public static String getShareUrl(SettingActivity activity) {
        return activity.shareUrl;
    }

    public static UpdateResp getUpdateResp(SettingActivity activity) {
        return activity.updateResp;
    }

    public static SplashMyDialogNew getSplashDialog(SettingActivity activity) {
        return activity.splashDialog;
    }

    public static String setApkPath(SettingActivity activity, String apkPath) {
        activity.apkPath = apkPath;
        return apkPath;
    }

    /**
     * Entry point for outside listeners such as the mobile-data confirmation, reaching the private
     * startDownload and skipping the network check.
     */
    public static void downloadApp(SettingActivity activity, AppsItem app) {
        activity.startDownload(app);
    }

    public static Handler getDialogHandler(SettingActivity activity) {
        return activity.dialogHandler;
    }

    public static TextView getSettingItemText(SettingActivity activity) {
        return activity.settingItemText;
    }
}
