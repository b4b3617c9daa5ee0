/*
 * Shows a paged list of recommended jobs for one lazy-mode id passed in the intent. onCreate reads
 * the id, builds the image display options and calls requestList, which posts the user id, that id
 * and the current page number with resultHandler as callback. handleListResponse appends each page
 * to listItems, the list the single adapter is bound to, and keeps one trailing placeholder row
 * while pages remain. pageIndex is the next page to request and only handleListResponse advances
 * it; the static accessors expose private state to the helper classes in the unnamed package.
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
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.FastInterviewListResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChanceListHandler;
import unnamed.ChanceListBackListener;
import unnamed.ChanceListAdapter;

/**
 * 推荐列表
 */
public class ChanceListActivity extends BaseActivity {

	private ImageView menuButton;
	/**
	 * Backing list of the adapter: every loaded page's items plus, while more pages remain, one
	 * placeholder item whose id is null.
	 */
	private List<JobListItem> listItems;
	private ListView listView;
	private List<JobListItem> lazyItems;
	private ChanceListAdapter adapter;

	/**
	 * These static accessors take the activity as an argument so handler, adapter and listener
	 * classes elsewhere can read or replace its private fields.
	 */
	public static List setLazyItems(ChanceListActivity activity, List value) {
		activity.lazyItems = value;
		return value;
	}

	public static List<JobListItem> getLazyItems(ChanceListActivity activity) {
		return activity.lazyItems;
	}

	public static ListView getListView(ChanceListActivity activity) {
		return activity.listView;
	}

	private ImageView backButton;
	private TextView titleText;
	/**
	 * pageIndex starts at 1 and is the page number requestList sends; pageCount stays 0 until a
	 * response with a nonzero num supplies the total.
	 */
	private int pageIndex = 1, pageCount = 0;
	private List<JobListItem> responseItems;
	private String lazyId;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton loadMoreButton;
	private DisplayImageOptions imageOptions;
	public ImageLoader imageLoader = ImageLoader.getInstance();

	public static RelativeLayout getEmptyLayout(ChanceListActivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(ChanceListActivity activity) {
		return activity.imageOptions;
	}

	public static List<JobListItem> getListItems(ChanceListActivity activity) {
		return activity.listItems;
	}

	/**
	 * Re-posts the request for the current pageIndex; after a page has been handled, that is
	 * already the following page.
	 */
	public static void refreshList(ChanceListActivity activity) {
		activity.requestList();
	}

	private Handler resultHandler = new ChanceListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		ScreenManager.getScreenManager().pushActivity(this);

		lazyId = getIntent().getStringExtra("lazy_id");

		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_company_picture).showImageForEmptyUri(R.drawable.default_company_picture)
				.showImageOnFail(R.drawable.default_company_picture).cacheInMemory(true).cacheOnDisc(true).build();

		requestList();

	}

	private void requestList() {
		// Writes the same three keys into the map inherited from the base activity on every call,
		// so pageId always matches the current pageIndex.
		map.put("uid", SharedPreferenceUtil.getInfoString(this, "userId"));
		map.put("lazymode_id", lazyId);
		map.put("pageId", pageIndex + "");
		CommonController.getInstance().post("http://api.jobs.example/FastRecruit/getLazyModeJobListV2", map, ChanceListActivity.this, pageIndex, resultHandler, FastInterviewListResp.class);
	}

	@Override
	public void init() {
		listView = (ListView) findViewById(R.id.list);
		menuButton = (ImageView) findViewById(R.id.menu);
		backButton = (ImageView) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.title);

		titleText.setText("推荐列表");

		menuButton.setVisibility(View.GONE);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChanceListBackListener(this));

		emptyLayout = (RelativeLayout) findViewById(R.id.rl_load_error);
		emptyText = (TextView) findViewById(R.id.tv_tip_msg);
		loadMoreButton = (BootstrapButton) findViewById(R.id.btn_load_more);
		emptyText.setText("暂无推荐记录");
		loadMoreButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.chance_list);
	}

	public static void handleListResponse(ChanceListActivity activity, FastInterviewListResp resp) {

		if (activity.responseItems == null) {
			activity.responseItems = new ArrayList<JobListItem>();
		}
		if (activity.listItems == null) {
			activity.listItems = new ArrayList<JobListItem>();
		}

		// The total is taken only once, from the first response whose num is nonzero; later
		// responses never change it.
		if (activity.pageCount == 0 && resp.pageInfo.num != 0) {
			activity.pageCount = resp.pageInfo.pageCount;
		}

		// Clearing empties the previous page's list; listItems got its own references through
		// addAll, so rows already shown stay.
		activity.responseItems.clear();
		activity.responseItems = resp.list;

		// The adapter is created once, on the first response, and bound to listItems, so later
		// pages only need notifyDataSetChanged.
		if (activity.adapter == null) {
			activity.adapter = new ChanceListAdapter(activity, activity, activity.listItems);
			activity.listView.setAdapter(activity.adapter);
		}

		// While pageCount is still 0, nothing is added and pageIndex does not move, so the same
		// page is requested again next time.
		if (activity.pageCount != 0) {
			// drop the trailing "load more" placeholder of the previous page
			if (activity.pageIndex != 1) {
				activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
			}
			activity.listItems.addAll(activity.responseItems);
			// The post-increment compares before advancing. With pageCount 3: page 1 gives 3 > 1,
			// pageIndex becomes 2 and a placeholder is added; page 2 does the same; page 3 gives 3
			// > 3, false, pageIndex becomes 4 and no placeholder is left.
			if (activity.pageCount > activity.pageIndex++) {
				JobListItem newItem = new JobListItem();
				// The null id is what marks this item as the placeholder that the next page
				// removes first.
				newItem.id = null;
				activity.listItems.add(newItem);
			}
			activity.adapter.notifyDataSetChanged();
		}
	}
}
