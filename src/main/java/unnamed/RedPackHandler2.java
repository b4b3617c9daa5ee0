/*
 * Stores a red-pack list response on the fragment. The first wait_open entry becomes the current
 * item and a lucky-money dialog is shown for it, but only when the response succeeded and both
 * redpack_list and wait_open are non-null and non-empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.RedPackListResp;
import dy.fragment.FindJobNewFragment;

public final class RedPackHandler2 extends Handler {

    final FindJobNewFragment fragment;

    public RedPackHandler2(FindJobNewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg1) {
        FindJobNewFragment.setRedPackList(fragment, (RedPackListResp) msg1.obj);
        // Any failed check returns early with the response already stored, so the fragment keeps
        // the latest response even when no dialog appears.
        if (FindJobNewFragment.getRedPackList(fragment).success != 1 || FindJobNewFragment.getRedPackList(fragment).list.redpack_list == null || FindJobNewFragment.getRedPackList(fragment).list.redpack_list.size() <= 0 || FindJobNewFragment.getRedPackList(fragment).list.wait_open == null || FindJobNewFragment.getRedPackList(fragment).list.wait_open.size() <= 0) {
            return;
        }
        FindJobNewFragment.setRedPackItem(fragment, FindJobNewFragment.getRedPackList(fragment).list.wait_open.get(0));
        FindJobNewFragment.resetIndustryOffset(fragment);
        FindJobNewFragment.showLuckyMoneyDialog(fragment, FindJobNewFragment.getRedPackList(fragment).list.wait_open.get(0));
    }

}
