/*
 * Handles the reply to the introduction submit. On success it hands the trimmed introduction text
 * back to the calling screen and closes this one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.EditMerchantIntrduceActivity;

public final class IntroduceResultHandler extends Handler
{
    
    public IntroduceResultHandler(EditMerchantIntrduceActivity editMerchantIntrduceActivity)
    {
        activity = editMerchantIntrduceActivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // message.obj is cast to BaseBean. Any success value other than 1 leaves the screen open
        // and shows nothing.
        if(((BaseBean)message.obj).success == 1)
        {
            Intent intent = new Intent();
            // The text is read again from the edit box when the reply arrives, not when it was
            // sent. It is returned under the key selfIntroduce with result code RESULT_CANCELED.
            intent.putExtra("selfIntroduce", EditMerchantIntrduceActivity.getIntroEdit(activity).getText().toString().trim());
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
        }
    }
    

    final EditMerchantIntrduceActivity activity;

}
