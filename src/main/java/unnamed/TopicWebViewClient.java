/*
 * Keeps link navigation inside the same WebView, showing the activity's progress bar while a page
 * loads, then hiding it and calling clearWebView when loading finishes or fails.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.TopicUrlFragmentActivity;

public final class TopicWebViewClient extends WebViewClient {
	final TopicUrlFragmentActivity activity;
	private TopicWebViewClient(TopicUrlFragmentActivity activity) {
		this.activity = activity;
	}
	// 供外部构造使用，byte 参数不参与逻辑
	public TopicWebViewClient(TopicUrlFragmentActivity activity, byte marker) {
		this(activity);
	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		TopicUrlFragmentActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
		view.loadUrl(url);
		// Returning true means the WebView does not load the URL on its own; the loadUrl call
		// above does it instead.
		return true;
	}
	@Override
	public final void onPageFinished(WebView view, String url) {
		TopicUrlFragmentActivity.getProgressBar(activity).setVisibility(View.GONE);
		TopicUrlFragmentActivity.clearWebView(view);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// The error path ends the same way as onPageFinished.
		super.onReceivedError(view, errorCode, description, failingUrl);
		TopicUrlFragmentActivity.getProgressBar(activity).setVisibility(View.GONE);
		TopicUrlFragmentActivity.clearWebView(view);
	}

}
