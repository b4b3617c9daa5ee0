/*
 * Click listener that opens DzCheckCodeLoginActivity with the typed phone as the phone extra; the
 * binding screen stays open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindMobileActivity;
import dy.dz.DzCheckCodeLoginActivity;

public final class BindMobileToLoginListener
    implements android.view.View.OnClickListener
{

    public BindMobileToLoginListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
        // The phone is only trimmed here, so any inner spaces are passed on.
        intent.putExtra("phone", BindMobileActivity.getPhoneInput(activity).getText().toString().trim());
        activity.startActivity(intent);
    }

    final BindMobileActivity activity;
}
