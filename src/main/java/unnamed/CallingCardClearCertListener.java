/*
 * Click listener that opens the activity's picker dialog and then stores "0" under
 * certificate_number in shared preferences.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationCallingCardActivity;
import dy.util.SharedPreferenceUtil;

public final class CallingCardClearCertListener
    implements android.view.View.OnClickListener
{

    public CallingCardClearCertListener(AuthenticationCallingCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCallingCardActivity.showPickerDialog(activity);
        // This reset runs as soon as showPickerDialog returns, before the user has picked
        // anything.
        SharedPreferenceUtil.putInfoString(activity, "certificate_number", "0");
    }

    final AuthenticationCallingCardActivity activity;
}
