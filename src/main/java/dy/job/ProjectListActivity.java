/*
 * Shows the project-experience list for one resume. onCreate reads the resume id and the "from"
 * tag from the launching intent, puts the id into the inherited request map and posts it to the
 * list endpoint, with the reply going to loadHandler. refreshList rebuilds the adapter from
 * whatever is stored in educationList. The static accessors let the separate handler and listener
 * classes, which each hold this activity, read and change its private fields. A child screen
 * returning result code 51 repeats the same request with the same map, so the list reloads.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.EducationListItem;
import dy.bean.EducationListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProjectListAddListener;
import unnamed.ProjectListAddNoExtraListener;
import unnamed.ProjectListAdapter;
import unnamed.ProjectListCloseListener;
import unnamed.ProjectListDeleteHandler;
import unnamed.ProjectListHandler;

public class ProjectListActivity extends BaseActivity {
	private String source = "";
	private TextView title;
	private ImageView backButton;
	private ListView listView;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton addButton;
	/**
	 * Records whether footerView is attached to listView, so refreshList adds the footer at most
	 * once and removes it only when it is present.
	 */
	private boolean footerAdded = false;
	private EducationListResp educationList;
	/**
	 * Row position written by collaborators through setIndex and read back through getIndex;
	 * nothing else in this class uses it.
	 */
	private int index;
	private View headerView;
	private View  footerView;
	private ProjectListAdapter adapter;
	private String resumeId;
	/**
	 * loadHandler receives list-load replies. resultHandler is only handed out through
	 * getResultHandler, for collaborators that post their own requests.
	 */
	private Handler loadHandler = new ProjectListHandler(this);
	private Handler resultHandler = new ProjectListDeleteHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeId = getIntent().getStringExtra("resumeid");
		// The inherited map keeps resume_id after this call, so onActivityResult can resend it
		// unchanged.
		map.put("resume_id", resumeId);
		source = getIntent().getStringExtra("from");
		CommonController
		.getInstance()
		.post("http://api.jobs.example/User/getEducationExperienceInfoList", map,
				this, loadHandler, EducationListResp.class);
	}

	@Override
	public void init() {
		title = (TextView) findViewById(R.id.tvTitle);
		title.setText("项目经历");
		backButton = (ImageView) findViewById(R.id.ivBack);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ProjectListCloseListener(this));
		listView = (ListView) findViewById(R.id.listView);
		emptyLayout = (RelativeLayout) findViewById(R.id.layoutEmpty);
		emptyText = (TextView) findViewById(R.id.tvEmpty);
		addButton = (BootstrapButton) findViewById(R.id.btnAction);
		addButton.setVisibility(View.GONE);
		// Both rows are inflated without a parent. The header is attached here, before any adapter
		// is set, which older ListView versions require. The footer is attached later by
		// refreshList, and only when there are items.
		headerView = getLayoutInflater().inflate(R.layout.education_education_item, null);
		footerView = getLayoutInflater().inflate(R.layout.education_education_add_item, null);
		listView.addHeaderView(headerView);
		footerView.setOnClickListener(new ProjectListAddListener(this));
		emptyText.setText("还没有添加项目经历");
		addButton.setText(getString(R.string.addtext));
		addButton.setOnClickListener(new ProjectListAddNoExtraListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.list_view_layout);
	}

	public static void refreshList(ProjectListActivity activity) {
		// A null list and an empty list both take the else branch. Either way, a new adapter
		// replaces the old one instead of the old one being updated.
		if (activity.educationList.list != null&& activity.educationList.list.size() > 0) {
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
			activity.adapter = new ProjectListAdapter(activity, activity,activity.educationList.list);
			activity.listView.setAdapter(activity.adapter);
			activity.footerView.setVisibility(View.VISIBLE);
			// The flag guards against attaching the same footer view a second time on repeated
			// refreshes.
			if (!activity.footerAdded) {
				activity.footerAdded = true;
				activity.listView.addFooterView(activity.footerView);
			}
		} else {
			// With no items, the adapter still gets one row: a fresh EducationListItem whose
			// education_id is null. This branch does not change the visibility of listView or
			// emptyLayout.
			List<EducationListItem> tmpList = new ArrayList<EducationListItem>();
			EducationListItem item = new EducationListItem();
			item.education_id = null;
			tmpList.add(item);
			activity.adapter = new ProjectListAdapter(activity, activity, tmpList);
			activity.listView.setAdapter (activity.adapter);
			// The flag is cleared together with the removal, so a later non-empty refresh attaches
			// the footer again.
			if (activity.footerAdded) {
				activity.footerAdded = false;
				activity.listView.removeFooterView(activity.footerView);
			}
		}
	}
	/**
	 * Like the other static setters, returns the value it just assigned.
	 */
	public static int setIndex(ProjectListActivity activity, int index) {
		return activity.index = index;
	}

	public static EducationListResp getEducationList(ProjectListActivity activity) {
		return activity.educationList;
	}

	public static EducationListResp setEducationList(ProjectListActivity activity, EducationListResp educationList) {
		return activity.educationList = educationList;
	}

	public static ProjectListAdapter setAdapter(ProjectListActivity activity, ProjectListAdapter adapter) {
		return activity.adapter = adapter;
	}

	public static ListView getListView(ProjectListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(ProjectListActivity activity) {
		return activity.emptyLayout;
	}

	public static ProjectListAdapter getAdapter(ProjectListActivity activity) {
		return activity.adapter;
	}

	public static boolean isFooterAdded(ProjectListActivity activity) {
		return activity.footerAdded;
	}

	/**
	 * Only resets the flag and does not detach footerView, so callers must remove the view
	 * themselves to keep the two in step.
	 */
	public static boolean clearFooterAdded(ProjectListActivity activity) {
		return activity.footerAdded = false;
	}

	public static View getFooterView(ProjectListActivity activity) {
		return activity.footerView;
	}

	public static int getIndex(ProjectListActivity activity) {
		return activity.index;
	}

	public static String getResumeId(ProjectListActivity activity) {
		return activity.resumeId;
	}

	public static Handler getResultHandler(ProjectListActivity activity) {
		return activity.resultHandler;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 51 triggers a reload. Any other code, including a cancel, leaves the
		// current list as it is.
		if (resultCode == 51) {
			CommonController
			.getInstance()
			.post("http://api.jobs.example/User/getEducationExperienceInfoList", map,
					this, loadHandler, EducationListResp.class);
		}
	}

}
