/*
 * Handler for the new registration screen that reads the message's obj and takes no further action
 * on the screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.DzRegisterActivityNew;

public final class NewRegisterResponseHandler extends Handler {
    final DzRegisterActivityNew activity;

    public NewRegisterResponseHandler(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        Object obj = message.obj;
    }
}
