package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;
import dy.util.Utility;

public final class CountdownHandler2 extends Handler {
    final OneKeyJobSearchActivity activity;

    public CountdownHandler2(OneKeyJobSearchActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Refreshes once per message and never posts itself again.
     */
    public final void handleMessage(Message msg) {
        // Remaining time in ms. A positive value is shown as formatted by Utility. Zero or less
        // hides the text and resets the lazy-mode label and background.
        long remaining = OneKeyJobSearchActivity.getLastTime(this.activity) - System.currentTimeMillis();
        if (remaining > 0L) {
            OneKeyJobSearchActivity.getTimeText(this.activity).setVisibility(View.VISIBLE);
            OneKeyJobSearchActivity.getTimeText(this.activity).setText(Utility.periodToTime(Long.valueOf(remaining)));
        }
        else
        {
            OneKeyJobSearchActivity.getTimeText(this.activity).setVisibility(View.GONE);
            OneKeyJobSearchActivity.getHistoryText(this.activity).setText("开启懒人模式");
            OneKeyJobSearchActivity.getLazyLayout(this.activity).setBackgroundResource(R.drawable.lazy_mode_off_bg);
        }
    }
}
