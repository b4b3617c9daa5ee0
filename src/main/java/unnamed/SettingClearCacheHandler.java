/*
 * Reports cache clearing to the user. On message code 0, which ClearCacheThread sends, it shows a
 * success toast and changes the cache label; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.SettingActivity;
import dy.util.MentionUtil;

public final class SettingClearCacheHandler extends Handler {
    private final SettingActivity activity;

    public SettingClearCacheHandler(final SettingActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            MentionUtil.showToast(this.activity, "清空成功!");
            SettingActivity.getCacheText(this.activity).setText("已清空缓存");
        }
    }
}
