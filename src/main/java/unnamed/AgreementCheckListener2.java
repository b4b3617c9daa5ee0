/*
 * Keeps the agreement checkbox's drawable and the activity's agreement flag in step with the box's
 * checked state. The submit listener reads that flag and refuses to register while it is false.
 */
package unnamed;

import android.widget.CompoundButton;

import dy.dz.RegisterNewActivity;

public final class AgreementCheckListener2
    implements CompoundButton.OnCheckedChangeListener
{

    public AgreementCheckListener2(RegisterNewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Both branches set the icon and the flag together, so the two never disagree.
        if (!isChecked)
        {
            RegisterNewActivity.getAgreementCheckBox(activity).setButtonDrawable(R.drawable.agreement_unchecked);
            RegisterNewActivity.setAgreementChecked(activity, false);
            return;
        } else
        {
            RegisterNewActivity.getAgreementCheckBox(activity).setButtonDrawable(R.drawable.agreement_checked);
            RegisterNewActivity.setAgreementChecked(activity, true);
            return;
        }
    }

    final RegisterNewActivity activity;
}
