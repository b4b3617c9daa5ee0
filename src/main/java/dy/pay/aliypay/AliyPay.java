package dy.pay.aliypay;

import android.app.Activity;
import android.os.Handler;

import unnamed.AliyPayHandler;
import unnamed.AliyPayTask;

/**
 * 支付宝支付:订单串交给 AliyPayTask 在子线程调起支付,结果经 AliyPayHandler 回到主线程,
 * 解析后以 AliyRespEvent 发出。
 * Must be created on a thread with a Looper (the callers create it in their handlers), because
 * the result handler binds to that thread.
 */
public class AliyPay {

    public Activity activity;
    private Handler payHandler = new AliyPayHandler(this);

    //供 AliyPayTask 回传支付结果
    public static Handler getPayHandler(AliyPay pay) {
        return pay.payHandler;
    }

    /**
     * @param orderInfo 服务端签好名的订单信息
     */
    public void pay(Activity activity, String orderInfo) {
        this.activity = activity;
        // PayTask.pay blocks until the payment screen returns, so it must not run on the main
        // thread.
        new Thread(new AliyPayTask(this, activity, orderInfo)).start();
    }
}
