/*
 * Shows a paged list of collected job items. onCreate builds the image display options and
 * requests page one, passing responseHandler to every request, and handleResponse takes a parsed
 * CollectJobResp and appends its list to allItems, the list the adapter is built on. While more
 * pages remain, allItems ends with an item whose id is null; handleResponse removes it before the
 * next page is appended. pageId and pageCount are the shared paging state, and the static
 * accessors expose private fields and loadPage to other classes.
 */
package dy.job;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.MyApplication;
import dy.bean.CollectJobResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectHandler;
import unnamed.CollectCloseListener;
import unnamed.CollectJobAdapter;

public class CollectActivity extends BaseActivity {

	/**
	 * Next page to request; starts at 1 and is incremented once for each handled response once
	 * pageCount is known.
	 */
	private int pageId = 1;
	/**
	 * Total pages; 0 means not yet known, and it is set once, from the first response whose
	 * pageCount is non-zero.
	 */
	private int pageCount = 0;
	public Context context;
	private ListView listView;
	private CollectJobAdapter jobAdapter;
	private MyApplication app;
	private List<JobListItem> allItems;
	private List<JobListItem> items;
	private BootstrapButton footerButton;
	private RelativeLayout contentLayout;
	private TextView emptyTextView;

	private TextView titleView;
	private DisplayImageOptions imageOptions;

	private Handler responseHandler = new CollectHandler(this);

	public static ListView getListView(CollectActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getContentLayout(CollectActivity activity) {
		return activity.contentLayout;
	}

	public static void loadPage(CollectActivity activity) {
		activity.loadPage();
	}

	public static DisplayImageOptions getImageOptions(CollectActivity activity) {
		return activity.imageOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MyApplication) getApplication();
		// Loading, empty-URI and failure all show the same drawable, and images are cached in
		// memory and on disc.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2131230954)
				.showImageForEmptyUri(2131230954)
				.showImageOnFail(2131230954).cacheInMemory(true)
				.cacheOnDisc(true).build();
		loadPage();
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("收藏");
		
		listView = (ListView) findViewById(R.id.collect_list);
		findViewById(R.id.back).setVisibility(View.VISIBLE);
		findViewById(R.id.back).setOnClickListener(new CollectCloseListener(this));
		contentLayout = (RelativeLayout)findViewById(R.id.loading_content);
		emptyTextView = (TextView)findViewById(R.id.empty_text);
		emptyTextView.setText("暂无收藏");
		footerButton = (BootstrapButton)findViewById(R.id.loadmore_button);
		footerButton.setVisibility(View.GONE);
	}

	private void loadPage() {
		// map comes from the base class and is reused, so each call overwrites the previous page's
		// parameters before posting.
		map.put("pageId", pageId + "");
		map.put("user_lat", app.curLat + "");
		map.put("user_lng", app.curLng + "");
		CommonController.getInstance().post(
				"http://api.recruit.example/UserV3/getCollectListV3", map, this, pageId,
				responseHandler, CollectJobResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.collected_list_activity_new);
	}

	public static void handleResponse(CollectActivity activity, CollectJobResp response) {

		if (activity.items == null) {
			activity.items = new ArrayList<JobListItem>();
		}
		
		if(activity.allItems == null){
			activity.allItems = new ArrayList<JobListItem>();
		}

		if (activity.pageCount == 0) {
			if (response.pageInfo.pageCount != 0) {
				// Ten items per page, rounded up: total 25 gives (24 / 10) + 1 = 3 pages, and
				// total 10 gives 1.
				activity.pageCount = (response.pageInfo.total - 1)
						/ 10 + 1;
			}
		}

		// Empties the previous page's list; allItems is unaffected because addAll copied its
		// elements.
		activity.items.clear();
		activity.items = response.list;
		// The adapter is built once on allItems; later pages grow that same list and then call
		// notifyDataSetChanged.
		if(activity.jobAdapter == null){
			activity.jobAdapter = new CollectJobAdapter(activity, activity, activity.allItems);
			activity.listView.setAdapter(activity.jobAdapter);
		}
		if (activity.pageCount != 0) {
			if(activity.pageId != 1){
				// On pages after the first, the last adapter entry is the null-id item added
				// below, so it is dropped before new items are appended.
				JobListItem loadMore = activity.jobAdapter.getItem(activity.jobAdapter.getCount() - 1);
				activity.jobAdapter.remove(loadMore);
			}
			activity.allItems.addAll(activity.items);
			// Compares before incrementing: with pageCount 3, pages 1 and 2 add the null-id item
			// and page 3 does not, which leaves pageId at 4.
			if (activity.pageCount > activity.pageId++) {
				JobListItem more = new JobListItem();
				more.id = null;
				activity.allItems.add(more);
			}
			activity.jobAdapter.notifyDataSetChanged();
		}
	}

}
