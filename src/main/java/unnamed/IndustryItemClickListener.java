/*
 * Handles the pick of an industry row in a category dialog on the registration screen. It shows
 * the chosen name, stores the item id as the industry text's tag and closes the picking dialog. At
 * level 1 or 4 it also opens a warning that the industry can't be changed after submission and
 * moves the level to 2.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.DzRegisterActivity;

public final class IndustryItemClickListener implements CategoryAdapter.ItemClickEvent {
    final DzRegisterActivity activity;
    final Dialog dialog;

    public IndustryItemClickListener(DzRegisterActivity dzRegisterActivity, Dialog dialog2) {
        this.activity = dzRegisterActivity;
        this.dialog = dialog2;
    }

    public final void eventType(CategoryItemBean categoryItemBean) {
        DzRegisterActivity.getIndustryText(this.activity).setText(categoryItemBean.name);
        // CompanyNameConfirmClickListener accepts 1 or 2 and leaves 4, so the two warnings
        // alternate: 1, then a name tap gives 4, then an industry pick gives 2.
        if (DzRegisterActivity.getAddressLevel(this.activity) == 1 || DzRegisterActivity.getAddressLevel(this.activity) == 4) {
            DzRegisterActivity.setAlertDialog(this.activity, new AlertDialog.Builder(this.activity).create());
            DzRegisterActivity.getAlertDialog(this.activity).show();
            DzRegisterActivity.getAlertDialog(this.activity).getWindow().setContentView(2131493406);
            DzRegisterActivity.setAddressTitle(this.activity, (TextView) DzRegisterActivity.getAlertDialog(this.activity).getWindow().findViewById(R.id.content));
            DzRegisterActivity.getAddressTitle(this.activity).setText("行业一经提交将不可更改的哦！");
            DzRegisterActivity.setSubmitButton(this.activity, (BootstrapButton) DzRegisterActivity.getAlertDialog(this.activity).getWindow().findViewById(R.id.button_action));
            // This button only dismisses the warning.
            DzRegisterActivity.getSubmitButton(this.activity).setOnClickListener(new OwnerDismissClickListener(this));
            DzRegisterActivity.setAddressLevel(this.activity, 2);
        }
        // Replaces the first-item default that IndustryResponseHandler puts on the same tag.
        DzRegisterActivity.getIndustryText(this.activity).setTag(categoryItemBean.id);
        // The category dialog is cancelled on every pick, whether or not the warning opened, since
        // the warning is a separate AlertDialog.
        this.dialog.cancel();
    }
}
