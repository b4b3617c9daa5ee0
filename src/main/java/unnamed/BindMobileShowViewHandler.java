/*
 * Handler that makes the activity's voice code text view visible whenever any message arrives; the
 * message's what, arg and obj are never read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.dz.BindMobileActivity;

public final class BindMobileShowViewHandler extends Handler
{

    public BindMobileShowViewHandler(BindMobileActivity bindMobileActivity)
    {
        activity = bindMobileActivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        BindMobileActivity.getVoiceCodeText(activity).setVisibility(View.VISIBLE);
    }

    final BindMobileActivity activity;
}
