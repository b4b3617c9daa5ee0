/*
 * Applies a typed value from the spec input dialog. Empty or blank text shows a toast and keeps
 * the dialog open. Otherwise type 4 writes the value with "cm" to the height text and type 5
 * writes it with "kg" to the weight text, and then the dialog is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.dz.DzSpecActivity;
import dy.util.MentionUtil;

public final class SpecInputConfirmClickListener implements View.OnClickListener {

    final DzSpecActivity activity;
    final TextView inputView;
    final int specType;
    final Dialog dialog;

    public SpecInputConfirmClickListener(final DzSpecActivity activity, final TextView inputView, int specType,
            Dialog dialog) {

        this.activity = activity;
        this.inputView = inputView;
        this.specType = specType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        final String inputNumber = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(inputNumber)) {
            MentionUtil.showToast(activity, "信息为空");
            return;
        }
        // Any other type writes nothing but still cancels the dialog. The two-letter suffixes are
        // what the picker listeners strip back off.
        if (specType == 4) {
            DzSpecActivity.getHeightTv(activity).setText(inputNumber + "cm");
        } else if (specType == 5) {
        	DzSpecActivity.getWeightTv(activity).setText(inputNumber + "kg");
        }
        dialog.cancel();
    }

}
