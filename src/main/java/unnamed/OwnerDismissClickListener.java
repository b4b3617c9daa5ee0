/*
 * Button handler for the industry warning. It dismisses the AlertDialog currently stored on the
 * registration screen, reaching the activity through the IndustryItemClickListener that created
 * it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

final class OwnerDismissClickListener implements View.OnClickListener {
    final IndustryItemClickListener owner;

    OwnerDismissClickListener(IndustryItemClickListener industryItemClickListener) {
        this.owner = industryItemClickListener;
    }

    public final void onClick(View view) {
        DzRegisterActivity.getAlertDialog(this.owner.activity).dismiss();
    }
}
