/*
 * Opens TopicUrlFragmentActivity when a topic row is clicked. It takes the TopicListItem at that
 * position from the list's adapter and stores it as a Serializable under "topiclistitem" in a
 * Bundle. That Bundle is added to the intent as "bundle", and the activity is started from
 * TopicHotView2's context.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.TopicListItem;
import dy.job.TopicUrlFragmentActivity;
import dy.view.TopicHotView2;

public final class TopicHotItemClickListener
    implements AdapterView.OnItemClickListener
{
    final TopicHotView2 topicHotView;

    public TopicHotItemClickListener(TopicHotView2 topicHotView)
    {
        this.topicHotView = topicHotView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The item is read from the parent's adapter at the clicked position, so the cast requires
        // that adapter to return a TopicListItem there.
        TopicListItem topicListItem = (TopicListItem)parent.getAdapter().getItem(position);
        Intent intent = new Intent(TopicHotView2.getContext(this.topicHotView), TopicUrlFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("topiclistitem", topicListItem);
        intent.putExtra("bundle", bundle);
        TopicHotView2.getContext(this.topicHotView).startActivity(intent);
    }
}
