package dy.util;

import android.content.Context;
import android.os.CountDownTimer;

import com.beardedhen.androidbootstrap.BootstrapButton;

/**
 * 验证码倒计时: while it runs the send button is disabled and shows the seconds left; when it
 * ends (or is cancelled and the button reset by its screen) the button can send again.
 */
public class BootrapCount extends CountDownTimer {

    private final Context context;
    private final BootstrapButton button;

    /**
     * @param millisInFuture    length of the countdown in ms
     * @param countDownInterval tick in ms
     */
    public BootrapCount(Context context, long millisInFuture, long countDownInterval, BootstrapButton button) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
        button.setTextColor(context.getResources().getColor(R.color.gray));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("获取验证码");
        button.setTextColor(context.getResources().getColor(R.color.blue1));
    }
}
