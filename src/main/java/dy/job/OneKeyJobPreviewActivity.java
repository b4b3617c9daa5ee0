/*
 * Shows the jobs found by a one-key job search and lets the user apply to them. onCreate reads the
 * search result from the "one_key_findjob_resp" intent extra, keeps its fastfind_id, and passes
 * its list to addData. addData switches between the results layout and the empty layout and sets
 * up the list adapter. addData uses views that init looks up, so init must have run before
 * addData. Static accessors expose the job list, count, record id, handler and image options to
 * the listener and adapter classes.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.FastGetWorkRespSure;
import dy.bean.FastGetWorkRespV2;
import dy.bean.JobListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplyJobsClickListener;
import unnamed.JobListAdapter7;
import unnamed.JobPreviewResponseHandler;
import unnamed.PreviewCloseClickListener;

/**
 * 一键找工作，对搜索到的工作进行投递
 * 
 */
public class OneKeyJobPreviewActivity extends BaseActivity {
	/** 职位数量 */
	private int jobCount;
	/** 返回图标 */
	private ImageView backButton;
	/** 职位列表控件 */
	private ListView jobListView;
	/**
	 * Built anew by addData each time a non-empty list arrives, holding the same list object as
	 * jobs.
	 */
	private JobListAdapter7 jobAdapter;
	/**
	 * Refers to the list passed to addData, not a copy, so changes made through the adapter or
	 * getJobs show up in that list.
	 */
	private List<JobListItem> jobs;
	/** 点击投递按钮 */
	private TextView findButton;
	/** 有一键找工作的记录时，显示这个布局 */
	private RelativeLayout resultLayout;
	/** 没有一键找工作的记录时，显示这个布局 */
	private RelativeLayout emptyLayout;
	/** 匹配到的职位数 */
	private TextView matchCountView;
	/** 一键找工作记录的ID */
	private int fastFindId;
	private DisplayImageOptions imageOptions;
	private Handler messageHandler = new JobPreviewResponseHandler(this);
	private TextView titleView;
	private TextView emptyTextView;
	private BootstrapButton retryButton;
	/** 搜索职位接口返回结果 */
	private FastGetWorkRespV2 workResp;
	/**
	 * Stored and read only through the static accessors.
	 */
	private FastGetWorkRespSure sureResp;

	public static FastGetWorkRespSure getSureResp(OneKeyJobPreviewActivity activity) {
		return activity.sureResp;
	}

	public static FastGetWorkRespSure setSureResp(OneKeyJobPreviewActivity activity,
			FastGetWorkRespSure resp) {
		activity.sureResp = resp;
		return resp;
	}

	public static int getJobCount(OneKeyJobPreviewActivity activity) {
		return activity.jobCount;
	}

	/**
	 * Returns a raw List. After addData it is never null: empty on a miss, otherwise the search
	 * result.
	 */
	public static List getJobs(OneKeyJobPreviewActivity activity) {
		return activity.jobs;
	}

	public static int getFastFindId(OneKeyJobPreviewActivity activity) {
		return activity.fastFindId;
	}

	public static Handler getMessageHandler(OneKeyJobPreviewActivity activity) {
		return activity.messageHandler;
	}

	public static DisplayImageOptions getImageOptions(OneKeyJobPreviewActivity activity) {
		return activity.imageOptions;
	}

	/**
	 * Post-decrement: it returns the count before the change, so a count of 3 returns 3 and leaves
	 * 2; incrementJobCount works the same way.
	 */
	public static int decrementJobCount(OneKeyJobPreviewActivity activity) {
		return activity.jobCount--;
	}

	public static int incrementJobCount(OneKeyJobPreviewActivity activity) {
		return activity.jobCount++;
	}

	public static TextView getMatchCountView(OneKeyJobPreviewActivity activity) {
		return activity.matchCountView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image_logo)
				.showImageForEmptyUri(R.drawable.default_image_logo)
				.showImageOnFail(R.drawable.default_image_logo)
				.cacheInMemory(true).cacheOnDisc(true).build();
		// Expects the extra to be present and to be a FastGetWorkRespV2; the value is cast without
		// a check.
		workResp = (FastGetWorkRespV2) getIntent().getExtras()
				.getSerializable("one_key_findjob_resp");
		addData(workResp.list);
		fastFindId = workResp.fastfind_id;
	}

	/**
	 * Null and empty data are treated the same way and show the empty layout.
	 */
	protected void addData(ArrayList<JobListItem> data) {
		// Ensures jobs is an empty list rather than null even when no results arrive.
		if(jobs == null) {
			jobs = new ArrayList<JobListItem>();
		}
		if (data!=null&&data.size() > 0) {
			resultLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			// Replaces jobs, so the count and adapter reflect only the latest data.
			jobs = data;
			jobCount = data.size();
			String prambText0 = "" + jobCount;
			// With 12 jobs this shows "已匹配12个职位" in grey, with "12" in pink.
			String prambText = "<font color=\"#999999\">已匹配</font><font color=\"#FC3863\">"
					+ prambText0
					+ "</font><font color=\"#999999\">个职位";
			matchCountView.setText(Html.fromHtml(prambText));
			jobAdapter = new JobListAdapter7(this, this, jobs);
			jobListView.setAdapter(jobAdapter);
			jobListView.setVisibility(View.VISIBLE);
		} else {
			// The empty message is always the same fixed text, and the retry button is hidden, so
			// the only way out is to leave the screen.
			resultLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			emptyTextView = (TextView) findViewById(R.id.text_result);
			emptyTextView.setText("暂无相关职位,请修改条件重试");
			retryButton = (BootstrapButton) findViewById(R.id.btn_retry);
			retryButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs before addData can fill in results, so the match count starts from the current jobCount
	 * (0 before any data) until addData rewrites it.
	 */
	@Override
	public void init() {
		matchCountView = (TextView) findViewById(R.id.text_status);
		String prambText0 = "" + jobCount;
		String prambText = "<font color=\"#999999\">已匹配</font><font color=\"#FC3863\">"
				+ prambText0 + "</font><font color=\"#999999\">个职位";
		matchCountView.setText(Html.fromHtml(prambText));
		titleView = (TextView) findViewById(R.id.tv_head);
		titleView.setText("一键找工作");
		backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PreviewCloseClickListener(this));
		resultLayout = (RelativeLayout) findViewById(R.id.layout_results);
		emptyLayout = (RelativeLayout) findViewById(R.id.layout_emptyview);
		jobListView = (ListView) findViewById(R.id.lv_job_list);
		findButton = (TextView) findViewById(R.id.btn_find);
		// The apply button's listener holds this activity and reads the jobs and fastFindId
		// through the static accessors.
		findButton.setOnClickListener(new ApplyJobsClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_one_key_preview);
	}
}
