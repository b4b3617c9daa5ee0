/*
 * Confirms the welfare dialog. It rebuilds the label from the items flagged 1 in the activity's
 * welfare response, taking each name from the dialog list at the same index. It then shows the
 * label in a set color and closes the dialog. With a null list the click does nothing and the
 * dialog stays open.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

import java.util.List;

public final class WelfareConfirmListener2 implements View.OnClickListener {
    final PersonalIntensionActivity activity;
    final List list;
    final Dialog dialog;

    public WelfareConfirmListener2(PersonalIntensionActivity activity, List list, Dialog dialog) {
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (list != null) {
            // Cleared first, so the label holds only the current checks and none from an earlier
            // confirm.
            PersonalIntensionActivity.setWelfareText(activity, null);
            // Loops over the response list but reads names from the dialog list, so both must have
            // the same length and order.
            for (int i = 0; i < PersonalIntensionActivity.getWelfareResp(activity).list.size(); i++) {
                if (PersonalIntensionActivity.getWelfareResp(activity).list.get(i).is_check == 1) {
                    // Names are joined with a full-width comma: checks at 0 and 2 of "A", "B", "C"
                    // give "A，C". With none checked the text stays null, and the view shows
                    // nothing.
                    if (!TextUtils.isEmpty(PersonalIntensionActivity.getWelfareText(activity))) {
                        PersonalIntensionActivity.setWelfareText(activity, PersonalIntensionActivity.getWelfareText(activity) + "，" + ((CategoryItemBean) list.get(i)).name);
                    } else {
                        PersonalIntensionActivity.setWelfareText(activity, ((CategoryItemBean) list.get(i)).name);
                    }
                }
            }
            PersonalIntensionActivity.getWelfareView(activity).setText(PersonalIntensionActivity.getWelfareText(activity));
            PersonalIntensionActivity.getWelfareView(activity).setTextColor(activity.getResources().getColor(2131099968));
            dialog.cancel();
        }
    }
}
