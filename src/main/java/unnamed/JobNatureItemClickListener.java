/*
 * Receives the job nature chosen in the category picker. It stores the option's id as the
 * activity's work type, shows the option's name in the expect text, and closes the dialog.
 * LazyModeSubmitListener later reads both: the text for validation and the id as work_type.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.OneKeyJobSearchActivity;

/**
 * 选定工作性质，填充数据
 */
public final class JobNatureItemClickListener implements CategoryAdapter.ItemClickEvent {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public JobNatureItemClickListener(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean category) {
        OneKeyJobSearchActivity.setWorkType(activity, category.id);
        OneKeyJobSearchActivity.getExpectText(activity).setText(category.name);
        dialog.cancel();
    }
}
