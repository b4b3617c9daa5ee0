/*
 * Shows a job detail page: onCreate posts a request for the job record, and dataHandler receives
 * the reply. init() builds the WebView, title and buttons, whose listener classes call back
 * through the static accessors to store the job record, job id and detail URL, fetch the handlers,
 * reload the data or close the page. loadWebPage configures the WebView and loads a given URL with
 * the stored user id appended, while showResumeIncompleteDialog and showShareDialog build the
 * prompts. Utf8URLdecode turns %e-prefixed three-byte escapes back into text, and onDestroy tears
 * down the WebView and its databases.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import dy.bean.ShareList;
import dy.bean.UrlJobResp;
import dy.controller.CommonController;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import unnamed.UrlJobActionClickListener;
import unnamed.UrlJobApplyClickListener;
import unnamed.UrlJobApplyHandler;
import unnamed.UrlJobQQInviteShareListener;
import unnamed.UrlJobQZoneShareListener;
import unnamed.UrlJobQueryHandler;
import unnamed.UrlJobResumeClickListener;
import unnamed.UrlJobShareClickListener;
import unnamed.UrlJobWebViewClient;
import unnamed.UrlJobWechatMomentsShareListener;
import unnamed.UrlJobWechatShareListener;

/**
 * 岗位详情页面 在该页面中实现了岗位详情页面的分享、关闭以及申请功能
 */
public class UrlJobFragmentActivity extends BaseActivity implements PlatformActionListener {
	private String title;
	private String jobId;
	/**
	 * Read from SharedPreferenceUtil under the key userId only when loadWebPage runs; null before
	 * that.
	 */
	private String userId;
	private String detailUrl;
	private LinearLayout contentLayout;

	public WebView webView;
	/**
	 * Null until a caller stores the server reply through setJobDetail.
	 */
	private UrlJobResp jobDetail;

	private ImageView rightButton;
	private ImageView backButton;
	private ProgressBar progressBar;
	private TextView titleView;
	private Button submitButton;
	private Dialog shareDialog;

	/**
	 * Passed to CommonController.post in loadJobDetails as the target for the job-detail reply.
	 */
	private Handler dataHandler = new UrlJobQueryHandler(this);
	/**
	 * Never used inside this class; getWebHandler hands it to outside code.
	 */
	private Handler webHandler = new UrlJobApplyHandler(this);

	// 供外部监听器访问的方法
	public static UrlJobResp getJobDetail(UrlJobFragmentActivity activity) {
		return activity.jobDetail;
	}

	public static UrlJobResp setJobDetail(UrlJobFragmentActivity activity, UrlJobResp jobDetail) {
		activity.jobDetail = jobDetail;
		return jobDetail;
	}

	public static String setDetailUrl(UrlJobFragmentActivity activity, String detailUrl) {
		activity.detailUrl = detailUrl;
		return detailUrl;
	}

	public static void clearWebView(WebView view) {
		clearWebViewCache(view);
	}

	public static Button getSubmitButton(UrlJobFragmentActivity activity) {
		return activity.submitButton;
	}

	public static String setJobId(UrlJobFragmentActivity activity, String jobId) {
		activity.jobId = jobId;
		return jobId;
	}

	public static LinearLayout getContentLayout(UrlJobFragmentActivity activity) {
		return activity.contentLayout;
	}

	public static ImageView getBackButton(UrlJobFragmentActivity activity) {
		return activity.backButton;
	}

	public static String getDetailUrl(UrlJobFragmentActivity activity) {
		return activity.detailUrl;
	}

	public static void closePage(UrlJobFragmentActivity activity) {
		activity.exitActivity();
	}

	/**
	 * Lets outside code repeat the same request that onCreate issues.
	 */
	public static void reloadJobDetails(UrlJobFragmentActivity activity) {
		activity.loadJobDetails();
	}

	public static String getJobId(UrlJobFragmentActivity activity) {
		return activity.jobId;
	}

	public static String getUserId(UrlJobFragmentActivity activity) {
		return activity.userId;
	}

	public static Handler getWebHandler(UrlJobFragmentActivity activity) {
		return activity.webHandler;
	}

	public static ProgressBar getProgressBar(UrlJobFragmentActivity activity) {
		return activity.progressBar;
	}

