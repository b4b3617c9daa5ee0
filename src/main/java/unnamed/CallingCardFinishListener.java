/*
 * Click listener that finishes its AuthenticationCallingCardActivity, whichever view was clicked,
 * without touching the photo state.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationCallingCardActivity;

public final class CallingCardFinishListener implements android.view.View.OnClickListener
{

    public CallingCardFinishListener(AuthenticationCallingCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final AuthenticationCallingCardActivity activity;
}
