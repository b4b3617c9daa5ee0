/*
 * Copies the red-pack summary from a GetRedPackResp into three of the fragment's text views: title
 * to the score text, button_title to the lucky button and subtitle to the salary text. It reads
 * resp.list directly, whatever the success code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.GetRedPackResp;
import dy.fragment.FindJobNewFragment;

public final class RedPackInfoHandler extends Handler {
    final FindJobNewFragment fragment;

    public RedPackInfoHandler(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        GetRedPackResp resp = (GetRedPackResp) msg.obj;
        FindJobNewFragment.getScoreText(fragment).setText(resp.list.title);
        FindJobNewFragment.getLuckyButtonText(fragment).setText(resp.list.button_title);
        FindJobNewFragment.getSalaryText(fragment).setText(resp.list.subtitle);
        if (!TextUtils.isEmpty(resp.list.not_get)) {
            Integer.valueOf(resp.list.not_get).intValue();
        }
    }
}
