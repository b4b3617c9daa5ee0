/*
 * Hosts a single WebView page whose address, title and type arrive as intent extras, and adds a
 * share sheet and a close path. init() reads the extras and builds the views, then onCreate
 * configures the WebView and loads the address only when its scheme is http or https. Listener
 * classes outside the activity reach its private state through the static accessors, for example
 * to read the title or type, record a new current URL, reach the progress bar or close the page.
 * ShareSDK results come back through the PlatformActionListener callbacks, and onDestroy tears the
 * WebView down and deletes its databases.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import dy.bean.ShareList;
import dy.util.MentionUtil;
import dy.util.ScreenManager;

import java.util.HashMap;

import unnamed.UrlFragmentActionClickListener;
import unnamed.UrlFragmentQQShareListener;
import unnamed.UrlFragmentQZoneShareListener;
import unnamed.UrlFragmentShareClickListener;
import unnamed.UrlFragmentWebViewClient;
import unnamed.UrlFragmentWechatMomentsShareListener;
import unnamed.UrlFragmentWechatShareListener;

/**
 * WebView主界面 在该界面实现了web界面的分享、返回、展示以及关闭
 */
public class UrlFragmentActivity extends BaseActivity implements PlatformActionListener {
	/**
	 * Public so code outside the activity can reach the WebView; it stays null until init()
	 * creates it.
	 */
	public WebView webView;
	private String url = null;
	private String type;
	/**
	 * Starts equal to url in init() and is replaced only through setCurrentUrl, so it can drift
	 * from url, which keeps the value the intent gave.
	 */
	private String currentUrl;
	private ImageView shareButton;
	private ImageView backButton;
	private ProgressBar progressBar;
	private String title;
	private TextView titleView;
	/**
	 * Null until showShareDialog first runs; each call replaces it with a new Dialog, and
	 * onComplete dismisses whichever one is stored.
	 */
	private Dialog shareDialog;

	// 供外部监听器访问的方法
	public static String getPageTitle(UrlFragmentActivity activity) {
		return activity.title;
	}

	/**
	 * Stores the value and returns it unchanged, so a caller can assign and use it in one
	 * expression.
	 */
	public static String setCurrentUrl(UrlFragmentActivity activity, String currentUrl) {
		activity.currentUrl = currentUrl;
		return currentUrl;
	}

	public static void clearWebView(WebView view) {
		clearWebViewCache(view);
	}

	public static String getPageType(UrlFragmentActivity activity) {
		return activity.type;
	}

	public static String getCurrentUrl(UrlFragmentActivity activity) {
		return activity.currentUrl;
	}

	public static void closePage(UrlFragmentActivity activity) {
		activity.exitActivity();
	}

	public static ProgressBar getProgressBar(UrlFragmentActivity activity) {
		return activity.progressBar;
	}

