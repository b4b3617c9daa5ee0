/*
 * Switches the login screen to state 2 when the attached view is clicked, through the activity's
 * setState, which decides what that state shows.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;

public final class ModeTwoClickListener implements android.view.View.OnClickListener {

    final DzCheckCodeLoginActivity activity;

    public ModeTwoClickListener(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        DzCheckCodeLoginActivity.setState(activity, 2);
    }
}
