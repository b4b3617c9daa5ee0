package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.RegisterActivity;

/**
 * Confirm action of the date picker. It writes the chosen date to the birthday view, stores the
 * age in its tag, then closes the dialog.
 */
public final class RegisterDateConfirmClickListener implements View.OnClickListener {
    final RegisterActivity activity;
    final Dialog picker;

    public RegisterDateConfirmClickListener(RegisterActivity outerInstance, Dialog picker) {
        this.activity = outerInstance;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int t2 = this.activity.getResources().getColor(2131099968);
        RegisterActivity.showAnimatedText(this.activity, RegisterActivity.getBirthdayView(this.activity), RegisterActivity.getWheelPicker(this.activity).getTime(), t2);
        // The register submit listener reads this tag back as the age string.
        RegisterActivity.getBirthdayView(this.activity).setTag(RegisterActivity.getWheelPicker(this.activity).getAge());
        this.picker.dismiss();
    }
}
