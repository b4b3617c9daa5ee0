/*
 * Click listener that hands the whole submission to
 * AuthenticationCallingCardActivity.submitPhotos; any checks happen inside that call, not here.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationCallingCardActivity;

public final class CallingCardSubmitListener
    implements android.view.View.OnClickListener
{

    public CallingCardSubmitListener(AuthenticationCallingCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCallingCardActivity.submitPhotos(activity);
    }

    final AuthenticationCallingCardActivity activity;
}
