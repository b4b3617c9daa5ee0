/*
 * Shows a topic's web page in a WebView built in code and offers a bottom share sheet whose
 * buttons hand a ShareList to per-platform listeners. init reads the TopicListItem from the
 * "bundle" extra, creates the WebView and binds the title bar. onCreate then configures and loads
 * that WebView, so it depends on init having set webView. As a share SDK PlatformActionListener,
 * the class reports a successful share to the server. onDestroy clears and destroys the WebView
 * and drops an internal window-manager reference through reflection.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import dy.bean.BaseBean;
import dy.bean.ShareList;
import dy.bean.TopicListItem;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.lang.reflect.Field;
import java.util.HashMap;

import unnamed.CloseWebPageClickListener;
import unnamed.QQShareClickListener6;
import unnamed.QZoneShareClickListener6;
import unnamed.ShareClickListener6;
import unnamed.TopicWebViewClient;
import unnamed.WechatMomentsShareClickListener4;
import unnamed.WechatShareClickListener4;

public class TopicUrlFragmentActivity extends BaseActivity implements PlatformActionListener{
	/**
	 * Stays null when the bundle lacks "topiclistitem"; onCreate and init both check it before
	 * reading.
	 */
	private TopicListItem topicItem;
	public WebView webView ;
 
	private ImageView shareButton;
	private TextView titleView ;
	private ImageView backButton ;
	private ProgressBar progressBar;
	private Bundle intentBundle;
	private Dialog shareDialog ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ScreenManager.getScreenManager().pushActivity(this);
		
		TopicWebViewClient webViewClient = new TopicWebViewClient(this, (byte) 0);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebChromeClient(new WebChromeClient());
		this.webView.setWebViewClient(webViewClient);  
		String userId = SharedPreferenceUtil.getInfoString(this, "userId"); 
		if(topicItem != null && !TextUtils.isEmpty(topicItem.web_url)){
			// The stored userId is appended as a path segment: a web_url of "a/t" and a userId of
			// "7" load "a/t/header_type/1/user_id/7". Nothing loads when there is no item or its
			// web_url is empty.
			this.webView.loadUrl(topicItem.web_url + "/header_type/1/user_id/"+userId);
		} 
	}

	@Override
	public void init() {

		intentBundle = getIntent().getBundleExtra("bundle");
		if (intentBundle != null && intentBundle.containsKey("topiclistitem")) {// 数据初始化
			topicItem = (TopicListItem) intentBundle .getSerializable("topiclistitem");
		} 
		
		// The WebView is created from the application context and added by hand to web_content,
		// filling it, rather than being inflated with the layout.
		webView = new WebView(getApplicationContext());
		RelativeLayout parent = (RelativeLayout) findViewById(R.id.web_content);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		parent.addView(webView);
		
		titleView = (TextView) findViewById(R.id.title_text) ;
		
		if(topicItem != null && !TextUtils.isEmpty(topicItem.course_title)){
			titleView.setText(topicItem.course_title) ;
		} 
		
		shareButton = (ImageView) findViewById(R.id.title_share_btn);
		progressBar = (ProgressBar)findViewById(R.id.web_progressBar); 
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new CloseWebPageClickListener(this)); 
		
		backButton = (ImageView) findViewById(R.id.title_left_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.back_null);
		backButton.setOnClickListener(new ShareClickListener6(this));
	}

	 /**
	  * Follows the declared types of WebView's private fields mWebViewCore and mBrowserFrame, then
	  * reads the static sConfigCallback and sets its mWindowManager to the given value. Only the
	  * last two steps touch an actual object. A missing field makes reflection throw, and the
	  * empty catch turns the whole method into a no-op; a null callback returns early.
	  */
	 public void setConfigCallback(WindowManager windowManager) { 
         try { 
             Field field = WebView.class.getDeclaredField("mWebViewCore"); 
             field = field.getType().getDeclaredField("mBrowserFrame"); 
             field = field.getType().getDeclaredField("sConfigCallback"); 
             field.setAccessible(true); 
             Object configCallback = field.get(null); 

             if (null == configCallback) { 
                 return; 
             } 

             field = field.getType().getDeclaredField("mWindowManager"); 
             field.setAccessible(true); 
             field.set(configCallback, windowManager); 
         } catch (Exception e) { 
         } 
     }
	 
	 private static void clearWebViewData(WebView wv) {
			wv.clearCache(true);
			wv.clearHistory();
			wv.clearFormData();
	  } 

	/**
	 * Cache, history and form data are cleared before destroy, since the WebView cannot be used
	 * afterwards. Passing null detaches the window manager held by the static callback, and each
	 * database deletion is attempted with failures printed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		clearWebViewData(webView) ;
		this.setConfigCallback(null); 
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

		setContentView(R.layout.activity_topic_url_view);

	}

	@Override
	public void onPause() {
		super.onPause();
		this.webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.webView.onResume();
	}

	/**
	 * Replaces the page with blank content before leaving through onBackPressed; returning true
	 * consumes the key so the default handling does not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			webView.loadData("", "text/html; charset=UTF-8", null);
			onBackPressed();
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}

	 /**
	  * Runs after a successful share: it adds the user id to the inherited request map and posts
	  * it, expecting a BaseBean reply.
	  */
	 @Override
	 public void onComplete(Platform platform, int action, 
	                 HashMap<String, Object> hashMap) { 
	     //分享成功后统计
		 this.map.put("uid", Common.getUID(this)) ;
		 CommonController.getInstance().post("http://api.jobapp.example/User/ShareApp", this.map , this , new Handler() , BaseBean.class) ;
		 
	 } 

	 /**
	  * Failed and cancelled shares are ignored and nothing is reported.
	  */
	 @Override
	 public void onError(Platform platform, int i, Throwable throwable) { 
		 
	 }
	
	 @Override
	 public void onCancel(Platform platform, int i) { 
	 }

	/**
	 * With from equal to "myPushReceive", MainActivity is started before finishing; any other or
	 * missing value just finishes.
	 */
	@Override
	public void onBackPressed() { 
		String from =getIntent().getStringExtra("from") ; 
				
		if(!TextUtils.isEmpty(from) && from.equals("myPushReceive")){  //从我的信息推送里面过来的 
			Intent intent = new Intent(this , MainActivity.class) ;
			startActivity(intent) ; 
			finish() ;
		}else{
			finish() ;
		}
	}
	
    /**
     * Builds a new dialog on each call and stores it in shareDialog, replacing any earlier one.
     */
    public static void showShareDialog(TopicUrlFragmentActivity activity, ShareList shareList){
    	// 定义底部标签弹出框 
    	View uploadHeadView = activity.getLayoutInflater().inflate( R.layout.layout_share, null); 
		activity.shareDialog = new Dialog(activity , R.style.CustomDialog);
		activity.shareDialog.setContentView(uploadHeadView, 
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)); 
		Window dialogWindow = activity.shareDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.share_dialog_anim);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); 
		lp.x = 0; // 新位置X坐标
		// A y offset of a full display height places the window as low as the screen allows; with
		// full width and lp.x of 0, this gives a bottom sheet.
		lp.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		
		View wetchat_pyq = uploadHeadView.findViewById(R.id.share_wetchat_pyq_button) ;
		View wetchat = uploadHeadView.findViewById(R.id.share_wetchat_button) ;
		View qq_zone  = uploadHeadView.findViewById(R.id.share_zone_button) ;
		View qq  = uploadHeadView.findViewById(R.id.share_qq_button) ;
		// Every platform button gets its own listener, and all of them carry the same shareList.
		wetchat_pyq.setOnClickListener(new WechatMomentsShareClickListener4(activity, shareList)); 
		wetchat.setOnClickListener(new WechatShareClickListener4(activity, shareList)); 
		qq_zone.setOnClickListener(new QZoneShareClickListener6(activity, shareList)); 
		qq.setOnClickListener(new QQShareClickListener6(activity, shareList)); 
		// lp is the window's attribute object, edited in place above, and this call applies those
		// edits.
		activity.shareDialog.onWindowAttributesChanged(lp);
		// 设置可以点击报灰处消失
		activity.shareDialog.setCanceledOnTouchOutside(true);
		activity.shareDialog.show();
    }

	/**
	 * Static pass-through to clearWebViewData, which clears cache, history and form data.
	 */
	public static void clearWebView(WebView webView) {
		clearWebViewData(webView);
	}

	public static TopicListItem getTopicItem(
			TopicUrlFragmentActivity shareData) {
		return shareData.topicItem;
	}

	public static ProgressBar getProgressBar(
			TopicUrlFragmentActivity topicUrlFragmentActivity) {
		return topicUrlFragmentActivity.progressBar;
	}

	public static Dialog getShareDialog(
			TopicUrlFragmentActivity topicUrlFragmentActivity) {
		return topicUrlFragmentActivity.shareDialog;
	}
}
