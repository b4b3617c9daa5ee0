/*
 * Confirm button for the work_time_aword input dialog. It trims the typed text, stores it in the
 * recruit detail, saves that detail under the "recuit_detail" key, updates the other-text label
 * and dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.beardedhen.androidbootstrap.BootstrapEditText;

import dy.dz.MoreSelectActivity;

/**
 * 其他工作时间确认
 */
public final class WorkAwordConfirmListener
        implements View.OnClickListener {
    final MoreSelectActivity activity;
    final BootstrapEditText editText;
    final AlertDialog dialog;

    public WorkAwordConfirmListener(MoreSelectActivity activity, BootstrapEditText editText, AlertDialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Trimming means input made only of spaces is saved as an empty string and takes the
        // placeholder branch below.
        MoreSelectActivity.getRecuitDetail(this.activity).work_time_aword = this.editText.getText().toString().trim();
        // The detail is put into the cache before the emptiness check, so an empty value is still
        // saved.
        MoreSelectActivity.getCache12(this.activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(this.activity));
        // Both branches set the same color resource. Only the text differs: the saved value, or
        // the prompt 点击输入其它内容 when it is empty.
        if (!TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.activity).work_time_aword)) {
            MoreSelectActivity.getOtherText(this.activity).setText(MoreSelectActivity.getRecuitDetail(this.activity).work_time_aword);
            MoreSelectActivity.getOtherText(this.activity).setTextColor(this.activity.getResources().getColor(2131100098));
        } else {
            MoreSelectActivity.getOtherText(this.activity).setText("点击输入其它内容");
            MoreSelectActivity.getOtherText(this.activity).setTextColor(this.activity.getResources().getColor(2131100098));
        }
        this.dialog.dismiss();
    }
}
