/*
 * Lists the work-experience entries of one resume: onCreate reads the resume id from the
 * "resumeid" extra and posts it as resume_id, and the WorkExperienceListResp reaches loadHandler.
 * Handler and listener classes store the response through setWorkResp and then call refreshList,
 * which switches between the list and the empty placeholder. Both add buttons share one listener
 * class, and updateHandler and position are exposed through static accessors for other classes.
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

import dy.bean.WorkExperienceListResp;
import dy.controller.CommonController;

import unnamed.WorkExperienceListHandler;
import unnamed.DeleteWorkExperienceHandler;
import unnamed.WorkExperienceCloseListener;
import unnamed.WorkExperienceAdapter2;

public class WorkExperienceListActivity extends BaseActivity {

	private BootstrapButton addButton;
	private TextView titleText;
	private ImageView backIcon;

	private ListView listView;
	private BootstrapButton bottomAddButton;
	private TextView emptyText;
	String resumeId;
	private WorkExperienceListResp workResp;
	private WorkExperienceAdapter2 workAdapter ;
	private RelativeLayout emptyLayout;

	/**
	 * Set only through setPosition; this class itself never reads it.
	 */
	private int position;


	private Handler loadHandler = new WorkExperienceListHandler(this);
	private Handler updateHandler = new DeleteWorkExperienceHandler(this);

	public static int setPosition(WorkExperienceListActivity activity, int position) {
		activity.position = position;
		return position;
	}

	public static WorkExperienceListResp getWorkResp(WorkExperienceListActivity activity) {
		return activity.workResp;
	}

	public static WorkExperienceListResp setWorkResp(WorkExperienceListActivity activity, WorkExperienceListResp workResp) {
		activity.workResp = workResp;
		return workResp;
	}

	public static int getPosition(WorkExperienceListActivity activity) {
		return activity.position;
	}

	public static WorkExperienceAdapter2 getWorkAdapter(WorkExperienceListActivity activity) {
		return activity.workAdapter;
	}

	public static ListView getListView(WorkExperienceListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(WorkExperienceListActivity activity) {
		return activity.emptyLayout;
	}

	public static Handler getUpdateHandler(WorkExperienceListActivity activity) {
		return activity.updateHandler;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing extra leaves resumeId null, and that null is what gets put into the map and
		// posted.
		resumeId = getIntent().getStringExtra("resumeid");

		map.put("resume_id", resumeId);
		CommonController.getInstance().post("http://api.jobs.example/User/getWorkExperienceInfoList", map,
				WorkExperienceListActivity.this, loadHandler,
				WorkExperienceListResp.class);

	}

	/**
	 * Only the default handling runs, so returning from another screen does not reload the list
	 * here.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void init() {

		titleText = (TextView)findViewById(R.id.tv_title_hint);
		titleText.setText("工作经历");
		backIcon = (ImageView)findViewById(R.id.iv_icon_back);
		backIcon.setVisibility(View.VISIBLE);
		backIcon.setOnClickListener(new WorkExperienceCloseListener(this));
		addButton = (BootstrapButton)findViewById(R.id.btn_add_work_experience);
		listView = (ListView)findViewById(R.id.work_experience_list);
		// The top add button and the empty-state add button get separate instances of the same
		// listener class.
		addButton.setOnClickListener(new WorkExperienceListActivity$btnadd(this));
		emptyLayout = (RelativeLayout)findViewById(R.id.ll_empty);
		emptyText = (TextView)findViewById(R.id.tv_empty_content);
		bottomAddButton = (BootstrapButton)findViewById(R.id.btn_empty_add);
		bottomAddButton.setOnClickListener(new WorkExperienceListActivity$btnadd(this));
		emptyText.setText("还没有添加教育经历");
		bottomAddButton.setText("添加");
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_sp_work_experience);
	}



	/**
	 * Expects workResp to be set first, since it is dereferenced straight away.
	 */
	public static void refreshList(WorkExperienceListActivity activity){
		// A null or empty list shows the placeholder and returns early, so the hidden list keeps
		// whatever adapter it had before.
		if(activity.workResp.list!=null && activity.workResp.list.size()>0){
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
		} else {
			activity.listView.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			return;
		}
		// Otherwise a new adapter is built over the current list on every call and replaces the
		// previous one.
		activity.workAdapter = new WorkExperienceAdapter2(activity,activity,
				activity.workResp.list);
		activity.listView.setAdapter(activity.workAdapter);
	}
}
