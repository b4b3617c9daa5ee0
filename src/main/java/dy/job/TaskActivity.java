/*
 * Shows the user's task page in a WebView and offers to fetch a companion app. init binds the
 * views and reads uid and version_url. onCreate then builds an MD5 token from stored user fields
 * and the endpoint name, and loads the task URL with uid and token appended. The static methods
 * let helper classes reach this activity: startAppDownload opens the app if it can be launched, or
 * else starts a tracked download, and installApp hands the downloaded file to the installer.
 * onDestroy clears the WebView and its cache databases.
 */
package dy.job;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.download.AppEvent.OnApkInstallEvent;
import dy.download.AppEvent.OnDownloadStartEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;
import dy.event.DownloadNotificationService;
import dy.util.MD5;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import unnamed.TaskResultHandler;
import unnamed.AddAppClickListener;
import unnamed.CloseClickListener9;
import unnamed.AppDownloadListener3;
import unnamed.TaskWebViewClient;

public class TaskActivity extends BaseActivity{
	private ImageView backButton;
	private TextView titleView;
	private static String token;
	private String uid;
	private String versionUrl;
	/**
	 * Static, so the static helpers can reach it; each init overwrites it with the view from the
	 * newest layout.
	 */
	public static WebView webView;
	private ProgressBar progressBar;
	private Handler handler = new TaskResultHandler(this);
	
	public static String getVersionUrl(TaskActivity taskActivity) {
		return taskActivity.versionUrl;
	}
	public static void clearWebViewCache(WebView webView) {
		clearWebView(webView);
	}
	public static ProgressBar getProgressBar(TaskActivity taskActivity) {
		return taskActivity.progressBar;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ScreenManager.getScreenManager().pushActivity(TaskActivity.this);
		
		ReentrantLock reentrantLock = new ReentrantLock();
		reentrantLock.lock();
		String url = "http://api.service.example/User/GetUserTask";
		String strs[] = url.split("/");
		// Last path segment of the request URL: splitting it on slashes ends with GetUserTask, and
		// that segment goes into the token.
		String strx = strs[strs.length - 1];

		String sId = SharedPreferenceUtil.getInfoString(this, "userId");
		// Empty stored values get fixed defaults, and a check code of exactly 9 adds nothing to
		// the token.
		if (TextUtils.isEmpty(sId)) {
			sId = "088888";
		}
		String sCheckCode = SharedPreferenceUtil.getInfoString(this, "checkcode");
		if (TextUtils.isEmpty(sCheckCode)) {
			sCheckCode = "000000";
		} else if (sCheckCode.equals("9")) {
			sCheckCode = "";
		}

		// token = MD5(user id + check code + endpoint name + salt)
		token = sId + sCheckCode + strx + "YOUR_TOKEN_SALT";
		token = MD5.getMD5(token);
		reentrantLock.unlock();
		
		TaskWebViewClient task = new TaskWebViewClient(this);
		// Needs webView and uid already set by init; the page runs with JavaScript enabled and
		// TaskWebViewClient as its client.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(task);
		// The final URL has the form .../GetUserTask/header_type/1/uid/<uid>/token/<md5>; the log
		// line below prints the same URL with the token masked.
		webView.loadUrl(url+"/header_type/1"+"/uid/"+uid+"/token/"+token);
		Log.i("aad", "Url"+url+"/header_type/1"+"/uid/"+uid+"/token/***");
		DownloadManager.init();
	}

	@Override
	public void init() {
		uid = SharedPreferenceUtil.getInfoString(TaskActivity.this, "uid");
		versionUrl = getIntent().getStringExtra("version_url");
		// When the companion package is not installed, the recommend-download dialog is shown with
		// AddAppClickListener attached.
		boolean isInstall = ApkUtils.isInstalled(TaskActivity.this, "com.love.diandian");
		if (!isInstall) {
			//拉取应用
			TextView tvMessage = new TextView(TaskActivity.this);
			String message = "店店-门店员工的专属社交软                                                                                                                                是否下载？";
			tvMessage.setText(message);
			tvMessage.setGravity(Gravity.CENTER);
			tvMessage.setTextColor(getResources().getColor(R.color.color_txt_main_background_dark));
			myDialog = new MyDialog(TaskActivity.this, "推荐下载", message, new AddAppClickListener(TaskActivity.this));
			myDialog.show();
		}
		backButton= (ImageView) findViewById(R.id.iv_topic_back);
		webView  = (WebView) findViewById(R.id.wv_mytask);
		progressBar = (ProgressBar) findViewById(R.id.myProgressBar);
		titleView = (TextView) findViewById(R.id.tv_title_bar);
		titleView.setText("我的任务");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CloseClickListener9(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_my_task);
	}
	private static void clearWebView(WebView webView) {
		webView.clearCache(true);
		webView.clearHistory();
		webView.clearFormData();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears cache, history and form data of the static WebView, then removes the WebView
		// database files; a failed delete is only logged.
		clearWebView(webView);
		try {
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	public void onBackPressed() {
		String from = getIntent().getStringExtra("from");
		// When opened from a push receipt, back starts MainActivity instead of finishing;
		// otherwise it just finishes.
		if (!TextUtils.isEmpty(from)&&from.equals("myPushReceive")) {
			startActivity(new Intent(TaskActivity.this, MainActivity.class));
		} else {
			finish();
		}
	}
	/**
	 * The item is set to state 1 with zero progress and the start event is posted before checking
	 * whether the app can be launched, so subscribers see a start even when the app is only
	 * opened. Otherwise the notification service is started and the downloader is registered in
	 * DownloadManager under the item URL.
	 */
	public static void startAppDownload(TaskActivity mContext, AppsItem mAppItem) {
		mAppItem.t_install = 1;
		mAppItem.progress = 0;
		EventBus.getDefault().post(new OnDownloadStartEvent(mAppItem));
		final File destinationFile = ApkUtils.getDownloadFile(mAppItem);
		PackageManager manager = mContext.getPackageManager();
		Intent open = manager.getLaunchIntentForPackage("com.love.diandian");
		if (open != null) {
			mContext.startActivity(open);
		} else {
			Intent downloadService = new Intent(mContext,DownloadNotificationService.class);
			mContext.startService(downloadService);
			Toast.makeText(mContext, "正在下载", Toast.LENGTH_SHORT).show();
			Downloader downloader = DownloadUtils.start(mContext, destinationFile, mAppItem.url,new AppDownloadListener3(mContext, mAppItem, destinationFile));
			DownloadManager.add(mAppItem.url, downloader);
		}
	}
	/**
	 * Marks the item as state 3 at full progress, posts the install event, and installs the file
	 * at the same path getDownloadFile gave the download.
	 */
	public static void installApp(TaskActivity mContext, AppsItem mAppItem) {
		mAppItem.t_install = 3;
		mAppItem.progress = 100;
		EventBus.getDefault().post(new OnApkInstallEvent(mAppItem));
		ApkUtils.install(mContext, ApkUtils.getDownloadFile(mAppItem));
	}

}
