/*
 * On click, copies the current topic's share data into a new ShareList with a fixed image URL and
 * hands it to showShareDialog; it does nothing if the topic item or its share list is null.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

//分享
public final class ShareClickListener6 implements View.OnClickListener {
	final TopicUrlFragmentActivity activity;


	public ShareClickListener6(TopicUrlFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (TopicUrlFragmentActivity.getTopicItem(activity) != null && TopicUrlFragmentActivity.getTopicItem(activity).shareList != null) {
			ShareList shareItem = new ShareList();
			shareItem.title = TopicUrlFragmentActivity.getTopicItem(activity).shareList.title;
			shareItem.url = TopicUrlFragmentActivity.getTopicItem(activity).shareList.url;
			// content_text takes the source content, while content below gets title and URL.
			shareItem.content_text = TopicUrlFragmentActivity.getTopicItem(activity).shareList.content;
			shareItem.imgUrl = "http://img.shop.example/img/main/index/fxlogo.png";
			// E.g. title "A" and URL "u" give "A u ".
			shareItem.content = TopicUrlFragmentActivity.getTopicItem(activity).shareList.title + " " + TopicUrlFragmentActivity.getTopicItem(activity).shareList.url + " ";
			TopicUrlFragmentActivity.showShareDialog(activity, shareItem);
		}
	}
}
