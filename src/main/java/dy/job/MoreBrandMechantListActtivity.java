/*
 * Lists job positions at other stores of a brand, page by page, with pull-to-refresh. onCreate
 * reads the position and brand ids from the Intent and requests page 1. MoreBrandListHandler hands
 * each reply to onJobsLoaded, which appends the jobs to jobItems behind one adapter, keeps a
 * null-id placeholder row while pages remain, and switches between the list and the empty layout.
 * refresh resets paging and reloads through the same path, and the static accessors give the
 * listener and handler objects the state they need.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoreBrandBackClickListener;
import unnamed.MoreBrandListAdapter;
import unnamed.MoreBrandListHandler;
import unnamed.MoreBrandRefreshListener;

/**
 * 其他门店
 *
 */
public class MoreBrandMechantListActtivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ListView listView;
	private MoreBrandListAdapter adapter;
	private DisplayImageOptions imageOptions;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton actionButton;
	private JobListResp lastResp;
	private SwipeRefreshLayout refreshLayout;
	private List<JobListItem> respItems;
	private List<JobListItem> jobItems;
	private String positionId;
	private String brandId;
	/**
	 * Within this class the flag changes only through setLoading; isLoading reads it.
	 */
	private boolean isLoading = false;

	public static JobListResp setLastResp(MoreBrandMechantListActtivity acttivity, JobListResp lastResp) {
		acttivity.lastResp = lastResp;
		return lastResp;
	}

	public static boolean isLoading(MoreBrandMechantListActtivity acttivity) {
		return acttivity.isLoading;
	}

	public static boolean setLoading(MoreBrandMechantListActtivity acttivity, boolean isLoading) {
		acttivity.isLoading = isLoading;
		return isLoading;
	}

	public static List getJobItems(MoreBrandMechantListActtivity acttivity) {
		return acttivity.jobItems;
	}

	public static SwipeRefreshLayout getRefreshLayout(MoreBrandMechantListActtivity acttivity) {
		return acttivity.refreshLayout;
	}

	public static JobListResp getLastResp(MoreBrandMechantListActtivity acttivity) {
		return acttivity.lastResp;
	}

	public static ListView getListView(MoreBrandMechantListActtivity acttivity) {
		return acttivity.listView;
	}

	public static RelativeLayout getEmptyLayout(MoreBrandMechantListActtivity acttivity) {
		return acttivity.emptyLayout;
	}

	public static void requestJobs(MoreBrandMechantListActtivity acttivity) {
		acttivity.loadJobs();
	}

	public static DisplayImageOptions getImageOptions(MoreBrandMechantListActtivity acttivity) {
		return acttivity.imageOptions;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every load state shows logo_xml, with memory and disk caching on.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.logo_xml)
				.showImageForEmptyUri(R.drawable.logo_xml)
				.showImageOnFail(R.drawable.logo_xml)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		positionId = getIntent().getStringExtra("positionid");
		brandId = getIntent().getStringExtra("brandId");
		loadJobs();
	}

	@Override
	public void init() {
		 backButton = (ImageView)findViewById(R.id.backButton);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MoreBrandBackClickListener(this));
		 titleView = (TextView)findViewById(R.id.titleText);
		titleView.setText("其他门店职位");
		  listView = (ListView)findViewById(R.id.listView);
		  emptyLayout = (RelativeLayout)findViewById(R.id.rl_empty);
		  emptyText = (TextView)findViewById(R.id.emptyText);
		  actionButton = (BootstrapButton)findViewById(R.id.empty_action);
		emptyText.setText("门店信息");
		actionButton.setVisibility(View.GONE);

		refreshLayout = (SwipeRefreshLayout)findViewById(R.id.srl);
		refreshLayout.setColorScheme(R.color.refresh_color_1, R.color.refresh_color_2, R.color.refresh_color_3, R.color.refresh_color_4);
		refreshLayout.setOnRefreshListener(new MoreBrandRefreshListener(this));
	}

	private void loadJobs() {
		// Each request carries the page to fetch, the position and brand from the Intent, and a
		// city id.
		map.put("pageId", pageId+"");
		map.put("position_id", positionId);
		map.put("brand_id", brandId);
		String cityId = SharedPreferenceUtil.getInfoString(this, "city_id");
		// When no city id is stored, or it is empty, a fixed default id is sent instead.
		if (TextUtils.isEmpty(cityId)){
			cityId="10000";	//默认城市
		}
		map.put("city_id", cityId);
		CommonController.getInstance().post("http://api.jobapp.example/UserV3/getBrandPositionListV3", map, this, responseHandler, JobListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_more_brands_position);
	}
	/**
	 * The next page to request; onJobsLoaded advances it and refresh resets it to 1.
	 */
	private int pageId=1;
	/**
	 * The page count is taken once, from the first reply whose pageInfo.num is non-zero; zero
	 * means unknown.
	 */
	private int pageCount=0;
	private Handler responseHandler = new MoreBrandListHandler(this);

	public static void onJobsLoaded(MoreBrandMechantListActtivity acttivity, JobListResp resp) {
		if(acttivity.respItems==null)
			acttivity.respItems = new ArrayList<>();
		if(acttivity.jobItems==null){
			acttivity.jobItems = new ArrayList<>();
		}
		// The count comes straight from pageInfo.pageCount here, not from a total divided into
		// pages.
		if(acttivity.pageCount==0&&resp.pageInfo.num!=0){
			acttivity.pageCount = resp.pageInfo.pageCount;
		}
		acttivity.respItems.clear();
		acttivity.respItems = resp.list;
		if(acttivity.adapter==null){
			acttivity.adapter = new MoreBrandListAdapter(acttivity, acttivity, acttivity.jobItems);
			acttivity.listView.setAdapter(acttivity.adapter);
		}
		// While pageCount is still 0 no items are added, so jobItems keeps what it had and the
		// visibility check below decides what shows.
		if(acttivity.pageCount!=0){
			// Pages after the first drop the trailing placeholder row before appending.
			if (acttivity.pageId != 1) {
				acttivity.adapter.remove(acttivity.adapter.getItem(acttivity.adapter.getCount() - 1));
			}
			acttivity.jobItems.addAll(acttivity.respItems);
			// Post-increment: with pageCount 2, page 1 tests 2 > 1 and a placeholder is appended;
			// page 2 tests 2 > 2, none is appended, and pageId becomes 3.
			if (acttivity.pageCount > acttivity.pageId++) {
				JobListItem infoItem = new JobListItem();
				infoItem.job_id = null;
				acttivity.jobItems.add(infoItem);
			}
			acttivity.adapter.notifyDataSetChanged();
		}
		// The list shows whenever jobItems has any row, the placeholder included; otherwise the
		// empty layout takes its place.
		if(acttivity.jobItems.size()>0){
			acttivity.listView.setVisibility(View.VISIBLE);
			acttivity.emptyLayout.setVisibility(View.GONE);
		}else{
			acttivity.listView.setVisibility(View.GONE);
			acttivity.emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 从第一页重新加载
	 */
	public static void refresh(MoreBrandMechantListActtivity acttivity) {
		// Resetting pageCount to 0 lets the next reply set it again.
		acttivity.pageId = 1;
		acttivity.pageCount = 0;
		acttivity.loadJobs();
	}
}