	public static Dialog getShareDialog(UrlJobFragmentActivity activity) {
		return activity.shareDialog;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ScreenManager.getScreenManager().pushActivity(this);

		// The WebView is not configured here; a page is loaded only once loadWebPage is called.
		loadJobDetails();
	}

	/**
	 * 加载岗位详情数据
	 */
	private void loadJobDetails() {
		CommonController controller = CommonController.getInstance();
		String url = "http://api.jobs.example/User/getActivityDetails";
		// The inherited map is the request body, and UrlJobResp.class is passed as the expected
		// reply type together with dataHandler.
		controller.post(url, map, UrlJobFragmentActivity.this, dataHandler, UrlJobResp.class);
	}

	/**
	 * 初始化控件及数据
	 */
	@Override
	public void init() {
		title = this.getIntent().getStringExtra("title");

		webView = new WebView(getApplicationContext());

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		layout.addView(webView);

		titleView = (TextView) findViewById(R.id.title_textview);
		titleView.setText(title);

		rightButton = (ImageView) findViewById(R.id.action_button);
		progressBar = (ProgressBar) findViewById(R.id.child_progressbar);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);

		rightButton.setVisibility(View.VISIBLE);
		// The right-hand action button opens the share flow through UrlJobActionClickListener,
		// while the submit button gets UrlJobApplyClickListener below.
		rightButton.setOnClickListener(new UrlJobActionClickListener(this));
		submitButton = (Button) findViewById(R.id.submit_button);
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.icon_back);
		backButton.setOnClickListener(new UrlJobShareClickListener(this));
		submitButton.setOnClickListener(new UrlJobApplyClickListener(this));
	}

	/**
	 * Decodes only %e escapes, each taken as exactly nine characters (three %xx groups); the whole
	 * input is lowercased first, so plain letters come back lowercased too. Trace: "AB%E4%B8%ADcd"
	 * becomes "ab%e4%b8%adcd", p is 2, "ab" is kept, the nine characters "%e4%b8%ad" go to
	 * decodeUtf8Segment, and "cd" is appended once no further %e is found.
	 */
	public String Utf8URLdecode(String text) {
		String result = "";
		int p = 0;

		if (text != null && text.length() > 0) {
			text = text.toLowerCase();
			p = text.indexOf("%e");
			// With no %e at all the lowercased input comes back as is; empty input skips the block
			// and returns "".
			if (p == -1) {
				return text;
			}

			while (p != -1) {
				result += text.substring(0, p);
				text = text.substring(p, text.length());
				// When a %e begins fewer than nine remaining characters, the text decoded so far
				// is returned and that short tail is left out.
				if (text == "" || text.length() < 9) {
					return result;
				}
				result += decodeUtf8Segment(text.substring(0, 9));
				text = text.substring(9, text.length());
				p = text.indexOf("%e");
			}

		}
		return result + text;
	}

	/**
	 * Returns the segment unchanged unless it is a three-byte escape of the exact shape checked
	 * below; a failed UTF-8 lookup yields null.
	 */
	private static String decodeUtf8Segment(String segment) {
		// Utf8URL 解码，不符合格式时原样返回
		String p = segment;
		String codeIndex = "";
		if (segment.startsWith("%e")) {
			int index = 0;
			// codeIndex collects, for each % found, its index plus one, then -1 when the search
			// ends; for "%e4%b8%ad" the % signs at 0, 3 and 6 give "1", "14", "147" and finally
			// "147-1".
			while (index != -1) {
				index = segment.indexOf("%", index);
				if (index != -1) {
					index += 1;
				}
				codeIndex += index;
			}
		}
		// Only % signs at exactly positions 0, 3 and 6 match; an extra or shifted % changes the
		// string and the segment is returned as given.
		if (codeIndex.equals("147-1")) {

			byte bs[] = new byte[3];
			// Hex pairs sit at 1-3, 4-6 and 7-9; "e4" parses to 228, minus 256 is -28, and the
			// byte cast keeps the same bit pattern as 228.
			bs[0] = (byte) (Integer.parseInt(segment.substring(1, 3), 16) - 256);
			bs[1] = (byte) (Integer.parseInt(segment.substring(4, 6), 16) - 256);
			bs[2] = (byte) (Integer.parseInt(segment.substring(7, 9), 16) - 256);
			try {
				p = new String(bs, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Every Java platform must support UTF-8, so this branch is not expected to run.
				p = null;
			}
		}

		return p;
	}

	/**
	 * 清理webView缓存
	 * 
	 * @param view
	 */
	private static void clearWebViewCache(WebView view) {
		view.clearCache(true);
		view.clearHistory();
		view.clearFormData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// These WebView calls sit outside the try block, so an exception from them propagates;
		// only the database deletion is guarded.
		clearWebViewCache(webView);

		webView.removeAllViews();
		webView.destroy();

		try {
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.url_job_fragment_activity);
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
		// isEmpty covers null first; only "myPushReceive" sends the user to MainActivity before
		// this page finishes.
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			Intent mainActivity = new Intent(UrlJobFragmentActivity.this, MainActivity.class);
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
		// shareDialog is null if no share sheet was shown, hence the check.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
		MentionUtil.showToast(this, "分享成功");
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		// Unlike onComplete, this leaves shareDialog open.
		MentionUtil.showToast(this, "分享失败");
	}

	/**
	 * 配置WebView并加载带用户Id的网页
	 */
	public static void loadWebPage(UrlJobFragmentActivity activity, String url, String resumeStatus) {
		try {
			// webView is null until init() runs; in that case a network-error toast is shown and
			// nothing is loaded.
			if (activity.webView == null) {
				MentionUtil.showToast(activity, "网络错误，稍后重试");
				return;
			}

			UrlJobWebViewClient webViewClient = new UrlJobWebViewClient(activity, (byte) 0);
			activity.webView.getSettings().setJavaScriptEnabled(true);
			activity.webView.setWebChromeClient(new WebChromeClient());
			activity.webView.setWebViewClient(webViewClient);

			// Reread from shared preferences on every call and kept for getUserId.
			activity.userId = SharedPreferenceUtil.getInfoString(activity, "userId");
			// Both branches load url followed by "/user_id/" and userId, so a url ending in
			// /detail with userId 42 loads .../detail/user_id/42.
			if (TextUtils.equals(resumeStatus, "1")) {
				activity.webView.loadUrl(url + "/user_id/" + activity.userId);
			} else {
				activity.webView.loadUrl(url + "/user_id/" + activity.userId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showResumeIncompleteDialog(UrlJobFragmentActivity activity) {
		TextView show = new TextView(activity);
		show.setText("您的简历尚未完善，是否完善简历？");
		show.setTextColor(activity.getResources().getColor(R.color.orange_dark));
		// Replaces whatever the inherited myDialog field held with a new dialog whose buttons are
		// handled by UrlJobResumeClickListener.
		activity.myDialog = new MyDialog(activity, "提示", "您的简历尚未完善，是否完善简历？", new UrlJobResumeClickListener(activity));

		activity.myDialog.show();
	}

	/**
	 * 显示分享对话框
	 */
	public static void showShareDialog(UrlJobFragmentActivity activity, final ShareList shareList) {
		// 创建对话框
		View view = activity.getLayoutInflater().inflate(R.layout.share_dialog, null);
		activity.shareDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
		activity.shareDialog.setContentView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		Window window = activity.shareDialog.getWindow();
		window.setWindowAnimations(R.style.Animations_PopUpMenu_Center);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// These offsets (x 0, y equal to the display height in pixels) and the full-width,
		// content-height size take effect only when onWindowAttributesChanged(wl) runs below.
		wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

		// 设置快捷入口
		view.findViewById(R.id.wechat_friend_linear_layout).setOnClickListener(new UrlJobWechatMomentsShareListener(activity, shareList));
		view.findViewById(R.id.wechat_friends_linear_layout).setOnClickListener(new UrlJobWechatShareListener(activity, shareList));
		view.findViewById(R.id.qzone_linear_layout).setOnClickListener(new UrlJobQZoneShareListener(activity, shareList));
		// Each share target gets its own listener holding the activity and the same shareList.
		view.findViewById(R.id.qq_linear_layout).setOnClickListener(new UrlJobQQInviteShareListener(activity, shareList));

		activity.shareDialog.onWindowAttributesChanged(wl);
		// A tap outside cancels the dialog; shareDialog still refers to it afterwards.
		activity.shareDialog.setCanceledOnTouchOutside(true);
		activity.shareDialog.show();
	}
}
