/*
 * Shows a paged list of nearby jobs for a position, using positionid and the current longitude and
 * latitude from the launching intent. onCreate requests page 1 through loadData, which also sends
 * the city_id kept in shared preferences. renderList appends each page to items, keeps a trailing
 * load-more placeholder while pages remain, and switches between the list and the empty layout.
 * refresh resets the paging counters and loads again. The static accessors expose private state to
 * other classes, and the handler and listeners are given this activity.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoreNearMerchantResultHandler;
import unnamed.MoreNearMerchantCloseListener;
import unnamed.MoreNearMerchantRefreshListener;
import unnamed.MoreNearMerchantAdapter;

public class MoreNearMechantListActtivity extends BaseActivity{

	private ImageView backButton;
	private TextView titleView;
	private ListView listView;
	private DisplayImageOptions imageOptions;
	private JobListResp resp;
	private List<JobListItem> latestItems;	
	private List<JobListItem> items;	
	private MoreNearMerchantAdapter adapter;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private com.beardedhen.androidbootstrap.BootstrapButton emptyButton;
	private SwipeRefreshLayout refreshLayout;
	private String positionId;
	private String currentLng;
	private String currentLat;
	
	private boolean loading = false;
	/**
	 * pageNum is the next page to request; pageCount stays 0 until a reply reports a total.
	 */
	private int pageNum = 1;
	private int pageCount = 0;
	
	/**
	 * Receives the reply to every request posted by loadData.
	 */
	private Handler handler = new MoreNearMerchantResultHandler(this);

	public static JobListResp setResp(MoreNearMechantListActtivity activity, JobListResp resp) {
		activity.resp = resp;
		return resp;
	}

	public static boolean isLoading(MoreNearMechantListActtivity activity) {
		return activity.loading;
	}

	public static boolean setLoading(MoreNearMechantListActtivity activity, boolean loading) {
		activity.loading = loading;
		return loading;
	}

	public static List getItems(MoreNearMechantListActtivity activity) {
		return activity.items;
	}

	public static SwipeRefreshLayout getRefreshLayout(MoreNearMechantListActtivity activity) {
		return activity.refreshLayout;
	}

	public static JobListResp getResp(MoreNearMechantListActtivity activity) {
		return activity.resp;
	}

	public static ListView getListView(MoreNearMechantListActtivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(MoreNearMechantListActtivity activity) {
		return activity.emptyLayout;
	}

	public static void loadNextPage(MoreNearMechantListActtivity activity) {
		activity.loadData();
	}

	public static DisplayImageOptions getImageOptions(MoreNearMechantListActtivity activity) {
		return activity.imageOptions;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_company_logo_cricle)
				.showImageForEmptyUri(R.drawable.default_company_logo_cricle)
				.showImageOnFail(R.drawable.default_company_logo_cricle)
				.cacheInMemory(true).cacheOnDisc(true).build();
		
		// These values are read once here, and every later loadData call sends them again.
		positionId = getIntent().getStringExtra("positionid");
		currentLng = getIntent().getStringExtra("currentlng");
		currentLat = getIntent().getStringExtra("currentlat");
		// Only writes the stored city_id to the log under tag "aab"; the request does not depend
		// on it.
		HttpLog.e("aab", SharedPreferenceUtil.getInfoString(MoreNearMechantListActtivity.this, "city_id"));
		loadData();
	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.nav_back_image);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MoreNearMerchantCloseListener(this));
		
		titleView = ((TextView)findViewById(R.id.nav_title));
		titleView.setText("其他门店职位");

		listView = (ListView)findViewById(R.id.myremenberd_list);
		emptyLayout = (RelativeLayout)findViewById(R.id.no_data_request_layout_parent);
		emptyText = (TextView)findViewById(R.id.no_data_text);
		emptyButton = (BootstrapButton)findViewById(R.id.no_data_request_btn);
		emptyText.setText("门店信息");
		emptyButton.setVisibility(View.GONE);
		
		refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
		refreshLayout.setColorSchemeResources(R.color.swipe_refresh_color_1,
				R.color.swipe_refresh_color_2, R.color.swipe_refresh_color_3,
				R.color.swipe_refresh_color_4);
		refreshLayout.setOnRefreshListener(new MoreNearMerchantRefreshListener(this));	
	}

	
	
	/**
	 * Writes into the inherited map, overwriting the same keys on each call. city_id is read from
	 * preferences on every call, so a value changed between pages is used for the next page. A
	 * missing or empty value falls back to "10000".
	 */
	private void loadData(){
		map.put("pageId", pageNum + "");
		map.put("position_id",positionId);
		map.put("job_lng", currentLng);
		map.put("job_lat", currentLat);
		String cityId = SharedPreferenceUtil.getInfoString(this,"city_id");
		if(TextUtils.isEmpty(cityId)){
			cityId = "10000";
		}
		map.put("city_id",cityId);
		CommonController.getInstance().post(
				"https://api.jobapp.example/User/getNearPositionJobList", map,this,
				handler, JobListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_list_swipe_container);
	}

	/**
	 * listView and emptyLayout come from init, so this must not run before init. The two lists are
	 * created on the first call, and the adapter once, on the items list.
	 */
	public static void renderList(MoreNearMechantListActtivity activity, JobListResp resp) {
		if (activity.latestItems == null) {
			activity.latestItems = new ArrayList<JobListItem>();
		}
		if (activity.items == null) {
			activity.items = new ArrayList<JobListItem>();
		}
		// pageCount comes only from the first reply whose pageInfo.num is nonzero. Until then, no
		// page is appended and pageNum stays put.
		if (activity.pageCount == 0 && resp.pageInfo.num != 0) {
			activity.pageCount = resp.pageInfo.pageCount;
		}
		activity.latestItems.clear();
		activity.latestItems = resp.list;
		if (activity.adapter == null) {
			activity.adapter = new MoreNearMerchantAdapter(activity, activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
		}
		if (activity.pageCount != 0) {
			// For every page after the first, the previous page's trailing placeholder is removed
			// before new items are appended.
			if (activity.pageNum != 1) {
				// drop the load-more row of the previous page
				activity.adapter.remove(activity.adapter.getItem(activity.adapter.getCount() - 1));
			}
			activity.items.addAll(activity.latestItems);
			// Compared before the increment: with pageCount 2, page 1 tests 2 > 1 and adds a
			// placeholder; page 2 tests 2 > 2 and adds none, leaving pageNum at 3.
			if (activity.pageCount > activity.pageNum++) {
				// an item without job_id stands for the load-more row
				JobListItem item = new JobListItem();
				item.job_id = null;
				activity.items.add(item);
			}
			activity.adapter.notifyDataSetChanged();
		}
		// The placeholder counts toward this size, so the list shows whenever anything was
		// appended.
		if (activity.items.size() > 0) {
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
			return;
		}
		activity.listView.setVisibility(View.GONE);
		activity.emptyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Resets only the counters; items and the adapter keep their contents.
	 */
	public static void refresh(MoreNearMechantListActtivity activity) {
		activity.pageNum = 1;
		activity.pageCount = 0;
		activity.loadData();
	}
}
