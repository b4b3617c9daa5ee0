package unnamed;

import android.view.View;

import dy.dz.BindMobileActivity;

public final class BindMobileActionListener
    implements android.view.View.OnClickListener
{

    public BindMobileActionListener(BindMobileActivity bindmobileactivity)
    {
        activity = bindmobileactivity;
    }

    @Override
    public final void onClick(View view)
    {
        BindMobileActivity.showVoiceCodeDialog(activity);
    }

    final BindMobileActivity activity;
}
