/*
 * Applies a pick from the shared category dialog to the intention form, branching on the item's
 * type. Type 13 fills the salary bounds and the salary label, type 0 sets full- or part-time, and
 * type 32 sets the position label. The dialog is cancelled after every pick, even for a type that
 * matches no branch.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

public final class CategoryPickListener5 implements CategoryAdapter.ItemClickEvent {
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public CategoryPickListener5(PersonalIntensionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void eventType(CategoryItemBean bean) {
        // The color is worked out once, but only the salary branch uses it. A name of exactly "不限"
        // gets one resource color and any other name gets the other.
        int color = bean.name.equals("不限") ? activity.getResources().getColor(2131100104) : activity.getResources().getColor(2131099684);
        if (bean.type == 13) {
            if (!bean.name.contains("以上")) {
                // Strips the unit suffix and splits on "~", so "3000~4000元/月" gives min "3000" and
                // max "4000". The name needs exactly one "~" for index 1 to exist.
                String[] mark = bean.name.replace("元/月", "").split("~");
                PersonalIntensionActivity.setSalaryMin(activity, mark[0]);
                PersonalIntensionActivity.setSalaryMax(activity, mark[1]);
            } else {
                // Names containing "以上" are not parsed; they get fixed bounds of 15000 and 20000.
                PersonalIntensionActivity.setSalaryMin(activity, "15000");
                PersonalIntensionActivity.setSalaryMax(activity, "20000");
            }
            PersonalIntensionActivity.applyTextStyle(activity, PersonalIntensionActivity.getSalaryView(activity), bean.name, color);
        } else if (bean.type == 0) {
            // Ids other than "1" and "2" change nothing, but the dialog below still closes.
            if (TextUtils.equals(bean.id, "1")) {
                PersonalIntensionActivity.getJobTypeView(activity).setText("全职");
                PersonalIntensionActivity.setJobType(activity, "1");
            } else if (TextUtils.equals(bean.id, "2")) {
                PersonalIntensionActivity.getJobTypeView(activity).setText("兼职");
                PersonalIntensionActivity.setJobType(activity, "2");
            }
        } else if (bean.type == 32) {
            PersonalIntensionActivity.getPositionView(activity).setText(bean.name);
        }

        dialog.cancel();
    }
}
