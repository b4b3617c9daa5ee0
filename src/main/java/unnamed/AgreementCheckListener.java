/*
 * Keeps the agreement checkbox's drawable and the activity's agreed flag in step with the box's
 * checked state, so that RegisterClickListener2 refuses to submit until the box is ticked.
 */
package unnamed;

import android.widget.CompoundButton;

import dy.dz.DzCheckPhoneCodeActivity;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DzCheckPhoneCodeActivity activity;
    public AgreementCheckListener(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Both branches set a drawable, so the custom image always matches the state.
        if (!isChecked) {
            DzCheckPhoneCodeActivity.getAgreeCheck(activity).setButtonDrawable(R.drawable.agree_uncheck);
            DzCheckPhoneCodeActivity.setAgreed(activity, false);
        } else {
            DzCheckPhoneCodeActivity.getAgreeCheck(activity).setButtonDrawable(R.drawable.agree_checked);
            DzCheckPhoneCodeActivity.setAgreed(activity, true);
        }
    }
}
