/*
 * Applies a sort choice from the category picker. The chosen category's id becomes the activity's
 * order type and its name becomes the sort label, and then the list filters are run again.
 */
package unnamed;

import dy.adapter.CategorySelectAdapterNew;
import dy.bean.CategoryBean;
import dy.job.JobListActivity;

/**
 *  排序类
 */
public final class CategorySelectListener implements CategorySelectAdapterNew.ItemClickEvent {
	final JobListActivity activity;

	public CategorySelectListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void eventType(CategoryBean category) {
		JobListActivity.setOrderType(activity, category.id);
		JobListActivity.setSortLabel(activity, category.name);
		// This runs after both setters, so the reapplied filters already see the new order type.
		JobListActivity.applyFilters(activity);
	}
}
