/*
 * Handles the keyword-suggestion response. It stores the KeyWordResp in SeekActivity, shows a
 * toast when success is not 1, and otherwise fills and reveals the keyword list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.KeyWordResp;
import dy.job.SeekActivity;
import dy.util.MentionUtil;

public final class SeekResultHandler extends Handler {
    private final SeekActivity activity;

    public SeekResultHandler(final SeekActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(final Message msg) {
        SeekActivity.setKeyWordResp(this.activity, (KeyWordResp) msg.obj);
        if (SeekActivity.getKeyWordResp(this.activity).success != 1) {
            MentionUtil.showToast(this.activity, "不显示");
        } else if (SeekActivity.getKeyWordResp(this.activity).list != null) {
            SeekActivity.getKeywordList(this.activity).setVisibility(View.VISIBLE);
            SeekActivity.initKeywordList(this.activity, SeekActivity.getKeyWordResp(this.activity).list);
        }
    }
}