	public static Dialog getShareDialog(UrlFragmentActivity activity) {
		return activity.shareDialog;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ScreenManager.getScreenManager().pushActivity(this);

		// webView must already exist here, since init() creates it; any exception during setup is
		// caught and printed, so the page stays empty instead of the activity failing.
		try {
			UrlFragmentWebViewClient webViewClient = new UrlFragmentWebViewClient(this, (byte) 0);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebChromeClient(new WebChromeClient());
			webView.setWebViewClient(webViewClient);
			// A null url, or one with any other scheme such as file or javascript, is never
			// loaded.
			if (isWebUrl(url)) {
				webView.loadUrl(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean isWebUrl(String link) {
		if (link == null) {
			return false;
		}
		String scheme = Uri.parse(link).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	@Override
	public void init() {
		title = this.getIntent().getStringExtra("title");
		url = this.getIntent().getStringExtra("url_string");
		type = this.getIntent().getStringExtra("type");
		currentUrl = url;

		backButton = (ImageView) findViewById(R.id.back_button);
		// Hidden yet still given a click listener, so it responds only if something later makes it
		// visible.
		backButton.setVisibility(View.INVISIBLE);
		backButton.setImageResource(R.drawable.icon_back);
		backButton.setOnClickListener(new UrlFragmentShareClickListener(this));

		webView = new WebView(getApplicationContext());

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		layout.addView(webView);

		// 加载网页链接的标题
		titleView = (TextView) findViewById(R.id.title_textview);
		titleView.setText(title);
		shareButton = (ImageView) findViewById(R.id.action_button);

		progressBar = (ProgressBar) findViewById(R.id.child_progressbar);

		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new UrlFragmentActionClickListener(this));
	}

	/**
	 * 清理webView缓存
	 * 
	 * @param view
	 */
	private static void clearWebViewCache(WebView view) {
		// Each call sits inside the try, so an exception from the WebView is printed instead of
		// reaching the caller.
		try {
			view.clearCache(true);
			view.clearHistory();
			view.clearFormData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {
			// The cache is cleared and child views removed before destroy(), because a destroyed
			// WebView must not be used again; the database files are then deleted by name.
			clearWebViewCache(webView);

			webView.removeAllViews();
			webView.destroy();

			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.url_fragment_activity);
	}

	@Override
	public void onBackPressed() {
		exitActivity();
	}

	/**
	 * 关闭当前页面
	 */
	private void exitActivity() {
		String from = getIntent().getStringExtra("from");

		// isEmpty handles null before equals runs; only the exact value "myPushReceive" starts
		// MainActivity before finishing, so a page opened that way leads to the main screen
		// instead of just closing.
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			Intent mainActivity = new Intent(UrlFragmentActivity.this, MainActivity.class);
			startActivity(mainActivity);
			this.finish();
		} else {
			this.finish();
		}
	}

	@Override
	public void onCancel(Platform platform, int action) {
		MentionUtil.showToast(this, "取消分享");
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		// shareDialog is null when no share sheet has been shown, hence the check before
		// dismissing.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
		MentionUtil.showToast(this, "分享成功");
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		// runOnUiThread posts the toast on the main thread whichever thread delivers the error;
		// the stack trace is printed on the calling thread.
		runOnUiThread(() -> {
			showShareFailure();
		});
		throwable.printStackTrace();
	}

	private void showShareFailure() {
		MentionUtil.showToast(this, "分享失败");
	}

	/**
	 * 显示分享对话框
	 */
	public static void showShareDialog(UrlFragmentActivity activity, final ShareList shareList) {
		// 创建对话框
		View view = activity.getLayoutInflater().inflate(R.layout.share_dialog, null);
		activity.shareDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
		activity.shareDialog.setContentView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		Window window = activity.shareDialog.getWindow();
		window.setWindowAnimations(R.style.Animations_PopUpMenu_Center);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// These offsets (x 0, y equal to the display height in pixels) and the full-width,
		// content-height size take effect only when onWindowAttributesChanged(wl) is called below.
		wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

		// 设置快捷入口
		view.findViewById(R.id.wechat_friend_linear_layout).setOnClickListener(new UrlFragmentWechatMomentsShareListener(activity, shareList));
		// Each share target gets its own listener holding the activity and the same shareList.
		view.findViewById(R.id.wechat_friends_linear_layout).setOnClickListener(new UrlFragmentWechatShareListener(activity, shareList));
		view.findViewById(R.id.qzone_linear_layout).setOnClickListener(new UrlFragmentQZoneShareListener(activity, shareList));
		view.findViewById(R.id.qq_linear_layout).setOnClickListener(new UrlFragmentQQShareListener(activity, shareList));

		activity.shareDialog.onWindowAttributesChanged(wl);
		// A tap outside cancels the dialog; shareDialog still refers to it afterwards.
		activity.shareDialog.setCanceledOnTouchOutside(true);
		activity.shareDialog.show();
	}


	public static void goBack(UrlFragmentActivity activity) {
		activity.exitActivity();
	}
}
