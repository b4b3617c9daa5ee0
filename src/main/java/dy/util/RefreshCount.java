package dy.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 刷新倒计时: a refreshed recruitment stays "in progress" for three hours. While the countdown
 * runs, the text shows the time left; when it ends the text is hidden, the switch icon shows the
 * closed state and the switch can be used again.
 */
public class RefreshCount extends CountDownTimer {

    private final TextView textView;
    private final ImageView iconView;
    private final View toggleView;

    public RefreshCount(Context context, long millisInFuture, long countDownInterval, TextView textView,
                        ImageView iconView, View toggleView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.iconView = iconView;
        this.toggleView = toggleView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        textView.setText(String.format("进行中 %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.GONE);
        iconView.setImageResource(R.drawable.close_delete);
        toggleView.setEnabled(true);
    }
}
