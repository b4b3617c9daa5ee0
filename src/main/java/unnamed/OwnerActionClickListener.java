package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

final class OwnerActionClickListener implements View.OnClickListener {
    final CompanyNameConfirmClickListener owner;

    OwnerActionClickListener(CompanyNameConfirmClickListener companyNameConfirmClickListener) {
        this.owner = companyNameConfirmClickListener;
    }

    /**
     * After the warning closes, focus moves to the name field. The hint is hidden and the field
     * shown, the same switch already made on open.
     */
    public final void onClick(View view) {
        DzRegisterActivity.getAlertDialog(this.owner.activity).dismiss();
        DzRegisterActivity.getCompanyEdit(this.owner.activity).findFocus();
        DzRegisterActivity.getCompanyEdit(this.owner.activity).requestFocus();
        DzRegisterActivity.getHintText(this.owner.activity).setVisibility(View.GONE);
        DzRegisterActivity.getCompanyEdit(this.owner.activity).setVisibility(View.VISIBLE);
    }
}
