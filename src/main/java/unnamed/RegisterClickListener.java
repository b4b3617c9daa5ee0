/*
 * Opens the new registration screen from the code login screen and carries over the phone number
 * the user already typed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzRegisterActivityNew;

public final class RegisterClickListener
    implements android.view.View.OnClickListener
{

    public RegisterClickListener(DzCheckCodeLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, DzRegisterActivityNew.class);
        // The text is trimmed, so surrounding spaces are not passed; an empty field sends an empty
        // string.
        intent.putExtra("phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
        activity.startActivity(intent);
    }

    final DzCheckCodeLoginActivity activity;
}
