/*
 * Receives results from the Alipay payment flow on the thread that created this handler. A message
 * with what 1 carries the SDK's raw result string. That string is parsed into a PayResult, and its
 * status is posted as an AliyRespEvent on the default EventBus. A message with what 2 shows
 * message.obj in a short toast after a fixed prefix.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.event.AliyRespEvent;
import dy.pay.aliypay.AliyPay;
import dy.pay.aliypay.PayResult;

import org.greenrobot.eventbus.EventBus;

public final class AliyPayHandler extends Handler
{
    final AliyPay pay;
    
    public AliyPayHandler(final AliyPay pay) {
        this.pay = pay;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            case 1: {
                // Forwards the payment result status to subscribers
                final PayResult payResult = new PayResult((String)message.obj);
                payResult.getResult();
                final String resultStatus = payResult.getResultStatus();
                // Only the status code travels in the event, so subscribers get no other part of
                // the parsed result.
                final AliyRespEvent aliyRespEvent = new AliyRespEvent();
                aliyRespEvent.resultStatus = resultStatus;
                EventBus.getDefault().post(aliyRespEvent);
                break;
            }
            case 2: {
                Toast.makeText(this.pay.activity, (CharSequence)("\u68c0\u67e5\u7ed3\u679c\u4e3a\uff1a" + message.obj), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
