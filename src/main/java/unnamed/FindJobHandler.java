/*
 * Handles the fragment's job-feed response message: it stores the FindJobResp from msg.obj on the
 * fragment, then branches on its success code. Code 1 with a list caches the response and binds
 * the header, code 8 clears the is_login flag and opens the code-login screen, and any other code
 * shows the response's error text as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.FindJobResp;
import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.FindJobNewFragment;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class FindJobHandler extends Handler {
    final FindJobNewFragment fragment;

    public FindJobHandler(FindJobNewFragment findJobNewFragment) {
        this.fragment = findJobNewFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Stored first, because every later check reads the response back through the fragment.
        FindJobNewFragment.setFindJobResp(this.fragment, (FindJobResp) msg.obj);
        if (FindJobNewFragment.getFindJobResp(this.fragment).success == 1) {
            // Success with a null list does nothing: no cache write, no header bind and no toast.
            if (FindJobNewFragment.getFindJobResp(this.fragment).list != null) {
                this.fragment.mCache.remove("findjobrespV7");
                // 缓存 6 小时
                this.fragment.mCache.put("findjobrespV7", FindJobNewFragment.getFindJobResp(this.fragment), 21600);
                FindJobNewFragment.bindHeader(this.fragment);
            }
            return;
        } else {
            if (FindJobNewFragment.getFindJobResp(this.fragment).success == 8) {
                SharedPreferenceUtil.putInfoBoolean(this.fragment.getActivity(), "is_login", false);
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), DzCheckCodeLoginActivity.class));
                return;
            }
            MentionUtil.showToast(this.fragment.context, FindJobNewFragment.getFindJobResp(this.fragment).error);
            return;
        }
    }
}
