package unnamed;

import android.view.View;

import dy.view.MyDialogV3;

/**
 * Cancel button of MyDialogV3: closes the dialog without running the confirm action.
 */
public final class DismissClickListener4 implements View.OnClickListener {
    final MyDialogV3 dialog;

    public DismissClickListener4(MyDialogV3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
