package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.RecruitBaseResp;
import dy.dz.fragment.RecruitNewFragment;

/**
 * Handles the base recruit response.
 */
public final class RecruitBaseHandler2 extends Handler {
    final RecruitNewFragment fragment;

    public RecruitBaseHandler2(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // The response is stored before checking success, so a failed one also replaces the
        // previous value.
        RecruitNewFragment.setBaseResp(fragment, (RecruitBaseResp) msg.obj);
        if(RecruitNewFragment.getBaseResp(fragment).success == 1) {
            // Only successful responses are cached and bound to the job list.
            this.fragment.mCache.put("RecruitBaseResp", RecruitNewFragment.getBaseResp(fragment));
            RecruitNewFragment.refreshJobs(fragment);
            return;
        }

        Toast.makeText(this.fragment.context, RecruitNewFragment.getBaseResp(this.fragment).msg, Toast.LENGTH_SHORT).show();
    }
}
