/*
 * Click handler for a topic row that opens TopicDetailActivity for the topic's id and also passes
 * along the row position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.TopicListItem;
import dy.job.TopicDetailActivity;

final class MyTopicItemClickListener implements View.OnClickListener {
	final MyTopicListAdapter adapter;
	final TopicListItem item;
	final int position;

	MyTopicItemClickListener(MyTopicListAdapter adapter, TopicListItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(adapter.activity, TopicDetailActivity.class);
		intent.putExtra("topicId", item.topic_id);
		intent.putExtra("currentPosition", position);
		// The detail screen is started for a result with request code 20, and currentPosition
		// travels with the intent.
		adapter.activity.startActivityForResult(intent, 20);
	}
}
