package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.BindMobileActivity;

public final class BindMobileShowViewHandler extends Handler
{

    public BindMobileShowViewHandler(BindMobileActivity bindmobileactivity)
    {
        activity = bindmobileactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        BindMobileActivity.getVoiceCodeText(activity).setVisibility(0);
    }

    final BindMobileActivity activity;
}
