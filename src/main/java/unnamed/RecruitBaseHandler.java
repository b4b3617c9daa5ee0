package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.RecruitBaseResp;
import dy.dz.fragment.RecruitNewFragment;

/**
 * Reply to the company index request of getData: a success is cached and binds the whole header
 * (titles, tip, jobs, banners); a failure shows the server message.
 */
public final class RecruitBaseHandler extends Handler {
    final RecruitNewFragment fragment;

    public RecruitBaseHandler(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        RecruitNewFragment.setBaseResp(fragment, (RecruitBaseResp) msg.obj);
        if(RecruitNewFragment.getBaseResp(fragment).success == 1) {
            this.fragment.mCache.put("RecruitBaseResp", RecruitNewFragment.getBaseResp(fragment));
            RecruitNewFragment.bindCompanyData(fragment);
            return;
        }
        Toast.makeText(this.fragment.context, RecruitNewFragment.getBaseResp(this.fragment).msg, Toast.LENGTH_SHORT).show();
    }
}
