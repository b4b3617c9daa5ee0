/*
 * Builds a list view of the newest topics for one course and starts loading the first page as soon
 * as the view is made. Each request posts the current pageId to requestHandler, and applyResponse
 * merges the returned page into topicItems, which one adapter shows, swapping the trailing
 * load-more placeholder and advancing pageId. The no-argument refeshView starts again from page
 * one with a new adapter, while the other methods change counts or rows in place. All of them read
 * the context and views that getview stores, so getview must run first.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import dy.bean.BaseBean;
import dy.bean.TopicDetailData;
import dy.bean.TopicListItem;
import dy.bean.TopicListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TopicNewAdapter;
import unnamed.TopicNewHandler;
import unnamed.TopicNewItemClickListener;

public class TopicNewView2 implements PlatformActionListener {

	private Context context;
	private ListView listView;
	private DisplayImageOptions defaultOptions;
	private DisplayImageOptions topicImageOptions;
	private DisplayImageOptions secondaryOptions;
	private ImageLoader imageLoader;

	private TopicNewAdapter adapter;

	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private TopicListResp response;
	/**
	 * Next page to request; starts at 1, advanced by applyResponse and set back to 1 by
	 * refeshView().
	 */
	private int pageId = 1;
	/**
	 * Total pages from the server; 0 means unknown, and nothing here sets it back to 0.
	 */
	private int pageCount = 0;
	private String courseId;
	private int imageWidth = 100;
	private int imageHeight = 100;
	private int dividerHeight; // 分隔线的高度
	private BootstrapButton moreButton;
	private boolean dataReady = false;

	private List<TopicListItem> responseList;
	/**
	 * Backing list of the adapter: merged pages in order, plus a null-topic_id placeholder at the
	 * end while pages remain.
	 */
	private List<TopicListItem> topicItems;

	private LinkedHashMap<String, String> postParams = new LinkedHashMap<String, String>(); // 用于分享回调保存参数

	private Handler requestHandler = new TopicNewHandler(this);
	private int pendingCount = 0;

	/**
	 * Stores the context, course id and loader that every later call reads; context is cast to
	 * Activity, so it must be one.
	 */
	public View getview(Context context, String courseId, ImageLoader imageLoader) {

		this.context = context;

		this.imageLoader = imageLoader;
		this.courseId = courseId;

		defaultOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.shequ_speedy)
				.showImageForEmptyUri(R.drawable.shequ_speedy).showImageOnFail(R.drawable.shequ_speedy)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

		topicImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.shequ_images_default)
				.showImageForEmptyUri(R.drawable.shequ_images_default).showImageOnFail(R.drawable.shequ_images_default)
				.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

		secondaryOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.shequ_teacher_default)
				.showImageForEmptyUri(R.drawable.shequ_teacher_default)
				.showImageOnFail(R.drawable.shequ_teacher_default).cacheInMemory(true).cacheOnDisc(true)
				.considerExifParams(true).build();

		// Width is the screen less 20dp and height 2/5 of it: 1080px wide with 20dp = 60px gives
		// 1020 by 408.
		imageWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels - Common.dip2px(context, 20);
		imageHeight = (int) (2 * (ScreenInfo.getScreenInfo((Activity) context).widthPixels - Common.dip2px(context, 20)) * 1.0 / 5);

		LayoutInflater inflater=((Activity)context).getLayoutInflater();
		View view=inflater.inflate(R.layout.shequ_fragment_listview_view, null);
		
		dividerHeight = Common.dip2px(context, 0.5);

		listView = (ListView) view.findViewById(R.id.shequ_fragment_listview);
		// Image loading pauses while the list is dragged, not while it flings.
		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, false));
		listView.setOnItemClickListener(new TopicNewItemClickListener(this));
		emptyLayout = (RelativeLayout) view.findViewById(R.id.shequ_fragment_listview_empty_layout);
		emptyText = (TextView) view.findViewById(R.id.shequ_fragment_moudle_empty_text);
		emptyText.setText("暂无最新帖子");
		moreButton = (BootstrapButton) view.findViewById(R.id.shequ_activity_main_listview_more_bt);
		moreButton.setVisibility(View.GONE);

		// Creating the view already sends the request for page 1.
		loadTopics();

		return view;
	}

	/**
	 * Requests the current pageId for this course with select_type new and three reviews per
	 * topic, handing pageId and requestHandler to post.
	 */
	private void loadTopics() {

		LinkedHashMap<String, String> bizParams = new LinkedHashMap<String, String>();
		bizParams.put("course_id", courseId);
		bizParams.put("page_id", pageId + "");
		bizParams.put("review_num", "3");
		bizParams.put("select_type", "new");
		CommonController.getInstance().post("http://api.topics.example/User/getTopicListV3", bizParams, context, pageId, requestHandler,
				TopicListResp.class);
	}

	/**
	 * Copies the like, share and review counts and the liked flag of an opened topic into the item
	 * at currentPosition and redraws; needs topicItems and adapter from applyResponse.
	 */
	public void refeshView(TopicDetailData detail) {

		topicItems.get(detail.currentPosition).count_good = detail.count_good;
		topicItems.get(detail.currentPosition).count_share = detail.count_share;
		topicItems.get(detail.currentPosition).count_review = detail.count_review;
		topicItems.get(detail.currentPosition).good_for_me = detail.good_for_me;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Starts over at page one: clearing topicItems and dropping the adapter makes the next
	 * applyResponse build and set a new adapter, and with pageId 1 it removes no placeholder.
	 * pageCount keeps its first value, and topicItems must already exist.
	 */
	public void refeshView() {
		pageId = 1;
		topicItems.clear();
		adapter = null;

		loadTopics();
	}

	public void removeTopic(int position) {
		// position indexes topicItems, so the placeholder row counts too.
		topicItems.remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		// Puts the user id into the saved share parameters, replacing any earlier one, before the
		// report is sent with a plain Handler.
		postParams.put("uid", Common.getUID(context));
		CommonController.getInstance().post("http://api.topics.example/User/ShareApp", postParams, context, new Handler(), BaseBean.class);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {

	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

	public static TopicListResp setResponse(TopicNewView2 topicNewView, TopicListResp response) {
		topicNewView.response = response;
		return response;
	}

	/**
	 * Always returns true.
	 */
	public static boolean markDataReady(TopicNewView2 topicNewView) {
		topicNewView.dataReady = true;
		return true;
	}

	public static TopicListResp getResponse(TopicNewView2 topicNewView) {
		return topicNewView.response;
	}

	public static RelativeLayout getEmptyLayout(TopicNewView2 topicNewView) {
		return topicNewView.emptyLayout;
	}

	public static ListView getListView(TopicNewView2 topicNewView) {
		return topicNewView.listView;
	}

	public static Context getContext(TopicNewView2 topicNewView) {
		return topicNewView.context;
	}

	public static DisplayImageOptions getTopicImageOptions(TopicNewView2 topicNewView) {
		return topicNewView.topicImageOptions;
	}

	public static int getImageHeight(TopicNewView2 topicNewView) {
		return topicNewView.imageHeight;
	}
	public static int getDividerHeight(TopicNewView2 topicNewView) {
		return topicNewView.dividerHeight;
	}

	public static ImageLoader getImageLoader(TopicNewView2 topicNewView) {
		return topicNewView.imageLoader;
	}

	public static boolean isDataReady(TopicNewView2 topicNewView) {
		return topicNewView.dataReady;
	}

	/**
	 * Sends the request for the current pageId again, leaving the list as it is.
	 */
	public static void reloadTopics(TopicNewView2 topicNewView){
		topicNewView.loadTopics();
	}
	/**
	 * Merges one page response into topicItems; each call consumes one page, so calls must come
	 * once per response and in page order.
	 */
	public static void applyResponse(TopicNewView2 topicNewView, TopicListResp re) {
		if (topicNewView.responseList == null) {

			topicNewView.responseList = new ArrayList<TopicListItem>();
		}

		if (topicNewView.topicItems == null) {
			topicNewView.topicItems = new ArrayList<TopicListItem>();
		}

		// Only the first response with a non-zero pageInfo.num sets pageCount; until then the
		// merge below is skipped and pageId stays.
		if (topicNewView.pageCount == 0 && re.pageInfo.num != 0) {
			topicNewView.pageCount = re.pageInfo.pageCount;
		}

		// Empties the previous page's list before taking re.list; its items already sit in
		// topicItems.
		topicNewView.responseList.clear();
		topicNewView.responseList = re.list;

		// Null here both on the first response and after refeshView(), and in both cases a new
		// adapter over topicItems is set on the list.
		if (topicNewView.adapter == null) {
			topicNewView.adapter = new TopicNewAdapter(topicNewView, topicNewView.context, topicNewView.topicItems);
			topicNewView.listView.setAdapter(topicNewView.adapter);
		}

		if (topicNewView.pageCount != 0) {
			// Remove LoadMore if necessary
			if (topicNewView.pageId != 1) {
				// From page two on, removes the placeholder that the previous call appended as the
				// last row.
				topicNewView.adapter.remove(topicNewView.adapter.getItem(topicNewView.adapter.getCount() - 1));
			}

			// Request Success
			topicNewView.topicItems.addAll(topicNewView.responseList);

			// Add LoadMore if necessary
			if (topicNewView.pageCount > topicNewView.pageId++) {
				// Added while pages remain; pageCount 2 gives one on page 1 (2 > 1) and none on
				// page 2 (2 > 2 is false), leaving pageId at 3.
				TopicListItem loadMoreItem = new TopicListItem();
				// The null topic_id tells this load-more row apart from real topics.
				loadMoreItem.topic_id = null;
				topicNewView.topicItems.add(loadMoreItem);
			}
			topicNewView.adapter.notifyDataSetChanged();
		}
	}
}
