/*
 * Loads a paged popularity list with the user's last known coordinates and appends each page to a
 * single adapter. requestList posts the current page number, and the reply reaches
 * showPopularityList through the Handler built on this activity. That method sets the page count
 * once, appends the page and adds a marker row while more pages remain. refreshList sends the
 * request again with currentPage, which showPopularityList has already advanced, so it fetches the
 * following page.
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

import dy.bean.PopularityListItem;
import dy.bean.PopularityListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopularityListHandler;
import unnamed.PopularityBackListener;
import unnamed.PopularityListAdapter;

public class PopularityListActtivity extends BaseActivity {

	private TextView titleView;
	private TextView subtitleView;
	private ImageView backButton;

	/**
	 * Rows of the latest page only; each reply replaces this list.
	 */
	private List<PopularityListItem> items;
	/**
	 * Backing list of the adapter: every page received so far, plus a trailing marker row while
	 * pages remain.
	 */
	private List<PopularityListItem> pageItems;

	private ListView listView;
	private PopularityListAdapter adapter;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private DisplayImageOptions imageOptions;

	private BootstrapButton bottomButton;
	private UILApplication app;
	private PopularityListResp response;

	/**
	 * The 1-based page to request next; showPopularityList increments it after appending a page.
	 */
	private int currentPage = 1;
	/**
	 * 0 means the page count is not known yet; it is set once, from the first reply with a
	 * non-zero pageCount.
	 */
	private int totalPages = 0;

	private Handler handler = new PopularityListHandler(this);

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		app = (UILApplication) getApplication();

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.user)
				.showImageForEmptyUri(R.drawable.user)
				.showImageOnFail(R.drawable.user).cacheInMemory(true)
				.cacheOnDisc(true).build();

		requestList();
	}

	public void init() {
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PopularityBackListener(this));

		titleView = (TextView) findViewById(R.id.tv_title_name);
		subtitleView = (TextView) findViewById(R.id.tv_nav_message);
		titleView.setText("人气");

		listView = (ListView) findViewById(R.id.lv_popularity);

		emptyLayout = (RelativeLayout) findViewById(R.id.empty_notes);
		emptyText = (TextView) findViewById(R.id.tv_empty_text);
		emptyText.setText("暂时没人浏览，赶紧增加魅力值吧");

		// bottom button
		bottomButton = (BootstrapButton) findViewById(R.id.btn_empty_refresh);
		bottomButton.setVisibility(View.GONE);
	}

	private void requestList() {
		// The page number and the application's current latitude and longitude go into the shared
		// parameter map as strings; repeated calls overwrite the same keys.
		map.put("pageId", "" + currentPage);
		map.put("user_lat", "" + app.curLat);
		map.put("user_lng", "" + app.curLng);
		CommonController.getInstance().post("http://api.recruit.example/User/getPopularityList", map, this,
				currentPage,
				handler, PopularityListResp.class);
	}

	public void loadViewLayout() {
		setContentView(R.layout.activity_popularitylist);
	}

	public static PopularityListResp getResponse(PopularityListActtivity activity) {
		return activity.response;
	}

	public static PopularityListResp setResponse(PopularityListActtivity activity,
	                                             PopularityListResp response) {
		activity.response = response;
		return response;
	}

	public static ListView getListView(PopularityListActtivity activity) {
		return activity.listView;
	}

	public static TextView getSubtitleView(PopularityListActtivity activity) {
		return activity.subtitleView;
	}

	public static RelativeLayout getEmptyLayout(PopularityListActtivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(PopularityListActtivity activity) {
		return activity.imageOptions;
	}

	public static void showPopularityList(PopularityListActtivity activity, PopularityListResp response) {

		if (activity.items == null) {
			activity.items = new ArrayList<PopularityListItem>();
		}
		if (activity.pageItems == null) {
			activity.pageItems = new ArrayList<PopularityListItem>();
		}

		// Pages hold 10 rows, rounded up: a total of 25 gives 24 / 10 + 1 = 3, and a total of 10
		// gives 1. response and its pageInfo must be non-null.
		if (activity.totalPages == 0 && response.pageInfo.pageCount != 0) {
			activity.totalPages = (response.pageInfo.total - 1) / 10 + 1;
		}

		// Clears the previous page's list before the reference is replaced; its rows were already
		// copied into pageItems by addAll.
		activity.items.clear();
		activity.items = response.list;

		// The adapter is created once over pageItems, so later pages only change that list and
		// notify.
		if (activity.adapter == null) {
			activity.adapter = new PopularityListAdapter(activity, activity,
					activity.pageItems);
			activity.listView.setAdapter(activity.adapter);
		}

		// While totalPages is 0, nothing is appended and currentPage does not advance.
		if (activity.totalPages != 0) {
			if (activity.currentPage != 1) {
				// From page 2 on, the last row is the marker added after the previous page, so it
				// is taken off before the new rows go in.
				activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
			}
			activity.pageItems.addAll(activity.items);

			// The comparison happens before the increment: with 3 pages, pages 1 and 2 get a
			// marker (3 > 1, 3 > 2), page 3 does not (3 > 3 fails), and currentPage ends at 4.
			if (activity.totalPages > activity.currentPage++) {
				// The marker row is told apart by its null brand_id.
				PopularityListItem endItem = new PopularityListItem();
				endItem.brand_id = null;
				activity.pageItems.add(endItem);
			}
			activity.adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Requests currentPage, which already points to the next page once a page has been shown.
	 */
	public static void refreshList(PopularityListActtivity activity) {
		activity.requestList();
	}
}
