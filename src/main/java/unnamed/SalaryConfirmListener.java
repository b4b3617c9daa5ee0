/*
 * Confirm button of the salary dialog. It copies the salary text into the salary hint text with a
 * "元/月" suffix and closes the dialog. It refuses an empty value with a toast and leaves the dialog
 * open.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

/**
 * 确定
 */
public final class SalaryConfirmListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public SalaryConfirmListener(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String salary = OneKeyJobSearchActivity.getSalaryText(activity).getText().toString().trim();
        if (TextUtils.isEmpty(salary)) {
            MentionUtil.showToast(activity, "信息为空");
            return;
        }
        // LazyModeSubmitListener strips exactly this three-character suffix before sending
        // min_salary.
        OneKeyJobSearchActivity.getSalaryHintText(activity).setText(salary + "元/月");
        dialog.cancel();
    }
}
