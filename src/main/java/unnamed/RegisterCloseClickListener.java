/*
 * Closes the registration screen when the view is clicked, by finishing the activity with no
 * further step.
 */
package unnamed;

import android.view.View;

import dy.dz.RegisterNewActivity;

public final class RegisterCloseClickListener
    implements View.OnClickListener
{

    public RegisterCloseClickListener(RegisterNewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    final RegisterNewActivity activity;
}
