/*
 * Receives the salary option picked from a category dialog on the detail screen. It writes the
 * option's name into the treatment view in a fixed text color, then cancels the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.ExperienceDetailActivity;

public final class SalaryItemSelectedListener implements CategoryAdapter.ItemClickEvent {
    final ExperienceDetailActivity activity;
    final Dialog dialog;

    public SalaryItemSelectedListener(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean categoryItemBean) {
        if (categoryItemBean.name.equals("不限")) {
        }
        int black_font_color = this.activity.getResources().getColor(2131099968);
        // Only type 8, the type that every option built by SalaryOptionsClickListener2 carries,
        // updates the view. Any other type just closes the dialog.
        if (categoryItemBean.type == 8) {
            ExperienceDetailActivity.setTextAnimated(this.activity, ExperienceDetailActivity.getTreatmentView(this.activity), categoryItemBean.name, black_font_color);
        }
        this.dialog.cancel();
    }
}
