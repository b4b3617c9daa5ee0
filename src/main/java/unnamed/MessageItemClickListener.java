/*
 * Row click in the message list that routes on the item's link_type. For "interview" it opens the
 * interview status screen with the linked id. For "url" it opens a web page screen with the title
 * and address. For "job_info" it opens job detail with the merchant and job ids.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MessageListItem;
import dy.job.InterviewStatusActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.job.UrlFragmentActivity;

final class MessageItemClickListener implements View.OnClickListener {

	final MessageListItem item;
	final MessageListAdapter2 adapter;
	final int position;
	MessageItemClickListener(MessageListAdapter2 adapter,MessageListItem item,int position) {
		this.adapter = adapter;
		this.item = item;
		this.position=position;
	}

	@Override
	public final void onClick(View v) {
		// link_type must be non-null because equals is called on it; each bundle also carries the
		// row position as currentPosition.
		if(item.link_type.equals("topic")){

			Bundle bundle = new Bundle();
			bundle.putString("topicId", item.link_id);
			bundle.putInt("currentPosition", position);
		}else if(item.link_type.equals("interview")){
			
			Bundle bundle = new Bundle();
			bundle.putString("interview_id", item.link_id);
			bundle.putInt("currentPosition", position);
			adapter.activity.openActivity(InterviewStatusActivity.class,bundle);
			
		}else if(item.link_type.equals("url")){
			Bundle bundle = new Bundle();
			bundle.putString("title", item.title);
			bundle.putString("url_string", item.url);
			bundle.putInt("currentPosition", position);
			adapter.activity.openActivity(UrlFragmentActivity.class,bundle);
		} else if(item.link_type.equals("item")){

			Bundle bundle = new Bundle();
			bundle.putString("topicId", item.link_id);
			bundle.putInt("currentPosition", position);

		}else if(item.link_type.equals("job_info")){
			
			
			// Job detail is started with an Intent instead of openActivity, and the linked id goes
			// under jobId as in the brand list.
			Intent intent=new Intent(adapter.activity,JobDetailActivityNewFrist.class);
			intent.putExtra("merchant_id",item.merchant_id);
			intent.putExtra("jobId",item.link_id);
			adapter.activity.startActivity(intent);
		}
	}

	

}
