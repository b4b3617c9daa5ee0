/*
 * Shows a paged list of jobs at a merchant's other stores, using the merchant_id and positionid
 * passed in the launching intent. onCreate requests page 1 through loadData. Each reply is meant
 * to go through renderList, which appends the page to items, keeps a trailing load-more
 * placeholder while more pages remain, and switches between the list and the empty layout.
 * loadNextPage and refresh call loadData again; refresh first resets pageNum and pageCount so the
 * next reply is handled as a first page. The static accessors expose private state to other
 * classes, and the handler and listeners are given this activity.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoreMerchantListHandler;
import unnamed.MoreMerchantBackClickListener;
import unnamed.MoreMechantListRefreshListener;
import unnamed.MoreMechantListAdapter;

public class MoreMechantListActtivity extends BaseActivity{

	private ImageView backButton;
	private TextView titleView;
	private ListView listView;
	private DisplayImageOptions imageOptions;
	private JobListResp resp;
	private List<JobListItem> latestItems;	
	private List<JobListItem> items;	
	private MoreMechantListAdapter adapter;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private com.beardedhen.androidbootstrap.BootstrapButton emptyButton;
	private SwipeRefreshLayout refreshLayout;
	private String merchantId;
	private String positionId;
	
	private boolean loading = false;
	/**
	 * pageNum is the next page to request, and renderList advances it after each page it appends.
	 * pageCount stays 0 until a reply reports a total.
	 */
	private int pageNum = 1;
	private int pageCount = 0;
	
	/**
	 * Receives the reply to every request posted by loadData.
	 */
	private Handler handler = new MoreMerchantListHandler(this);

	public static JobListResp setResp(MoreMechantListActtivity activity, JobListResp resp) {
		activity.resp = resp;
		return resp;
	}

	public static boolean isLoading(MoreMechantListActtivity activity) {
		return activity.loading;
	}

	public static boolean setLoading(MoreMechantListActtivity activity, boolean loading) {
		activity.loading = loading;
		return loading;
	}

	public static List getItems(MoreMechantListActtivity activity) {
		return activity.items;
	}

	public static SwipeRefreshLayout getRefreshLayout(MoreMechantListActtivity activity) {
		return activity.refreshLayout;
	}

	public static JobListResp getResp(MoreMechantListActtivity activity) {
		return activity.resp;
	}

	public static ListView getListView(MoreMechantListActtivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(MoreMechantListActtivity activity) {
		return activity.emptyLayout;
	}

	public static void loadNextPage(MoreMechantListActtivity activity) {
		activity.loadData();
	}

	public static DisplayImageOptions getImageOptions(MoreMechantListActtivity activity) {
		return activity.imageOptions;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same round logo placeholder while loading, for an empty URI and on failure,
		// caching in memory and on disc; other classes read these options through getImageOptions.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_company_logo_cricle)
				.showImageForEmptyUri(R.drawable.default_company_logo_cricle)
				.showImageOnFail(R.drawable.default_company_logo_cricle)
				.cacheInMemory(true).cacheOnDisc(true).build();
		
		merchantId = getIntent().getStringExtra("merchant_id");
		positionId = getIntent().getStringExtra("positionid");
		loadData();
	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.nav_back_image);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MoreMerchantBackClickListener(this));
		
		titleView = ((TextView)findViewById(R.id.nav_title));
		titleView.setText("其他门店职位");

		listView = (ListView)findViewById(R.id.myremenberd_list);
		emptyLayout = (RelativeLayout)findViewById(R.id.no_data_request_layout_parent);
		emptyText = (TextView)findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton)findViewById(R.id.no_data_request_btn);
		emptyText.setText("门店信息");
		emptyButton.setVisibility(View.GONE);
		
		refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
		refreshLayout.setColorScheme(R.color.swipe_refresh_color_1,
				R.color.swipe_refresh_color_2, R.color.swipe_refresh_color_3,
				R.color.swipe_refresh_color_4);
		refreshLayout.setOnRefreshListener(new MoreMechantListRefreshListener(this));
			
		
	}

	
	
	/**
	 * The parameters go into the inherited map, so each call overwrites pageId, merchant_id and
	 * position_id with their current values. The reply goes to handler, parsed as JobListResp.
	 */
	private void loadData(){
		map.put("pageId", pageNum + "");
		map.put("merchant_id",merchantId);
		map.put("position_id",positionId);
		
		CommonController.getInstance().postNoProgressDialog(
				"https://api.jobapp.example/User/getOtherMerchantJobList", map,this,
				handler, JobListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_list_swipe_container);
	}

	/**
	 * listView and emptyLayout are set in init, so this must not run before init. The two lists
	 * are created on the first call, and the adapter is created once, on the items list.
	 */
	public static void renderList(MoreMechantListActtivity activity, JobListResp resp) {
		if (activity.latestItems == null) {
			activity.latestItems = new ArrayList<JobListItem>();
		}
		if (activity.items == null) {
			activity.items = new ArrayList<JobListItem>();
		}
		// pageCount is taken only from the first reply whose pageInfo.num is nonzero. While it
		// stays 0, no page is appended and pageNum does not advance.
		if (activity.pageCount == 0 && resp.pageInfo.num != 0) {
			activity.pageCount = resp.pageInfo.pageCount;
		}
		activity.latestItems.clear();
		activity.latestItems = resp.list;
		if (activity.adapter == null) {
			activity.adapter = new MoreMechantListAdapter(activity, activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		}
		// With pageCount still 0, items is left as it was and only the visibility below is
		// updated.
		if (activity.pageCount != 0) {
			if (activity.pageNum != 1) {
				// drop the load-more row of the previous page
				activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
			}
			activity.items.addAll(activity.latestItems);
			// The post-increment compares before advancing. With pageCount 3, page 1 tests 3 > 1:
			// pageNum becomes 2 and a placeholder is added. Page 3 tests 3 > 3, which is false:
			// pageNum becomes 4 and no placeholder is left.
			if (activity.pageCount > activity.pageNum++) {
				// an item without job_id stands for the load-more row
				JobListItem item = new JobListItem();
				item.job_id = null;
				activity.items.add(item);
			}
			activity.adapter.notifyDataSetChanged();
		}
		// The load-more placeholder counts toward this size.
		if (activity.items.size() > 0) {
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
			return;
		}
		activity.listView.setVisibility(View.GONE);
		activity.emptyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Only the paging counters are reset; items and the adapter are kept as they are.
	 */
	public static void refresh(MoreMechantListActtivity activity) {
		activity.pageNum = 1;
		activity.pageCount = 0;
		activity.loadData();
	}
}
