/*
 * Click listener that makes the owning BindMobileActivity open its voice code dialog through a
 * static call; the clicked view is never read.
 */
package unnamed;

import android.view.View;

import dy.dz.BindMobileActivity;

public final class BindMobileActionListener
    implements android.view.View.OnClickListener
{

    public BindMobileActionListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        BindMobileActivity.showVoiceCodeDialog(activity);
    }

    final BindMobileActivity activity;
}
