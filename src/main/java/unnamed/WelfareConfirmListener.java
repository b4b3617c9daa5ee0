/*
 * Confirm button of the welfare picker. It rebuilds the comma-joined welfare names and ids from
 * the checked entries, and for welfare items (type 32) it writes a summary into the value text. It
 * then closes the dialog. If welfareList is null, it resets both strings and leaves the dialog
 * open.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.OneKeyJobSearchActivity;

import java.util.List;

/**
 * 确定
 */
public final class WelfareConfirmListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final List welfareList;
    final Dialog dialog;

    public WelfareConfirmListener(OneKeyJobSearchActivity activity, List welfareList, Dialog dialog) {
        this.activity = activity;
        this.welfareList = welfareList;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both strings are cleared first, so every confirm rebuilds them from the current checked
        // flags.
        OneKeyJobSearchActivity.setWelfareNames(activity, "");
        OneKeyJobSearchActivity.setWelfareIds(activity, "");
        if (welfareList != null) {
            int i = 0;
            // The check flags come from the response's welfare list, but names and ids come from
            // welfareList at the same index j. This holds only while the two lists have the same
            // order, as WelfareBenefitClickListener builds them.
            for (int j = 0; j < OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.welfare.size(); j++) {
                if (OneKeyJobSearchActivity.getRecommendPositionResp(activity).list.welfare.get(j).is_check == 1) {
                    if (TextUtils.isEmpty(OneKeyJobSearchActivity.getWelfareIds(activity))) {
                        OneKeyJobSearchActivity.setWelfareNames(activity, ((CategoryItemBean) welfareList.get(j)).name);
                        OneKeyJobSearchActivity.setWelfareIds(activity, ((CategoryItemBean) welfareList.get(j)).id);
                    } else {
                        OneKeyJobSearchActivity.setWelfareNames(activity, OneKeyJobSearchActivity.getWelfareNames(activity) + "," + ((CategoryItemBean) welfareList.get(j)).name);
                        OneKeyJobSearchActivity.setWelfareIds(activity, OneKeyJobSearchActivity.getWelfareIds(activity) + "," + ((CategoryItemBean) welfareList.get(j)).id);
                    }
                    // i counts the checked entries and decides the summary text below.
                    i++;
                }
            }
            // The type of the first item decides whether the summary is written.
            // WelfareBenefitClickListener gives every welfare item type 32.
            if (((CategoryItemBean) welfareList.get(0)).type == 32) {
                if (TextUtils.isEmpty(OneKeyJobSearchActivity.getWelfareIds(activity))) {
                    // With nothing checked, the ids become "-1" and the placeholder text comes
                    // back.
                    OneKeyJobSearchActivity.setWelfareIds(activity, "-1");
                    OneKeyJobSearchActivity.getValueText(activity).setText("选择福利待遇");
                } else {
                    // Up to three checked entries show their joined names, for example "A,B,C". A
                    // fourth replaces the names with "多福利".
                    if (i > 3) {
                        OneKeyJobSearchActivity.getValueText(activity).setText("多福利");
                    } else {
                        OneKeyJobSearchActivity.getValueText(activity).setText(OneKeyJobSearchActivity.getWelfareNames(activity));
                    }
                }
                OneKeyJobSearchActivity.getValueText(activity).setTextColor(activity.getResources().getColor(2131100061));
            }
            dialog.cancel();
        }
    }
}
