/*
 * Shows a reply's title, button title and subtitle in three of the fragment's text views. It then
 * shows the reply's not_get value in the recommend text, which is visible only when that value is
 * a positive number.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.GetRedPackResp;
import dy.fragment.FindJobFragment;

public final class RedPackHandler extends Handler {
    final FindJobFragment fragment;

    public RedPackHandler(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        GetRedPackResp getRedPackResp = (GetRedPackResp) msg.obj;
        FindJobFragment.getHotJobText(fragment).setText(getRedPackResp.list.title);
        FindJobFragment.getMoreText(fragment).setText(getRedPackResp.list.button_title);
        FindJobFragment.getNewJobText(fragment).setText(getRedPackResp.list.subtitle);
        // An empty not_get leaves the recommend text and its visibility as they were. For example,
        // "3" shows the view with 3, while "0" sets the text but hides the view.
        if (!TextUtils.isEmpty(getRedPackResp.list.not_get)) {
            FindJobFragment.getRecommendText(fragment).setText(getRedPackResp.list.not_get);
            if (Integer.valueOf(getRedPackResp.list.not_get).intValue() > 0) {
                FindJobFragment.getRecommendText(fragment).setVisibility(View.VISIBLE);
            } else {
                FindJobFragment.getRecommendText(fragment).setVisibility(View.GONE);
            }
        }
    }
}
