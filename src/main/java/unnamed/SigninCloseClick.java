/*
 * Click listener that finishes the SigninActivity it was built with, which closes the sign-in
 * screen.
 */
package unnamed;

import android.view.View;

import dy.activity.SigninActivity;

public final class SigninCloseClick implements View.OnClickListener {
    public SigninCloseClick(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    final SigninActivity activity;
}
