/*
 * Handles a tap on the splash ad, using only the first entry of the response's data list. For
 * link_type html with a URL, or jobdetail with a link id, it marks the splash finished, cancels
 * the countdown and runs navigateNext. It then opens the web page or job detail screen, applies
 * the push-down transition and finishes the splash activity. Other types, including merchant, and
 * entries with empty links do nothing, so the countdown keeps running.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.activity.SplashActivity;
import dy.bean.SplashResp;
import dy.job.JobDetailActivityNewFrist;
import dy.job.UrlFragmentActivity;

public final class SplashAdClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final SplashResp resp;

    public SplashAdClickListener(SplashActivity activity, SplashResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.equals(resp.data.get(0).link_type, "html")) {
            if (!TextUtils.isEmpty(resp.data.get(0).link_url)) {
                SplashActivity.markSplashFinished(activity);
                SplashActivity.getCountdownTimer(activity).cancel();
                SplashActivity.navigateNext(activity);

                Intent intent = new Intent(activity, UrlFragmentActivity.class);
                intent.putExtra("title", resp.data.get(0).title);
                intent.putExtra("url_string", resp.data.get(0).link_url);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_down_in, R.anim.page_no);
                activity.finish();
                return;
            }
        } else if (TextUtils.equals(resp.data.get(0).link_type, "jobdetail")) {
            if (!TextUtils.isEmpty(resp.data.get(0).link_id)) {
                SplashActivity.markSplashFinished(activity);
                SplashActivity.getCountdownTimer(activity).cancel();
                SplashActivity.navigateNext(activity);

                // link_id is split on "/" with the merchant id at index 1 and the job id at index
                // 3. For example, "m/12/j/34" gives merchant 12 and job 34. Fewer than four
                // segments throws.
                String[] ids = resp.data.get(0).link_id.split("/");
                Log.i("aab", "JOBID = " + ids[3]);
                Log.i("aab", "MERCHANTID = " + ids[1]);
                Intent intent = new Intent(activity, JobDetailActivityNewFrist.class);
                intent.putExtra("jobId", ids[3]);
                intent.putExtra("merchant_id", ids[1]);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_down_in, R.anim.page_no);
                activity.finish();
                return;
            }
        } else if (TextUtils.equals(resp.data.get(0).link_type, "merchant")) {
        }
    }
}
