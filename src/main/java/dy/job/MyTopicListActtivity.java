/*
 * Shows the user's own topics page by page. onCreate builds two sets of image options and requests
 * page 1 through loadData. renderList appends each reply to items and keeps a trailing
 * placeholder, with a null topic_id, while more pages remain. Unlike the job lists, renderList
 * never switches between the list and the empty layout; emptyLayout is only handed out through
 * getEmptyLayout. A second handler, refreshHandler, and the topicType value are reached only
 * through the static accessors.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.TopicListItem;
import dy.bean.TopicListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MyTopicResultHandler;
import unnamed.MyTopicDeleteHandler;
import unnamed.MyTopicCloseListener;
import unnamed.MyTopicListAdapter;

public class MyTopicListActtivity extends BaseActivity{

	private ImageView backButton;
	private TextView titleView;
	private ListView listView;
	private DisplayImageOptions imageOptions;
	/**
	 * A second option set with a large default picture and considerExifParams(true), so Universal
	 * Image Loader applies each image's EXIF orientation.
	 */
	private DisplayImageOptions exifImageOptions;
	private TopicListResp resp;
	private List<TopicListItem> latestItems;	
	private List<TopicListItem> items;	
	private MyTopicListAdapter adapter;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private com.beardedhen.androidbootstrap.BootstrapButton emptyButton;
	/**
	 * Set and read only through setTopicType and getTopicType.
	 */
	private int topicType;
	private int pageNum = 1;
	private int pageCount = 0;
	
	/**
	 * Receives the list replies posted by loadData.
	 */
	private Handler handler = new MyTopicResultHandler(this);
	/**
	 * Handed out through getRefreshHandler; loadData never posts to it.
	 */
	private Handler refreshHandler = new MyTopicDeleteHandler(this);

	public static int setTopicType(MyTopicListActtivity activity, int topicType) {
		activity.topicType = topicType;
		return topicType;
	}

	public static TopicListResp getResp(MyTopicListActtivity activity) {
		return activity.resp;
	}

	public static TopicListResp setResp(MyTopicListActtivity activity, TopicListResp resp) {
		activity.resp = resp;
		return resp;
	}

	public static ListView getListView(MyTopicListActtivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(MyTopicListActtivity activity) {
		return activity.emptyLayout;
	}

	public static int getTopicType(MyTopicListActtivity activity) {
		return activity.topicType;
	}

	public static MyTopicListAdapter getAdapter(MyTopicListActtivity activity) {
		return activity.adapter;
	}

	public static void loadNextPage(MyTopicListActtivity activity) {
		activity.loadData();
	}

	public static DisplayImageOptions getImageOptions(MyTopicListActtivity activity) {
		return activity.imageOptions;
	}

	public static DisplayImageOptions getExifImageOptions(MyTopicListActtivity activity) {
		return activity.exifImageOptions;
	}

	public static Handler getRefreshHandler(MyTopicListActtivity activity) {
		return activity.refreshHandler;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.topic_img_loading_def)
				.showImageForEmptyUri(R.drawable.topic_img_loading_def)
				.showImageOnFail(R.drawable.topic_img_loading_def)
				.cacheInMemory(true).cacheOnDisc(true).build();
		
		
		exifImageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.topic_default_big_pic)
		.showImageForEmptyUri(R.drawable.topic_default_big_pic)
		.showImageOnFail(R.drawable.topic_default_big_pic)
		.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();
		loadData();
	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.nav_back_image);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MyTopicCloseListener(this));
		
		titleView = ((TextView)findViewById(R.id.nav_title));
		titleView.setText("我的话题");

		listView = (ListView)findViewById(R.id.topic_list);
		emptyLayout = (RelativeLayout)findViewById(R.id.no_data_request_layout_parent);
		emptyText = (TextView)findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton)findViewById(R.id.no_data_request_btn);
		emptyText.setText("暂无话题");
		emptyButton.setVisibility(View.GONE);	
	}
	/**
	 * Uses a fresh LinkedHashMap on each call rather than the inherited map, so only these three
	 * keys are sent, in insertion order. review_num and select_type are fixed values, and pageNum
	 * is also passed to post as its own argument.
	 */
	private void loadData(){
		LinkedHashMap<String,String> map = new LinkedHashMap<String, String>();
		map.put("page_id", pageNum + "");
		map.put("review_num", "3");
		map.put("select_type", "default");
		CommonController.getInstance().post(
				"https://api.jobapp.example/User/getUserTopicList", map,this,pageNum,
				handler, TopicListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_myfollowedtopic_list);
	}

	/**
	 * listView comes from init, so this must not run before init; the adapter is created once, on
	 * the items list.
	 */
	public static void renderList(MyTopicListActtivity activity, TopicListResp resp) {
		if (activity.latestItems == null) {
			activity.latestItems = new ArrayList<TopicListItem>();
		}
		if (activity.items == null) {
			activity.items = new ArrayList<TopicListItem>();
		}
		// pageCount is set only from the first reply with a nonzero pageInfo.num; while it stays
		// 0, no page is appended.
		if (activity.pageCount == 0 && resp.pageInfo.num != 0) {
			activity.pageCount = resp.pageInfo.pageCount;
		}
		activity.latestItems.clear();
		activity.latestItems = resp.list;
		if (activity.adapter == null) {
			activity.adapter = new MyTopicListAdapter(activity, activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		}
		if (activity.pageCount != 0) {
			if (activity.pageNum != 1) {
				// drop the load-more row of the previous page
				activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
			}
			activity.items.addAll(activity.latestItems);
			// With pageCount 3, pages 1 and 2 each leave a placeholder (3 > 1, 3 > 2); page 3
			// tests 3 > 3, adds none and leaves pageNum at 4.
			if (activity.pageCount > activity.pageNum++) {
				// an item without topic_id stands for the load-more row
				TopicListItem item = new TopicListItem();
				item.topic_id = null;
				activity.items.add(item);
			}
			// Nothing here switches between the list and the empty layout, so an empty first page
			// shows an empty list.
			activity.adapter.notifyDataSetChanged();
		}
	}
}
