/*
 * Handles the reply to a phone update. On success it returns result code 22 with the trimmed phone
 * field in the phone extra; in every case the activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ChangePhoneActivity;

public final class ChangePhoneHandler extends Handler {
    final ChangePhoneActivity activity;

    public ChangePhoneHandler(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (((BaseBean) message.obj).success == 1) {
            Intent intent = new Intent();
            // Reads the edit field again rather than the value that was sent, so this extra keeps
            // the inner spaces that the submit step removed.
            intent.putExtra("phone", ChangePhoneActivity.getPhoneEdit(this.activity).getText().toString().trim());
            this.activity.setResult(22, intent);
        }
        this.activity.finish();
    }
}
