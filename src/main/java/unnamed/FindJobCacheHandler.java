/*
 * Takes a freshly loaded job page response and stores it on the fragment. On success it caches the
 * response and refreshes the page; on failure it shows the server's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.FindJobResp;
import dy.fragment.FindJobFragment;
import dy.util.MentionUtil;

public final class FindJobCacheHandler extends Handler {
    final FindJobFragment fragment;

    public FindJobCacheHandler(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The response is stored before the success test, so even a failed one becomes the
        // fragment's job data.
        FindJobFragment.setJobData(fragment, (FindJobResp) msg.obj);
        if (FindJobFragment.getJobData(fragment).success == 1) {
            // A success without a list is ignored: nothing is cached or refreshed.
            if (FindJobFragment.getJobData(fragment).list == null) {
                return;
            }
            // Any entry under this key is dropped before the new response is put, with 21600 as
            // its lifetime argument.
            fragment.mCache.remove("findjobrespV7");
            fragment.mCache.put("findjobrespV7", FindJobFragment.getJobData(fragment), 21600);
            Log.i("aab", "mcache put");
            FindJobFragment.refreshJobData(fragment);
        } else {
            MentionUtil.showToast(fragment.context, FindJobFragment.getJobData(fragment).error);
        }
    }
}
