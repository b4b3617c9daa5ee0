/*
 * Handles the loaded topic detail on the thread that owns this handler. It stores the detail in
 * the activity, renders the detail's HTML content into the web view, hides the progress bar and
 * then starts a page task.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicDetailResp;
import dy.job.UrlCircleActivity;

public final class UrlCircleLoadHandler extends Handler {
    final UrlCircleActivity activity;

    public UrlCircleLoadHandler(UrlCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        UrlCircleActivity.setDetail(this.activity, (TopicDetailResp) msg.obj);
        // Reads list.html_content back from the detail just stored, so the previous line must run
        // first; the base and history URLs are empty.
        this.activity.webView.loadDataWithBaseURL("",UrlCircleActivity.wrapHtml(UrlCircleActivity.getDetail(this.activity).list.html_content), "text/html", "utf-8", "");
        UrlCircleActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        new UrlCircleActivity.PageTask(this.activity).execute(new String[0]);
    }
}
