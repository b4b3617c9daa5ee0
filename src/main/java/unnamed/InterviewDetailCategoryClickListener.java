/*
 * A CategoryAdapter.ItemClickEvent tied to one InterviewDetailActivity; eventType receives the
 * chosen CategoryItemBean, and its body changes neither the item nor the activity.
 */
package unnamed;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.InterviewDetailActivity;

public final class InterviewDetailCategoryClickListener implements CategoryAdapter.ItemClickEvent {
    final InterviewDetailActivity activity;

    public InterviewDetailCategoryClickListener(InterviewDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void eventType( CategoryItemBean item )
    {
    }
}
