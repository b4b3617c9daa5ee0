/*
 * Lists the jobs of one merchant. onCreate sets the heading from the brand_title extra and posts
 * the merchant_id extra, passing in a Handler built on this activity. The static accessors expose
 * the list, the empty layout, the job items and the image options to that handler, and showJobList
 * installs the adapter once a reply has arrived.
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

import dy.bean.JobListItem;
import dy.bean.PinJobListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinJobListHandler;
import unnamed.PinJobListBackListener;
import unnamed.PinJobListAdapter;

public class PinJobListActivity extends BaseActivity {

	private ListView listView;
	private List<JobListItem> jobItems;
	private RelativeLayout emptyLayout;
	private DisplayImageOptions imageOptions;

	private ImageView backButton;
	private TextView titleView;
	private BootstrapButton bottomButton;

	/**
	 * Built with this activity so that the job-list reply can reach its fields through the static
	 * accessors.
	 */
	private Handler handler = new PinJobListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String title = getIntent().getStringExtra("brand_title");
		// Needs titleView from init, and replaces the default heading set there; a missing extra
		// leaves the heading empty.
		titleView.setText(title);

		String intentTag = getIntent().getStringExtra("merchant_id");
		map.put("merchant_id", intentTag);
		CommonController.getInstance().postWithAK("http://jp.recruit.example/job/app/merchant/jobList", map, this, handler, PinJobListResp.class);

		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(2131230951).showImageForEmptyUri(2131230951).showImageOnFail(2131230951).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true) // 设置加载图片时会识别并旋转
				.build();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The cached job items are cast without a type check; a missing entry becomes an empty
		// list.
		jobItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (jobItems == null) {
			jobItems = new ArrayList<JobListItem>();
		}
	}

	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title_name);
		backButton = (ImageView) findViewById(R.id.iv_back);
		titleView.setText("全部门店");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PinJobListBackListener(this));

		listView = (ListView) findViewById(R.id.lv_paihang);

		// headerView
		View view = getLayoutInflater().inflate(R.layout.list_header_empty_text, null);
		// Adds an empty-text header, so job rows start at list position 1.
		listView.addHeaderView(view);

		// init emptyLayout
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_notes);

		// The refresh button inside the empty layout is hidden, so the empty state offers no retry
		// from this screen.
		bottomButton = (BootstrapButton) findViewById(R.id.btn_empty_refresh);
		bottomButton.setVisibility(View.GONE);
	}

	public void loadViewLayout() {
		setContentView(R.layout.activity_pinjoblist);
	}

	public static ListView getListView(PinJobListActivity activity) {
		return activity.listView;
	}

	public static List getJobItems(PinJobListActivity activity) {
		return activity.jobItems;
	}

	public static List setJobItems(PinJobListActivity activity, List jobItems) {
		activity.jobItems = jobItems;
		return jobItems;
	}

	public static RelativeLayout getEmptyLayout(PinJobListActivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(
			PinJobListActivity activity) {
		return activity.imageOptions;
	}

	public static void showJobList(PinJobListActivity activity, PinJobListResp pinJobListResp) {

		// A null reply leaves the list untouched; otherwise the reply's data.job_list feeds a new
		// adapter on each call, so the reply's data must be non-null.
		if (pinJobListResp != null) {

			PinJobListAdapter adapter = new PinJobListAdapter(activity, activity,
					pinJobListResp.data.job_list);
			activity.listView.setAdapter(adapter);
		}
	}
}
