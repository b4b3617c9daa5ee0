/*
 * Posts the typed feedback with the selected category and the link type "problem", and the reply
 * goes to the report screen's result handler. Empty text only shows a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzReportActivity;

import java.util.LinkedHashMap;

public final class ReportSubmitClickListener implements View.OnClickListener {
    final DzReportActivity activity;

    public ReportSubmitClickListener(DzReportActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // The text is not trimmed, so input made only of whitespace still counts as content and is
        // sent.
        if (!TextUtils.isEmpty(DzReportActivity.getInputEdit(this.activity).getText().toString())) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // The selected option is whatever the three type listeners last stored, sent as a
            // string.
            map.put("content_type", DzReportActivity.getSelectedOption(this.activity) + "");
            map.put("content", DzReportActivity.getInputEdit(this.activity).getText().toString());
            map.put("link_type", "problem");
            CommonController.getInstance().post("http://api.jobboard.example/FastRecruit/addfeedback", map, this.activity,
                    DzReportActivity.getResultHandler(this.activity), BaseBean.class);
        } else {
            Toast.makeText(this.activity, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }
}
