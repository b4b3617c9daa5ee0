/*
 * Runs one Alipay payment on whatever thread executes it, then hands the raw result string to the
 * payment's handler as a what-1 message, which AliyPayHandler turns into an event.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import dy.pay.aliypay.AliyPay;

public final class AliyPayTask implements Runnable
{
    final AliyPay pay;
    final Activity activity;
    final String orderInfo;
    
    public AliyPayTask(final AliyPay pay, final Activity activity, final String orderInfo) {
        this.pay = pay;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }
    
    @Override
    public final void run() {
        // The PayTask.pay call blocks until the payment flow returns its result string.
        final String pay = new PayTask(this.activity).pay(this.orderInfo, true);
        final Message message = new Message();
        message.what = 1;
        message.obj = pay;
        // The result is parsed by the handler rather than on this thread, so subscribers receive
        // it on the handler's thread.
        AliyPay.getPayHandler(this.pay).sendMessage(message);
    }
}
