/*
 * Shows one topic with its paged review list and returns the topic to the caller when closed.
 * onCreate requests the topic details and the first review page. Handler objects receive the
 * responses and read and write this activity's state through the many static accessors, while
 * appendReviews merges each review page into the list. A row with a null topic_id marks the
 * load-more position at the end of the list. On back, a screen opened from a push goes to
 * MainActivity; otherwise the topic and its list position come back as result code 21.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.TopicDetailResp;
import dy.bean.TopicDetailReviewItem;
import dy.bean.TopicReviewResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TopicDetailHandler;
import unnamed.TopicGoodClickListener;
import unnamed.TopicCommentClickListener;
import unnamed.TopicShareClickListener;
import unnamed.CommentInputTouchListener;
import unnamed.CancelClickListener;
import unnamed.TopicReportClickListener;
import unnamed.TopicDeleteClickListener;
import unnamed.TopicDeleteResultHandler;
import unnamed.ReviewLoadHandler;
import unnamed.LikeResultHandler;
import unnamed.DialogDismissHandler;
import unnamed.CommentSubmitHandler;
import unnamed.ShowInputClickListener;
import unnamed.LoginGateClickListener;
import unnamed.InputFocusClickListener;
import unnamed.SubmitCommentClickListener;
import unnamed.ReviewListAdapter;

public class TopicDetailActivity extends BaseActivity implements PlatformActionListener {

	private ListView listView;
	/**
	 * Items of the most recent page only; replaced on every appendReviews call.
	 */
	private List<TopicDetailReviewItem> pageReviews;
	/**
	 * Backing list of the adapter: all loaded reviews, plus a trailing load-more row when more
	 * pages remain.
	 */
	private List<TopicDetailReviewItem> displayedReviews;
	private boolean isFirstLoad = true;
	/**
	 * Next page to request; starts at 1 and appendReviews advances it after each page that has
	 * data.
	 */
	private int pageId = 1;
	/**
	 * Total pages, taken once from the first response whose page info reports a nonzero num; 0
	 * means none known yet.
	 */
	private int pageCount = 0;
	private boolean canLoadMore = true;

	private ReviewListAdapter reviewAdapter;
	private EditText inputBox;
	private ImageView headerAvatar;
	private TextView headerTitle;
	private TextView headerContent;
	private TextView headerCount;
	private TextView headerTime;
	private TextView titleView;
	private ImageView backImage;
	private ImageView moreImage;
	private DisplayImageOptions imageOptions;

	private RelativeLayout topLayout;
	private LinearLayout bottomLayout;
	private RelativeLayout shareLayout;
	private RelativeLayout reportLayout;
	private TopicDetailResp detailResp;
	private TopicReviewResp reviewResp;
	private TextView replyCount;
	private TextView viewCount;
	private TextView shareCount;
	private LinearLayout likeLayout;
	private LinearLayout commentLayout;
	private ImageView avatarImage;
	private RelativeLayout collectLayout;
	private boolean isRefreshing = false;
	private String from;
	private int currentPosition;
	private String topicId;
	private String pendingText = "";
	private Dialog menuDialog;
	private float textSize = 18.0f;
	private View headerView;

	/**
	 * Overwritten in onCreate with the screen width less 20 dp converted to pixels.
	 */
	private int maxWidth = 100;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisc(true).build();
		ScreenInfo info = ScreenInfo.getScreenInfo(this);
		maxWidth = info.widthPixels - Common.dip2px(this, 20);
		// This local shadows the field and is used only for the push check.
		String from = getIntent().getStringExtra("from");
		if (!TextUtils.isEmpty(from)&&from.equals("myPushReceive")) {
			Common.initSDK(this);
		}
		// topicId comes from init, which must already have run. The handlers passed here are field
		// initializers, so they exist from construction, before onCreate.
		map.put("topic_id", topicId);
		CommonController.getInstance().post("http://api.service.example/User/getTopicDetails", map, TopicDetailActivity.this, topicDetailHandler,
				TopicDetailResp.class);
		LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
		linkedHashMap.put("topic_id", topicId);
		linkedHashMap.put("page_id", "" + pageId);
		// The first page request passes pageId, which is 1 here, both as the page_id parameter and
		// as a separate argument.
		CommonController.getInstance().post("http://api.service.example/User/getTopicReviewList", linkedHashMap, TopicDetailActivity.this,
				pageId, reviewListHandler, TopicReviewResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_topic_detail);

	}

	@Override
	public void onBackPressed() {
		finishWithResult();
	}

	private void finishWithResult() {
		String from = getIntent().getStringExtra("from");
		// A screen opened from a push has no caller to return to, so it registers itself with
		// ScreenManager, opens MainActivity and finishes.
		if (!TextUtils.isEmpty(from)&&from.equals("myPushReceive")) {
			ScreenManager.getScreenManager().pushActivity(TopicDetailActivity.this);
			startActivity(new Intent(TopicDetailActivity.this, MainActivity.class));
			finish();
		} else {
			try {
				Intent resultData = new Intent();
				// If detailResp is still null because the details request has not returned, this
				// line throws. The catch then finishes without setResult, and the caller gets
				// RESULT_CANCELED.
				detailResp.list.currentPosition = currentPosition;
				resultData.putExtra("TopicDetailData", detailResp.list);
				resultData.putExtra("from", this.from);
				// Result code 21 carries the topic under TopicDetailData and the original from
				// value.
				setResult(21, resultData);
				finish();
			} catch (Exception e) {
				finish();
				e.printStackTrace();
			}
		}
	}

	@Override
	public void init() {
		topicId = getIntent().getStringExtra("topicId");
		from = getIntent().getStringExtra("from");
		// Position of the topic in the caller's list, 0 when absent; it is written back into the
		// result.
		currentPosition = getIntent().getIntExtra("currentPosition", 0);
		titleView = (TextView) findViewById(R.id.tv_title_bar);
		titleView.setText("话题");
		backImage = (ImageView) findViewById(R.id.iv_topic_back);
		moreImage = (ImageView) findViewById(R.id.iv_topic_more);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new ShowInputClickListener(this));
		moreImage.setVisibility(View.VISIBLE);
		moreImage.setImageResource(R.drawable.common_share);
		moreImage.setOnClickListener(new LoginGateClickListener(this));
		inputBox = (EditText) findViewById(R.id.et_topic_content);
		// TYPE_NULL keeps the soft keyboard from opening on a tap; InputFocusClickListener is set
		// for the click instead.
		inputBox.setInputType(InputType.TYPE_NULL);
		inputBox.setOnClickListener(new InputFocusClickListener(this));
		findViewById(R.id.tv_topic_publish).setOnClickListener(new SubmitCommentClickListener(this));
		// The header holds the topic title, content, counts, time, avatar and like and comment
		// rows. It is added to the list below, before appendReviews ever sets the adapter.
		headerView = getLayoutInflater().inflate(R.layout.topic_detail_top, null);
		headerTitle = (TextView) headerView.findViewById(R.id.tv_topic_detail_top_review_content_title);
		headerContent = (TextView) headerView.findViewById(R.id.tv_topic_detail_top_review_content);
		headerCount = (TextView) headerView.findViewById(R.id.tv_topic_detail_top_review_content_reviewcount);
		headerTime = (TextView) headerView.findViewById(R.id.tv_topic_detail_top_review_content_time);
		topLayout = (RelativeLayout) findViewById(R.id.rl_topic_top_layout);
		shareLayout = (RelativeLayout) findViewById(R.id.rl_topic_top_share_layout);
		collectLayout = (RelativeLayout) findViewById(R.id.rl_topic_top_collect_layout);
		avatarImage = (ImageView) findViewById(R.id.iv_topic_top_avatar);
		replyCount = (TextView) findViewById(R.id.tv_topic_top_reviewcount);
		viewCount = (TextView) findViewById(R.id.tv_topic_top_viewcount);
		shareCount = (TextView) findViewById(R.id.tv_topic_top_sharecount);
		reportLayout = (RelativeLayout) findViewById(R.id.rl_topic_top_report_layout);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_topic_bottom_layout);

		likeLayout = (LinearLayout) headerView.findViewById(R.id.ll_topic_detail_top_like_layout);
		commentLayout = (LinearLayout) headerView.findViewById(R.id.ll_topic_detail_top_comment_layout);

		listView = (ListView) findViewById(R.id.lv_topic_review);
		listView.addHeaderView(headerView);
		headerAvatar = (ImageView) headerView.findViewById(R.id.iv_topic_detail_top_avatar);
		topLayout.setOnClickListener(new TopicGoodClickListener(this));
		collectLayout.setOnClickListener(new TopicCommentClickListener(this));
		shareLayout.setOnClickListener(new TopicShareClickListener(this));
		listView.setOnTouchListener(new CommentInputTouchListener(this));
	}

	public static String getPendingText(TopicDetailActivity activity) {
		return activity.pendingText;
	}

	/**
	 * Built at construction and handed out by getters whose names differ from the classes:
	 * getLikeHandler returns the CommentSubmitHandler, getShareHandler the LikeResultHandler,
	 * getCommentHandler the DialogDismissHandler and getReportHandler the
	 * TopicDeleteResultHandler.
	 */
	private Handler topicDetailHandler = new TopicDetailHandler(this);
	private Handler reviewListHandler = new ReviewLoadHandler(this);
	private Handler shareHandler = new LikeResultHandler(this);
	private Handler commentHandler = new DialogDismissHandler(this);
	private Handler likeHandler = new CommentSubmitHandler(this);
	private Handler reportHandler = new TopicDeleteResultHandler(this);

	public static Handler getLikeHandler(TopicDetailActivity activity) {
		return activity.likeHandler;
	}

	public static Handler getShareHandler(TopicDetailActivity activity) {
		return activity.shareHandler;
	}

	/**
	 * Returns bottomLayout, the ll_topic_bottom_layout container.
	 */
	public static LinearLayout getCommentLayout(TopicDetailActivity activity) {
		return activity.bottomLayout;
	}

	/**
	 * Returns reportLayout, the rl_topic_top_report_layout view.
	 */
	public static RelativeLayout getTopLayout(TopicDetailActivity activity) {
		return activity.reportLayout;
	}

	public static boolean isRefreshing(TopicDetailActivity activity) {
		return activity.isRefreshing;
	}

	public static Handler getCommentHandler(TopicDetailActivity activity) {
		return activity.commentHandler;
	}

	public static Handler getReportHandler(TopicDetailActivity activity) {
		return activity.reportHandler;
	}

	public static int getCurrentPosition(TopicDetailActivity activity) {
		return activity.currentPosition;
	}

	public static String getFrom(TopicDetailActivity activity) {
		return activity.from;
	}

	public static TopicDetailResp getDetailResp(TopicDetailActivity activity) {
		return activity.detailResp;
	}

	/**
	 * These setters return the value just stored, so callers can assign and use it in one
	 * expression.
	 */
	public static TopicDetailResp setDetailResp(TopicDetailActivity activity, TopicDetailResp detailResp) {
		activity.detailResp = detailResp;
		return activity.detailResp;
	}

	public static TopicReviewResp setReviewResp(TopicDetailActivity activity, TopicReviewResp reviewResp) {
		activity.reviewResp = reviewResp;
		return activity.reviewResp;
	}

	public static ReviewListAdapter setReviewAdapter(TopicDetailActivity activity, ReviewListAdapter reviewAdapter) {
		activity.reviewAdapter = reviewAdapter;
		return activity.reviewAdapter;
	}

	public static String setPendingText(TopicDetailActivity activity, String pendingText) {
		activity.pendingText = pendingText;
		return activity.pendingText;
	}

	public static List setDisplayedReviews(TopicDetailActivity activity, List displayedReviews) {
		activity.displayedReviews = displayedReviews;
		return activity.displayedReviews;
	}

	public static boolean setCanLoadMore(TopicDetailActivity activity, boolean canLoadMore) {
		activity.canLoadMore = canLoadMore;
		return activity.canLoadMore;
	}

	public static ImageView getHeaderAvatar(TopicDetailActivity activity) {
		return activity.headerAvatar;
	}

	public static boolean setRefreshing(TopicDetailActivity activity, boolean isRefreshing) {
		activity.isRefreshing = isRefreshing;
		return activity.isRefreshing;
	}

	public static DisplayImageOptions getImageOptions(TopicDetailActivity activity) {
		return activity.imageOptions;
	}

	public static TextView getHeaderTitle(TopicDetailActivity activity) {
		return activity.headerTitle;
	}

	public static TextView getHeaderContent(TopicDetailActivity activity) {
		return activity.headerContent;
	}

	public static TextView getHeaderTime(TopicDetailActivity activity) {
		return activity.headerTime;
	}

	/**
	 * Returns headerCount, the review count text in the list header.
	 */
	public static TextView getViewCount(TopicDetailActivity activity) {
		return activity.headerCount;
	}

	public static TextView getReplyCount(TopicDetailActivity activity) {
		return activity.replyCount;
	}

	public static float getTextSize(TopicDetailActivity activity) {
		return activity.textSize;
	}

	public static ImageView getAvatarImage(TopicDetailActivity activity) {
		return activity.avatarImage;
	}

	/**
	 * Returns viewCount, the tv_topic_top_viewcount view.
	 */
	public static TextView getShareCount(TopicDetailActivity activity) {
		return activity.viewCount;
	}

	/**
	 * Returns shareCount, the tv_topic_top_sharecount view.
	 */
	public static TextView getLikeCount(TopicDetailActivity activity) {
		return activity.shareCount;
	}

	public static int getMaxWidth(TopicDetailActivity activity) {
		return activity.maxWidth;
	}

	public static LinearLayout getLikeLayout(TopicDetailActivity activity) {
		return activity.likeLayout;
	}

	public static TopicReviewResp getReviewResp(TopicDetailActivity activity) {
		return activity.reviewResp;
	}

	public static List<TopicDetailReviewItem> getDisplayedReviews(TopicDetailActivity activity) {
		return activity.displayedReviews;
	}

	public static ReviewListAdapter getReviewAdapter(TopicDetailActivity activity) {
		return activity.reviewAdapter;
	}

	public static ListView getListView(TopicDetailActivity activity) {
		return activity.listView;
	}

	/**
	 * Returns topLayout, the rl_topic_top_layout view.
	 */
	public static RelativeLayout getShareLayout(TopicDetailActivity activity) {
		return activity.topLayout;
	}

	public static Dialog getMenuDialog(TopicDetailActivity activity) {
		return activity.menuDialog;
	}

	public static EditText getInputBox(TopicDetailActivity activity) {
		return activity.inputBox;
	}

	public static boolean canLoadMore(TopicDetailActivity activity) {
		return activity.canLoadMore;
	}

	public static void finishWithResultFor(TopicDetailActivity topicDetailActivity) {
		topicDetailActivity.finishWithResult();
	}

	public static boolean isFirstLoad(TopicDetailActivity activity) {
		return activity.isFirstLoad;
	}

	/**
	 * Always leaves the flag false and returns false.
	 */
	public static boolean disableFirstLoad(TopicDetailActivity activity) {
		activity.isFirstLoad = false;
		return activity.isFirstLoad;
	}

	@Override
	public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
		// Runs after a successful share: it adds uid to the shared request map and posts ShareApp;
		// the plain Handler has no handleMessage override, so the response is dropped.
		map.put("uid", Common.getUID(this));
		CommonController.getInstance().post("http://api.service.example/User/ShareApp", map, TopicDetailActivity.this, new Handler(), BaseBean.class);
	}

	/**
	 * Share failures and cancels get no response.
	 */
	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {

	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

	public static void appendReviews(TopicDetailActivity activity, TopicReviewResp reviewResp) {
		// Both lists are created on the first page, so later calls only add to them.
		if (activity.pageReviews == null) {
			activity.pageReviews = new ArrayList<TopicDetailReviewItem>();
		}
		if (activity.displayedReviews == null) {
			activity.displayedReviews = new ArrayList<TopicDetailReviewItem>();
		}
		// pageCount is fixed by the first response that reports reviews, and later responses never
		// change it. While it stays 0, nothing is added to the list.
		if (activity.pageCount == 0 && reviewResp.pageInfo.num != 0) {
			activity.pageCount = reviewResp.pageInfo.pageCount;
		}
		// Empties the previous page list before pointing at the new one; displayedReviews already
		// holds those items, so the rows on screen keep them.
		activity.pageReviews.clear();
		activity.pageReviews = reviewResp.list;
		// The adapter is created once over displayedReviews, so later pages only need
		// notifyDataSetChanged.
		if (activity.reviewAdapter == null) {
			activity.reviewAdapter = new ReviewListAdapter(activity, activity, activity.displayedReviews);
			activity.listView.setAdapter(activity.reviewAdapter);
		}
		if (activity.pageCount != 0) {
			if (activity.pageId != 1) {
				// drop the "load more" row appended after the previous page
				TopicDetailReviewItem last = activity.reviewAdapter
						.getItem(activity.reviewAdapter.getCount() - 1);
				activity.reviewAdapter.remove(last);
			}
			activity.displayedReviews.addAll(activity.pageReviews);
			// Compares before incrementing. With pageCount 3, page 1 tests 3 > 1, pageId becomes 2
			// and a load-more row is added. Page 3 tests 3 > 3, which is false, so pageId becomes
			// 4 and no row is added.
			if (activity.pageCount > activity.pageId++) {
				// an item without topic id marks the "load more" row
				TopicDetailReviewItem loadMore = new TopicDetailReviewItem();
				loadMore.topic_id = null;
				activity.displayedReviews.add(loadMore);
			}
			activity.reviewAdapter.notifyDataSetChanged();
		}
	}

	public static void showMoreMenu(TopicDetailActivity activity) {
		View dialogView = activity.getLayoutInflater().inflate(R.layout.topic_more_dialog, null);
		// Delete is shown only when the topic's user_id equals the stored userId; detailResp must
		// already be loaded, or this dereference fails.
		if (activity.detailResp.list.user_id
				.equals(SharedPreferenceUtil.getInfoString(activity, "userId"))) {
			dialogView.findViewById(R.id.tv_topic_more_delete).setVisibility(View.VISIBLE);
		}
		// Kept in menuDialog so the listeners can reach it through getMenuDialog.
		activity.menuDialog = new Dialog(activity, R.style.SummaryDialog);
		activity.menuDialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = activity.menuDialog.getWindow();
		window.setWindowAnimations(R.style.mystyle);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		// y is set to the full display height in pixels, with full width and content height; these
		// attributes take effect through onWindowAttributesChanged before show.
		int y = activity.getWindowManager().getDefaultDisplay().getHeight();
		lp.y = y;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogView.findViewById(R.id.tv_topic_more_cancel).setOnClickListener(new CancelClickListener(activity));
		dialogView.findViewById(R.id.tv_topic_more_report).setOnClickListener(new TopicReportClickListener(activity));
		dialogView.findViewById(R.id.tv_topic_more_delete).setOnClickListener(new TopicDeleteClickListener(activity));
		activity.menuDialog.onWindowAttributesChanged(lp);
		activity.menuDialog.setCanceledOnTouchOutside(true);
		activity.menuDialog.show();
	}

}
