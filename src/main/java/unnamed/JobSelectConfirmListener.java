/*
 * Confirms the multi-select dialog. It scans positionList for entries with is_check 1 and joins
 * the matching dialog items into two comma-separated fields: their names into the activity's
 * selected value and their ids into its selected text. For the type-32 position dialog it then
 * updates the industry label. It closes the dialog only when items were given.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.List;

public final class JobSelectConfirmListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    final List items;
    final Dialog dialog;
    
    public JobSelectConfirmListener(final WaitWorkActivity activity, final List items, final Dialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Both fields are cleared first, so a confirm with nothing checked leaves them empty
        // instead of keeping an older selection.
        WaitWorkActivity.setSelectedValue(this.activity, "");
        WaitWorkActivity.setSelectedText(this.activity, "");
        if (this.items != null) {
            // Joins the names and ids of all checked positions into comma-separated values
            int n = 0;
            // Index i is used in both positionList and items, so items must be in the same order
            // and at least as long as positionList.
            for (int i = 0; i < WaitWorkActivity.getWaitingWork(this.activity).list.positionList.size(); ++i) {
                if (WaitWorkActivity.getWaitingWork(this.activity).list.positionList.get(i).is_check == 1) {
                    // The first checked entry starts each string and later ones append with a
                    // comma. For example, checks at 0 and 2 with names A and C and ids 5 and 7
                    // give value "A,C", text "5,7" and n of 2.
                    if (TextUtils.isEmpty((CharSequence)WaitWorkActivity.getSelectedText(this.activity))) {
                        WaitWorkActivity.setSelectedValue(this.activity, ((CategoryItemBean)this.items.get(i)).name);
                        WaitWorkActivity.setSelectedText(this.activity, ((CategoryItemBean)this.items.get(i)).id);
                    }
                    else {
                        WaitWorkActivity.setSelectedValue(this.activity, WaitWorkActivity.getSelectedValue(this.activity) + "," + ((CategoryItemBean)this.items.get(i)).name);
                        WaitWorkActivity.setSelectedText(this.activity, WaitWorkActivity.getSelectedText(this.activity) + "," + ((CategoryItemBean)this.items.get(i)).id);
                    }
                    ++n;
                }
            }
            // Only type-32 items change the industry label; other dialogs only get the joined
            // strings.
            if (((CategoryItemBean)this.items.get(0)).type == 32) {
                if (TextUtils.isEmpty((CharSequence)WaitWorkActivity.getSelectedText(this.activity))) {
                    // With nothing checked, the id text becomes "-1" and the label returns to the
                    // prompt text that ResumeSubmitListener treats as unselected.
                    WaitWorkActivity.setSelectedText(this.activity, "-1");
                    WaitWorkActivity.getIndustryText(this.activity).setText((CharSequence)"\u8bf7\u9009\u62e9");
                    WaitWorkActivity.getIndustryText(this.activity).setTextColor(this.activity.getResources().getColor(2131100128));
                }
                else {
                    // More than three checks show a fixed summary label instead of the joined
                    // names; three or fewer show the names themselves.
                    if (n > 3) {
                        WaitWorkActivity.getIndustryText(this.activity).setText((CharSequence)"\u591a\u5c97\u4f4d");
                    }
                    else {
                        WaitWorkActivity.getIndustryText(this.activity).setText((CharSequence)WaitWorkActivity.getSelectedValue(this.activity));
                    }
                    WaitWorkActivity.getIndustryText(this.activity).setTextColor(this.activity.getResources().getColor(2131100106));
                }
            }
            // The cancel call sits inside the null check, so with null items the dialog stays
            // open.
            this.dialog.cancel();
        }
    }
}
