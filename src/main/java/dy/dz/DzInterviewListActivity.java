/*
 * Shows the interviews for one job, whose id comes from the launching intent, and fetches them
 * from a server page by page while the user changes sort tabs and filters. Each request sends the
 * shared request map through CommonController, with refreshHandler and InterviewListResp as the
 * handler and response type. bindInterviewList takes such a response and appends its rows to the
 * list adapter. The static helpers let the listener and handler classes read and change private
 * state: the tab indices, the request map, the paging counters and the views. resetPaging, also
 * reachable as restartPaging, starts over at page 1 with a new adapter.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.InterviewListItem;
import dy.bean.InterviewListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import unnamed.InterviewListHandler2;
import unnamed.InterviewFinishClickListener;
import unnamed.InterviewNoopClickListener;
import unnamed.InterviewItemClickListener;
import unnamed.TimeSortClickListener;
import unnamed.AgeSortClickListener;
import unnamed.TreatmentSortClickListener;
import unnamed.InterviewFilterClickListener;
import unnamed.InterviewListAdapter;

public class DzInterviewListActivity extends BaseActivity {

	private RelativeLayout defaultTabLayout, salaryTabLayout, areaTabLayout;
	private TextView titleText, salaryTab, areaTab, defaultTab, filterButton;
	private ImageView salaryTabIcon, areaTabIcon, defaultTabIcon, backButton,
			filterIcon;
	/**
	 * Tab indices are read and bumped by the listener classes and zeroed by changeConditionBg;
	 * defaultTabIndex starts at 1 because the time tab is the initial sort. pageId is the 1-based
	 * page to request next, and a pageCount of 0 means the total is not known yet.
	 */
	private int defaultTabIndex = 1, salaryTabIndex = 0, areaTabIndex = 0
			, pageId = 1, pageCount = 0;
	/**
	 * dataList holds only the latest page's rows, while pendingList collects every row given to
	 * the adapter, including the trailing placeholder row.
	 */
	private List<InterviewListItem> dataList, pendingList;
	private ListView listView;
	private RelativeLayout filterLayout;
	private InterviewListAdapter listAdapter;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	private DisplayImageOptions displayOptions;
	/**
	 * The handler is built with this activity so it can call back into it.
	 */
	private Handler refreshHandler = new InterviewListHandler2(this);
	private String jobId;

	/**
	 * These static helpers expose private fields and methods to classes that only hold an instance
	 * reference.
	 */
	public static ListView getListView(DzInterviewListActivity instance) {
		return instance.listView;
	}

	public static RelativeLayout getFilterLayout(DzInterviewListActivity instance) {
		return instance.filterLayout;
	}

	public static int getDefaultTabIndex(DzInterviewListActivity instance) {
		return instance.defaultTabIndex;
	}

	/**
	 * All of the map getters return the same request map from BaseActivity, so a change made
	 * through one is seen by every request that follows.
	 */
	public static LinkedHashMap getDefaultTabMap(DzInterviewListActivity instance) {
		return (LinkedHashMap) instance.map;
	}

	public static ImageView getDefaultTabIcon(DzInterviewListActivity instance) {
		return instance.defaultTabIcon;
	}

	public static LinkedHashMap getDefaultTabParams(DzInterviewListActivity instance) {
		return (LinkedHashMap) instance.map;
	}

	/**
	 * Post-increment: the caller gets the value before the bump, e.g. 1 is returned and the field
	 * becomes 2.
	 */
	public static int incrementDefaultTabIndex(DzInterviewListActivity instance) {
		return instance.defaultTabIndex++;
	}

	public static void restartPaging(DzInterviewListActivity instance) {
		instance.resetPaging();
	}

	public static int getAreaTabIndex(DzInterviewListActivity instance) {
		return instance.areaTabIndex;
	}

	public static LinkedHashMap getAreaTabMap(DzInterviewListActivity instance) {
		return (LinkedHashMap) instance.map;
	}

	public static ImageView getSalaryTabIcon(DzInterviewListActivity instance) {
		return instance.salaryTabIcon;
	}

	public static LinkedHashMap getAreaTabParams(DzInterviewListActivity instance) {
		return (LinkedHashMap) instance.map;
	}

	public static int incrementAreaTabIndex(DzInterviewListActivity instance) {
		return instance.areaTabIndex++;
	}

	public static int getSalaryTabIndex(DzInterviewListActivity instance) {
		return instance.salaryTabIndex;
	}

	public static LinkedHashMap getSalaryTabMap(DzInterviewListActivity instance) {
		return (LinkedHashMap) instance.map;
	}

	public static ImageView getAreaTabIcon(DzInterviewListActivity instance) {
		return instance.areaTabIcon;
	}

	public static LinkedHashMap getSalaryTabParams(DzInterviewListActivity instance) {
		return (LinkedHashMap) instance.map;
	}

	public static int incrementSalaryTabIndex(DzInterviewListActivity instance) {
		return instance.salaryTabIndex++;
	}

	public static void requestInterviewList(DzInterviewListActivity instance) {
		instance.loadInterviewList();
	}

	public static DisplayImageOptions getDisplayOptions(DzInterviewListActivity instance) {
		return instance.displayOptions;
	}

	public static ImageLoader getImageLoader(DzInterviewListActivity instance) {
		return instance.imageLoader;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		jobId = getIntent().getStringExtra("jobId");
		// The first page loads here with pageId 1 and pageCount 0.
		loadInterviewList();
	}

	/**
	 * Highlights one sort tab and zeroes the other two tabs' indices so their next click starts
	 * from a fresh state. Type 0 is the time tab, 1 the area tab and 2 the salary tab. Any other
	 * value changes nothing.
	 */
	public void changeConditionBg(int type) {
		switch (type) {
		case 0:
			areaTabIndex = 0;
			salaryTabIndex = 0;
			defaultTab.setTextColor(getResources().getColor(R.color.blue));
			salaryTab.setTextColor(getResources().getColor(R.color.black));
			areaTab.setTextColor(getResources().getColor(R.color.black));
			salaryTabIcon.setImageResource(R.drawable.icon_boxarrow);
			areaTabIcon.setImageResource(R.drawable.icon_boxarrow);
			break;
		case 1:
			defaultTabIndex = 0;
			salaryTabIndex = 0;
			defaultTab.setTextColor(getResources().getColor(R.color.black));
			salaryTab.setTextColor(getResources().getColor(R.color.black));
			areaTab.setTextColor(getResources().getColor(R.color.blue));
			defaultTabIcon.setImageResource(R.drawable.icon_boxarrow);
			salaryTabIcon.setImageResource(R.drawable.icon_boxarrow);
			break;
		case 2:
			defaultTabIndex = 0;
			areaTabIndex = 0;
			defaultTab.setTextColor(getResources().getColor(R.color.black));
			salaryTab.setTextColor(getResources().getColor(R.color.blue));
			areaTab.setTextColor(getResources().getColor(R.color.black));
			areaTabIcon.setImageResource(R.drawable.icon_boxarrow);
			defaultTabIcon.setImageResource(R.drawable.icon_boxarrow);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		boolean hasSelected = false;
		// Filter choices are read from the cache under "map_condition"; init removes that entry,
		// so it is empty until a filter screen writes one.
		LinkedHashMap map = (LinkedHashMap) mCache
				.getAsObject("map_condition");
		String condition = null;
		if (map != null && !map.isEmpty()) {
			for (String key : (Set<String>) map.keySet()) {
				if (TextUtils.isEmpty(condition)) {
					condition = key + "=" + (String) map.get(key);
				} else {
					condition += "&" + key + "=" + (String) map.get(key);
				}
				System.out.println("key=" + key
						+ "value=" + (String) map.get(key));

				// Only keys containing "W" count as a chosen filter, and only when their value is
				// not "none"; the loop stops at the first match.
				if (key.contains("W")
						&& !((String) map.get(key)).equals("none")) {
					hasSelected = true;
					break;
				}
			}
		}
		System.out.println("hasSelected=" + hasSelected);
		if (hasSelected) {
			filterIcon.setImageResource(R.drawable.ic_shaixuan_selected);
		} else {
			filterIcon.setImageResource(R.drawable.ic_shaixuan);
		}
		if (map != null && !map.isEmpty()) {
			// Copies every cached filter entry into the request map so the next load sends them
			// along with the paging and sort keys.
			for (String key : (Set<String>) map.keySet()) {
				if (TextUtils.isEmpty(condition)) {
					condition = key + "=" + (String) map.get(key);
				} else {
					condition += "&" + key + "=" + (String) map.get(key);
				}
				this.map.put(key, (String) map.get(key));
			}
		}
		// The flag is cleared before reloading so a later resume with unchanged filters does not
		// reload again.
		if (SharedPreferenceUtil.getInfoBoolean(this, "is_change_filter",
				false)) {
			SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter", false);
			resetPaging();
		}
	}

	/**
	 * Nulling listAdapter makes bindInterviewList build and attach a new adapter. pendingList is
	 * cleared rather than replaced, so that adapter still wraps the same list object.
	 */
	private void resetPaging() {
		pageId = 1;
		pageCount = 0;
		dataList = null;
		listAdapter = null;
		if (pendingList != null) {
			pendingList.clear();
		}
		loadInterviewList();
	}
	
	private void loadInterviewList() {
		// pageId and job_id are written into the shared map on every call, so the request also
		// carries the sort and filter keys stored there.
		map.put("pageId", pageId + "");
		map.put("job_id", jobId);
		CommonController
				.getInstance()
				.post(
						"http://api.recruit.example/company/getCompanyInterviewList",
						map, this, refreshHandler,
						InterviewListResp.class);
	}

	@Override
	public void init() {
		// Clears the filter flag and the cached filter entries so a new screen starts unfiltered
		// and onResume finds nothing to apply.
		SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter",
				false);
		mCache.remove("condition_resp");
		mCache.remove("map_condition");
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_place_holder)
				.showImageForEmptyUri(R.drawable.icon_place_holder)
				.showImageOnFail(R.drawable.icon_place_holder)
				.cacheInMemory(true).cacheOnDisc(true).build();
		titleText = (TextView) findViewById(R.id.tv_titlebar_title);
		backButton = (ImageView) findViewById(R.id.iv_titlebar_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new InterviewFinishClickListener(this));
		defaultTab = (TextView) findViewById(R.id.tv_all);
		salaryTab = (TextView) findViewById(R.id.tv_age);
		areaTab = (TextView) findViewById(R.id.tv_address);
		filterButton = (TextView) findViewById(R.id.tv_titlebar_other);
		filterButton.setVisibility(View.GONE);
		filterButton.setText("筛选");
		titleText.setText("面试");
		defaultTabLayout = (RelativeLayout) findViewById(R.id.layout_time);
		salaryTabLayout = (RelativeLayout) findViewById(R.id.layout_age);
		areaTabLayout = (RelativeLayout) findViewById(R.id.layout_type);
		defaultTabIcon = (ImageView) findViewById(R.id.iv_time);
		salaryTabIcon = (ImageView) findViewById(R.id.iv_age);
		areaTabIcon = (ImageView) findViewById(R.id.iv_type);
		filterIcon = (ImageView) findViewById(R.id.iv_shaixuan);
		filterLayout = (RelativeLayout) findViewById(R.id.layout_shaixuan);
		emptyText = (TextView) findViewById(R.id.tv_emptyview_no_datas_text);
		emptyButton = (BootstrapButton) findViewById(R.id.btn_emptyview_no_datas_sure);
		emptyText.setText("暂无面试");
		emptyButton.setVisibility(View.GONE);
		// The default sort key is put in the request map before any tab is clicked.
		map.put("O", "timeU");

		filterButton.setOnClickListener(new InterviewNoopClickListener(this));
		listView = (ListView) findViewById(R.id.lv_interview_list);
		listView.setOnItemClickListener(new InterviewItemClickListener(this));
		defaultTabLayout.setOnClickListener(new TimeSortClickListener(this));
		areaTabLayout.setOnClickListener(new AgeSortClickListener(this));
		salaryTabLayout
				.setOnClickListener(new TreatmentSortClickListener(this));
		filterIcon.setOnClickListener(new InterviewFilterClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_interview_list);
	}

	public static void bindInterviewList(DzInterviewListActivity instance,
			InterviewListResp resp) {
		// The lists are created lazily because resetPaging nulls dataList and both start as null.
		if (instance.dataList == null) {
			instance.dataList = new ArrayList<InterviewListItem>();
		}
		if (instance.pendingList == null) {
			instance.pendingList = new ArrayList<InterviewListItem>();
		}
		// page count from the total, 10 items per page
		if (instance.pageCount == 0 && resp.pageInfo.pageCount != 0) {
			// Worked example: total 25 gives (24)/10+1 = 3 pages, and total 10 gives 9/10+1 = 1.
			// The count is kept until resetPaging sets it back to 0.
			instance.pageCount = (resp.pageInfo.total - 1) / 10 + 1;
		}
		instance.dataList.clear();
		instance.dataList = resp.list;
		// The adapter is given pendingList, so adding to that list and calling
		// notifyDataSetChanged is how new rows appear.
		if (instance.listAdapter == null) {
			instance.listAdapter = new InterviewListAdapter(instance,
					instance, instance.pendingList);
			instance.listView.setAdapter(instance.listAdapter);
		}
		// If pageCount is still 0, nothing is added and pageId stays the same.
		if (instance.pageCount != 0) {
			// After page 1, the last row is the placeholder added by the previous bind, so it is
			// removed before the new rows are appended.
			if (instance.pageId != 1) {
				// drop the placeholder row added for the previous page
				instance.listAdapter.remove(instance.listAdapter
						.getItem(instance.listAdapter.getCount() - 1));
			}
			instance.pendingList.addAll(instance.dataList);
			// pageId is post-incremented, so the test uses the page just bound. With 3 pages: page
			// 1 passes (3 > 1), page 2 passes (3 > 2) and page 3 fails (3 > 3), so no placeholder
			// follows the last page.
			if (instance.pageCount > instance.pageId++) {
				// placeholder row marking that more pages follow
				InterviewListItem item = new InterviewListItem();
				// A null interview_id is what marks this row as the placeholder rather than a real
				// interview.
				item.interview_id = null;
				instance.pendingList.add(item);
			}
			instance.listAdapter.notifyDataSetChanged();
		}
	}

}
