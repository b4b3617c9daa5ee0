/*
 * Opens the check-code login screen from the registration screen and passes on the typed phone
 * number, with outer whitespace trimmed, under the "phone" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzRegisterActivityNew;

public final class CheckCodeLoginClickListener implements View.OnClickListener {
    final DzRegisterActivityNew activity;

    public CheckCodeLoginClickListener(DzRegisterActivityNew activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, DzCheckCodeLoginActivity.class);
        // Only outer spaces are trimmed here, while the submit and send-code paths strip every
        // space.
        intent.putExtra("phone", DzRegisterActivityNew
                .getPhoneEdit(this.activity).getText().toString().trim());
        this.activity.startActivity(intent);
    }
}
