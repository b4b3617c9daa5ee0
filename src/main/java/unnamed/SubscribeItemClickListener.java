/*
 * Opens InterviewStatusActivity when a subscribed row's content is clicked. It passes the item's
 * interview_id under "interview_id" and the row's adapter position under "currentPosition", and
 * starts the activity from the adapter's SubscribeView context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.InterviewStatusActivity;
import dy.view.SubscribeView;

final class SubscribeItemClickListener
    implements View.OnClickListener
{
    final JobListItem item;
    /**
     * The position is set at bind time, so it is the index the row had when getView last ran for
     * it.
     */
    final int position;
    final SubscribeListAdapter adapter;

    SubscribeItemClickListener(SubscribeListAdapter adapter, JobListItem item, int position)
    {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(SubscribeView.getContext(this.adapter.subscribeView), InterviewStatusActivity.class);
        intent.putExtra("interview_id", this.item.interview_id);
        intent.putExtra("currentPosition", this.position);
        SubscribeView.getContext(this.adapter.subscribeView).startActivity(intent);
    }
}
