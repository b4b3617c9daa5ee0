/*
 * Opens SetUPUserPasswordActivity when clicked, passing the extra from=DzCheckCodeLoginActivity.
 * Nothing from the login form is read or passed along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.SetUPUserPasswordActivity;

public final class SetPasswordClickListener implements android.view.View.OnClickListener {

    final DzCheckCodeLoginActivity activity;

    public SetPasswordClickListener(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SetUPUserPasswordActivity.class);
        intent.putExtra("from", "DzCheckCodeLoginActivity");
        activity.startActivity(intent);
    }
}
