/*
 * Handles the reply to saving the company description: on success it hands the trimmed text from
 * the edit field back to the caller under "selfIntroduce" and closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.DzChangeSelfActivity;

public final class ChangeSelfResultHandler extends Handler
{
    public ChangeSelfResultHandler(DzChangeSelfActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        BaseBean bean = (BaseBean)message.obj;
        if (bean.success == 1)
        {
            Intent intent = new Intent();
            // The text is read from the field when the reply arrives, not from the request that
            // was sent.
            intent.putExtra("selfIntroduce", DzChangeSelfActivity.getIntroEditText(activity).getText().toString().trim());
            // The extra travels with RESULT_CANCELED, so a caller reading it must not filter on
            // RESULT_OK.
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
        }
    }

    final DzChangeSelfActivity activity;
}
