/*
 * Shows one circle item in a WebView. onCreate sends the intent's topicId as item_id in a POST
 * through CommonController, and loadHandler receives the result as a TopicDetailResp. The static
 * setDetail, getDetail and getProgressBar methods give other classes access to private fields.
 * PageTask reads the NewsDetail.html asset, puts pageContent in place of #content# and loads the
 * result into webView, so both pageContent and webView must be set before it runs. The lifecycle
 * callbacks pass pause and resume on to the WebView and destroy it along with its cache databases.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.bean.TopicDetailResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.UrlCircleCloseClickListener;
import unnamed.UrlCircleLoadHandler;

/**
 * 详情
 * 
 */
public class UrlCircleActivity extends BaseActivity {
	public WebView webView;
	private ImageView backButton;
	private ImageView shareButton;
	private ProgressBar progressBar;
	private TextView titleView;
	private String title;
	private TopicDetailResp detail;  


	/**
	 * Built with a reference to this activity; it receives the TopicDetailResp from the POST
	 * started in onCreate.
	 */
	private Handler loadHandler = new UrlCircleLoadHandler(this);
	/**
	 * PageTask uses this HTML fragment as the replacement for #content#, so it must be non-null
	 * before the task runs.
	 */
	String pageContent;  //内容
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ScreenManager.getScreenManager().pushActivity(this);
		// map comes from BaseActivity; getStringExtra gives null when the "topicId" extra is
		// absent.
		map.put("item_id", this.getIntent().getStringExtra("topicId")) ; 
		CommonController.getInstance().post("http://api.jobapp.example/User/getCircleItem", map, this, loadHandler, TopicDetailResp.class);  
		
	}
	
	  
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		backButton = (ImageView) findViewById(R.id.title_left_btn);
		
		webView  = (WebView) findViewById(R.id.webView) ;
		webView.getSettings().setJavaScriptEnabled(true); 
		titleView = (TextView) findViewById(R.id.title_text);
		// The title and the smaller text size are applied only for a non-empty extra, so otherwise
		// the layout's default text stays.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
			titleView.setTextSize(14) ;
		} 
		
		shareButton = (ImageView) findViewById(R.id.title_share_btn);
		progressBar = (ProgressBar)findViewById(R.id.web_progressBar); 
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new UrlCircleCloseClickListener(this));  
	}
	
	 
	@Override
	public void onDestroy() {
		super.onDestroy();
		try { 
			// Kept inside the try because webView is assigned only in init; a null webView throws
			// here and the catch just logs it.
			webView.destroy();
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void loadViewLayout() {

		setContentView(R.layout.activity_url_circle_view);

	} 
  

	@Override
	public void onResume() {
		super.onResume();
		// The null check covers the case where init has not yet assigned webView.
		if(webView!=null){
			webView.onResume();
		} 
	}
	@Override
	public void onPause() {
		super.onPause();
		if(webView!=null){
			webView.onPause();
		} 
	} 
	
	   /**
	    * Reads in 4096-byte chunks until read returns -1, then closes both streams and returns
	    * every byte collected.
	    */
	   public byte[] readInputStream(InputStream inStream) throws IOException
	    {
	        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	        byte[] buffer = new byte[4096];
	        int len = 0;
	        while ((len = inStream.read(buffer)) != -1)
	        {
	            outStream.write(buffer, 0, len);
	        }
	        outStream.close();
	        inStream.close();
	        return outStream.toByteArray();
	    }

	/*
	 * 包装页面内容
	 */
	public static String wrapHtml(String content) {
		// content is inserted without escaping, and the stylesheet is loaded from the app's
		// assets.
		return "<!DOCTYPE html><html dir=\"ltr\" lang=\"zh\">" + "<head>"
				+ "<meta name=\"viewport\" content=\"width=100%; initial-scale=1.0; maximum-scale=1.0; user-scalable=0;\" />"
				+ "<link rel=\"stylesheet\" href='file:///android_asset/style.css' type=\"text/css\" media=\"screen\" />"
				+ "</head>"
				+ "<body style=\"padding:0px 8px 8px 8px;\">"
				+ "<div id=\"pagewrapper\">"
				+ "<div id=\"mainwrapper\" class=\"clearfix\">"
				+ "<div id=\"maincontent\">"
				+ "<div class=\"post\">"
				+ "<div class=\"posthit\">"
				+ "<div class=\"postinfo\"></div>"
				+ "<div class=\"entry\">" + content + "</div>" + "</div>"
				+ "</div>" + "</div>" + "</div>" + "</div>" + "</body>"
				+ "</html>";
	}

	/*
	 * 加载页面内容并显示
	 */
	static void loadHtml(WebView view, String html) {
		view.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
		view.setVisibility(View.VISIBLE);
	}

 
	public static TopicDetailResp setDetail(UrlCircleActivity urlCircleActivity,
			TopicDetailResp resp) {
		urlCircleActivity.detail  = resp ;
		return resp;
	}


	public static TopicDetailResp getDetail(UrlCircleActivity urlCircleActivity) {
		 
		return urlCircleActivity.detail;
	}


	public static ProgressBar getProgressBar(
			UrlCircleActivity urlCircleActivity) {
		return urlCircleActivity.progressBar;
	}

	/*
	 * 获取页面内容  
	 */
	public static class PageTask extends AsyncTask<String, Integer, String>
	{ 
		final UrlCircleActivity activity;

		public PageTask(UrlCircleActivity activity)
		{
			super();
			this.activity = activity;
		}

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected String doInBackground(String... params)
		{
			// pageContent is read on the background thread.
			String subString = activity.pageContent ; 

			String data = "";
			try
			{ 
				InputStream inputStream = activity.getAssets().open("NewsDetail.html");
				byte[] html = activity.readInputStream(inputStream);
				// The bytes are decoded with the platform default charset.
				data = new String(html);
			}
			catch (Exception e)
			{
				// When reading fails, data stays "", the replace also yields "", and an empty page
				// is loaded.
				Log.e("error", e.toString());
			} 

			// LoadData
			try{ 
				String page = data.replace("#content#", subString);
				// loadHtml is posted to the WebView because doInBackground runs on a worker thread
				// and WebView calls belong on the UI thread.
				activity.webView.post(() -> UrlCircleActivity.loadHtml(activity.webView, page));
			}catch(Exception e){

			} 

			return subString; 
		}

		@Override
		protected void onProgressUpdate(Integer... values)
		{
		}

		@Override
		protected void onPostExecute(String result)
		{  
			// Runs on the UI thread after doInBackground and ignores result; the WebView is shown
			// even when loading failed.
			activity.webView.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
		}
	}
}
