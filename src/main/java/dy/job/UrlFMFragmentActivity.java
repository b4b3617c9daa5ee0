/*
 * Opens the URL from the url_string extra in a WebView created in code, under a title bar showing
 * the title extra. init reads the extras and builds the WebView inside web_content; onCreate then
 * configures and loads it, so it needs the webView from init. The back key and the static
 * handleBack share one exit rule, and onDestroy clears and destroys the WebView.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.util.ScreenManager;

import unnamed.UrlFMFragmentAltClickListener;
import unnamed.UrlFMFragmentClickListener;
import unnamed.UrlFMWebViewClient;

public class UrlFMFragmentActivity extends BaseActivity {

	public WebView webView ;

	private String url; 
	private ImageView backButton ;
	private ProgressBar progressBar;
	private TextView titleView ;
	private String title; 
	
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ScreenManager.getScreenManager().pushActivity(this);
		
		UrlFMWebViewClient webViewClient = new UrlFMWebViewClient(this, (byte) 0);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebChromeClient(new WebChromeClient());
		this.webView.setWebViewClient(webViewClient); 
		this.webView.loadUrl(url);
	}
	
	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		// onCreate loads whatever this holds, including null when the extra is absent.
		url = getIntent().getStringExtra("url_string"); 
		
		webView = new WebView(getApplicationContext());
		RelativeLayout parent = (RelativeLayout) findViewById(R.id.web_content);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(params);
		parent.addView(webView);
		
		titleView = (TextView) findViewById(R.id.title_text) ;
		titleView.setText(title) ;
		
		// backButton holds the title_share_btn view, while title_clock_btn gets a second listener
		// below.
		backButton = (ImageView) findViewById(R.id.title_share_btn);
		progressBar = (ProgressBar)findViewById(R.id.web_progressBar); 
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new UrlFMFragmentClickListener(this));
		findViewById(R.id.title_clock_btn).setOnClickListener(new UrlFMFragmentAltClickListener(this));
	}

	
	 private static void clearWebViewData(WebView wv) {
		 wv.clearCache(true);
		 wv.clearHistory();
		 wv.clearFormData();
	 } 
	 
	/**
	 * Cache, history and form data are cleared while the WebView is still usable, then it is
	 * destroyed; each database deletion is attempted with failures printed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		clearWebViewData(webView) ;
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

		setContentView(R.layout.activity_url_f_m_view);

	} 
	@Override
	public void onBackPressed() { 
		handleBack() ; 
	}

	/**
	 * With from equal to "myPushReceive", MainActivity is started and this activity is not
	 * finished; any other or missing value finishes it.
	 */
	private void handleBack() {
		String from =getIntent().getStringExtra("from") ; 
		if(!TextUtils.isEmpty(from) && from.equals("myPushReceive")){  //从我的信息推送里面过来的 
			Intent intent = new Intent(this , MainActivity.class) ;
			startActivity(intent) ; 
		}else{
			finish() ;
		}
	}

	public static void clearWebView(WebView webView) {
		
		clearWebViewData(webView);
	}

	public static ProgressBar getProgressBar(
			UrlFMFragmentActivity urlFMFragmentActivity) {
		return urlFMFragmentActivity.progressBar;
	}

	/**
	 * Lets code outside the class run the same back handling.
	 */
	public static void handleBack(UrlFMFragmentActivity urlFMFragmentActivity) {
		urlFMFragmentActivity.handleBack() ; 
	}
}
