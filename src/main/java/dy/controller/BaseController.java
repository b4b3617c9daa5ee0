/*
 * Hands a request's outcome back to the caller. sendMessageHandler first posts a loading-dialog
 * dismissal to the main thread. It then wraps the result, the context and the caller's Handler in
 * a MessageMedel and sends it through one of the two handlers built in the constructor:
 * messageHandler for a null result, resultHandler otherwise.
 */
package dy.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dy.util.LoadingViewManager;
import dy.util.MessageMedel;

import unnamed.ActivityFinishHandler;
import unnamed.NetworkErrorHandler;
import unnamed.ResultForwardHandler;

/**
 * Controller基类
 */
public class BaseController {

    private Handler messageHandler = null;
    private Handler resultHandler = null;

    public BaseController() {
        super();
        messageHandler = new NetworkErrorHandler(this);
        resultHandler = new ResultForwardHandler(this);
        if (messageHandler == null) {
            messageHandler = new ActivityFinishHandler(this);
        }
    }

    private static void dismissProgressDialog(Context context) {
        LoadingViewManager.dimissProgressDialog(context);
    }

    public void sendMessageHandler(Object o, final Context context, Handler handler) {
        // Posted to the main looper so the dismissal runs on the UI thread whichever thread calls
        // this, and it is queued before either message goes out.
        new Handler(Looper.getMainLooper()).post(() -> dismissProgressDialog(context));
        // A null result never reaches the caller's handler: the wrapper carries messageHandler
        // itself and no result object.
        if (o == null) {
            Handler handler2 = messageHandler;
            MessageMedel message = new MessageMedel();
            message.handler = handler2;
            message.context = context;
            Message msg = Message.obtain();
            msg.obj = message;
            messageHandler.sendMessage(msg);
            return;
        }
        MessageMedel message = new MessageMedel();
        message.handler = handler;
        message.o = o;
        message.context = context;
        Message msg = Message.obtain();
        msg.obj = message;
        resultHandler.sendMessage(msg);
    }
}
