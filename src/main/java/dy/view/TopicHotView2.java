/*
 * Builds a list view of hot topics for one course, loads its pages from the topic list service,
 * and merges each page into one item list that an adapter shows. getview must run first, because
 * it stores the context, course id and image loader and finds the views that later calls use.
 * getData posts a request for the current page, and applyResponse merges the returned page,
 * swapping the trailing load-more placeholder and advancing pageId. refeshView and removeTopic
 * change that same list in place, and onComplete reports a finished share to the server. Static
 * methods expose private state to callers that hold the instance.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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

import unnamed.TopicHotAdapter;
import unnamed.TopicHotHandler;
import unnamed.TopicHotItemClickListener;

public class TopicHotView2 implements PlatformActionListener {

	private Context context;
	private String courseId;
	private TopicListResp response;
	/**
	 * Next page to request; starts at 1 and only applyResponse advances it, after a page has been
	 * merged.
	 */
	private int pageId = 1;
	/**
	 * Total pages reported by the server; 0 means not yet known, and once set it is kept for all
	 * later pages.
	 */
	private int pageCount = 0;
	private int imageWidth = 100;
	private int imageHeight = 100;
	private int dividerHeight; // 分隔线的高度
	private ImageLoader imageLoader;

	private BootstrapButton moreButton;
	private ListView listView;
	private TopicHotAdapter adapter;
	private DisplayImageOptions defaultOptions;
	private DisplayImageOptions topicImageOptions;
	private DisplayImageOptions secondaryOptions;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private ImageView headerImage;
	private ImageView footerImage;

	/**
	 * Items of the last page as returned; each response replaces it whole.
	 */
	private List<TopicListItem> responseList;
	/**
	 * Backing list given to the adapter: every merged page in order, plus a placeholder with a
	 * null topic_id at the end while more pages remain.
	 */
	private List<TopicListItem> topicItems;

	private LinkedHashMap<String, String> postParams = new LinkedHashMap<String, String>(); // 用于分享回调保存参数

	private Handler requestHandler = new TopicHotHandler(this);
	private int pendingCount = 0;
	/**
	 * getData sets this as soon as a request is sent, not when data arrives.
	 */
	private boolean loaded=false;
	private boolean dataReady=false;
	
	/**
	 * Must be called before any other method, since they read the context, courseId, loader and
	 * views stored here; context must be an Activity because it is cast for the inflater and the
	 * screen size.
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

		// Images span the screen width less 20dp, and their height is 2/5 of that width: on a
		// 1080px screen where 20dp is 60px, width is 1020 and height is (int)(2*1020/5.0) = 408.
		imageWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels - Common.dip2px(context, 20);
		imageHeight = (int) (2 * (ScreenInfo.getScreenInfo((Activity) context).widthPixels - Common.dip2px(context, 20)) * 1.0 / 5);

		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.shequ_fragment_listview_view, null);
		dividerHeight = Common.dip2px(context, 0.5);

		headerImage = (ImageView) view.findViewById(R.id.shequ_fragment_imageview_header);
		footerImage = (ImageView) view.findViewById(R.id.shequ_fragment_imageview_footer);
		listView = (ListView) view.findViewById(R.id.shequ_fragment_listview);
		// Pauses image loading while the user drags the list, but not during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, false));
		listView.setOnItemClickListener(new TopicHotItemClickListener(this));
		emptyLayout = (RelativeLayout) view.findViewById(R.id.shequ_fragment_listview_empty_layout);
		emptyText = (TextView) view.findViewById(R.id.shequ_fragment_moudle_empty_text);
		emptyText.setText("暂无热门帖子");
		moreButton = (BootstrapButton) view.findViewById(R.id.shequ_activity_main_listview_more_bt);
		// The more button is hidden here, and nothing in this class shows it again.
		moreButton.setVisibility(View.GONE);
		return view;
	}

	/**
	 * Requests the current pageId for this course with select_type hot and three reviews per
	 * topic; pageId and requestHandler are also passed to post.
	 */
	public void getData() {

		loaded=true;
		
		LinkedHashMap<String, String> bizParams = new LinkedHashMap<String, String>();
		bizParams.put("course_id", courseId);
		bizParams.put("page_id", pageId + "");
		bizParams.put("review_num", "3");
		bizParams.put("select_type", "hot");
		CommonController.getInstance().post("http://api.topics.example/User/getTopicListV3", bizParams, context, pageId, requestHandler,
				TopicListResp.class);
	}

	public boolean isInit() {
		return loaded;
	}

	public void inputData() {

	}

	/**
	 * Copies the like, share and review counts and the liked flag of an opened topic into the item
	 * at its currentPosition, then redraws; topicItems and adapter must already have been created
	 * by applyResponse.
	 */
	public void refeshView(TopicDetailData detail) {

		topicItems.get(detail.currentPosition).count_good = detail.count_good;
		topicItems.get(detail.currentPosition).count_share = detail.count_share;
		topicItems.get(detail.currentPosition).count_review = detail.count_review;
		topicItems.get(detail.currentPosition).good_for_me = detail.good_for_me;
		adapter.notifyDataSetChanged();
	}

	/**
	 * position indexes topicItems, so a placeholder row at the end also counts.
	 */
	public void removeTopic(int position) {
		topicItems.remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		// uid is put into the saved share parameters, replacing any earlier value, just before
		// they are sent.
		postParams.put("uid", Common.getUID(context));
		// A plain new Handler is passed, so the result of this report is not acted on here.
		CommonController.getInstance().post("http://api.topics.example/User/ShareApp", postParams, context, new Handler(), BaseBean.class);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {

	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

	public static TopicListResp setResponse(TopicHotView2 topicHotView, TopicListResp response) {
		topicHotView.response = response;
		return response;
	}

	/**
	 * Always returns true.
	 */
	public static boolean markDataReady(TopicHotView2 topicHotView) {
		topicHotView.dataReady=true;
		return true;
	}

	public static TopicListResp getResponse(TopicHotView2 topicHotView) {
		
		return topicHotView.response;
	}

	public static RelativeLayout getEmptyLayout(TopicHotView2 topicHotView) {
		return topicHotView.emptyLayout;
	}

	public static ListView getListView(TopicHotView2 topicHotView) {
		return topicHotView.listView;
	}

	public static Context getContext(TopicHotView2 topicHotView) {
		return topicHotView.context;
	}

	public static DisplayImageOptions getTopicImageOptions(TopicHotView2 topicHotView) {
		return topicHotView.topicImageOptions;
	}

	public static int getImageHeight(TopicHotView2 topicHotView) {
		return topicHotView.imageHeight;
	}

	public static int getImageWidth(TopicHotView2 topicHotView) {
		return topicHotView.imageWidth;
	}

	public static int getDividerHeight(TopicHotView2 topicHotView) {
		return topicHotView.dividerHeight;
	}

	public static ImageLoader getImageLoader(TopicHotView2 topicHotView) {
		return topicHotView.imageLoader;
	}

	public static boolean isDataReady(TopicHotView2 topicHotView) {
		return topicHotView.dataReady;
	}

	/**
	 * Merges one page response into topicItems; each call consumes one page, so calls must come
	 * once per response and in page order.
	 */
	public static void applyResponse(TopicHotView2 topicHotView, TopicListResp re) {
		if (topicHotView.responseList == null) {

			topicHotView.responseList = new ArrayList<TopicListItem>();
		}

		if (topicHotView.topicItems == null) {
			topicHotView.topicItems = new ArrayList<TopicListItem>();
		}

		// pageCount is taken only from the first response whose pageInfo.num is non-zero; while it
		// stays 0, the merge below is skipped and pageId does not advance.
		if (topicHotView.pageCount == 0 && re.pageInfo.num != 0) {
			topicHotView.pageCount = re.pageInfo.pageCount;
		}

		// Empties the previous page's list before switching to re.list; topicItems already holds
		// those items through addAll.
		topicHotView.responseList.clear();
		topicHotView.responseList = re.list;

		// The adapter is built once over topicItems, so later changes to that list show after
		// notifyDataSetChanged.
		if (topicHotView.adapter == null) {
			topicHotView.adapter = new TopicHotAdapter(topicHotView, topicHotView.context, topicHotView.topicItems);
			topicHotView.listView.setAdapter(topicHotView.adapter);
		}

		// 正常添加数据
		if (topicHotView.pageCount != 0) {
			
			// Remove LoadMore if necessary
			if (topicHotView.pageId != 1) {
				// From the second page on, drops the last row, which the previous call added as
				// the load-more placeholder when more pages remained.
				topicHotView.adapter.remove(topicHotView.adapter.getItem(topicHotView.adapter.getCount() - 1));
			}

			// Request Success
			topicHotView.topicItems.addAll(topicHotView.responseList);

			// Add LoadMore if necessary
			if (topicHotView.pageCount > topicHotView.pageId++) {
				// pageId is compared before it grows: with pageCount 3, the first call checks 3 >
				// 1 and the second 3 > 2, each adding this placeholder, while the third checks 3 >
				// 3, adds none and leaves pageId at 4.
				TopicListItem loadMoreItem = new TopicListItem();
				// A null topic_id marks this item as the load-more row, not as a topic.
				loadMoreItem.topic_id = null;
				topicHotView.topicItems.add(loadMoreItem);
			}
			topicHotView.adapter.notifyDataSetChanged();
		}

	}

}
