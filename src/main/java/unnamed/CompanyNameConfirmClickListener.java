/*
 * Handles a tap on the company name area of the registration screen. At level 1 or 2 it opens a
 * warning that the company name can't be changed once submitted, reveals the name input and moves
 * the level to 4. The warning's button gets an OwnerActionClickListener, which closes it and
 * focuses the name field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.dz.DzRegisterActivity;

public final class CompanyNameConfirmClickListener implements View.OnClickListener {
    final DzRegisterActivity activity;

    public CompanyNameConfirmClickListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void onClick(View view) {
        // Only levels 1 and 2 open the warning. After it runs the level is 4, so further taps do
        // nothing until IndustryItemClickListener sets 2.
        if (DzRegisterActivity.getAddressLevel(this.activity) == 1 || DzRegisterActivity.getAddressLevel(this.activity) == 2) {
            DzRegisterActivity.setAlertDialog(this.activity, new AlertDialog.Builder(this.activity).create());
            DzRegisterActivity.getAlertDialog(this.activity).show();
            // The custom layout is set on the window after show(), and the two lookups below
            // search that layout.
            DzRegisterActivity.getAlertDialog(this.activity).getWindow().setContentView(2131493406);
            DzRegisterActivity.setAddressTitle(this.activity, (TextView) DzRegisterActivity.getAlertDialog(this.activity).getWindow().findViewById(R.id.content));
            DzRegisterActivity.getAddressTitle(this.activity).setText("商户名一经提交将不可更改的哦！");
            DzRegisterActivity.setSubmitButton(this.activity, (BootstrapButton) DzRegisterActivity.getAlertDialog(this.activity).getWindow().findViewById(R.id.button_action));
            DzRegisterActivity.getSubmitButton(this.activity).setOnClickListener(new OwnerActionClickListener(this));
            DzRegisterActivity.getHintText(this.activity).setVisibility(View.GONE);
            DzRegisterActivity.getCompanyEdit(this.activity).setVisibility(View.VISIBLE);
            DzRegisterActivity.setAddressLevel(this.activity, 4);
        }
    }
}
