package unnamed;

import android.view.View;

import dy.dz.EditMerchantActivity;

/**
 * Confirm button of the "leave editing?" dialog: closes the dialog and leaves the screen without
 * saving.
 */
public final class DismissClickListener3
    implements View.OnClickListener {

    public DismissClickListener3(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditMerchantActivity.getExitDialog(activity).dismiss();
        activity.finish();
    }

    final EditMerchantActivity activity;
}
