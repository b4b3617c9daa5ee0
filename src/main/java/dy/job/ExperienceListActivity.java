/*
 * Lists the work-experience entries of one resume together with the resume's wanted positions.
 * onCreate posts the resume id to the list endpoint with loadHandler. refreshList needs resultResp
 * already stored through setResultResp; it then rebuilds the adapter, attaches or detaches the
 * footer and redraws the position labels. Positions picked in another screen come back under
 * request code 23, are drawn at once and are posted to the update endpoint without a progress
 * dialog, while result code 51 reloads the list. Handlers and listeners are built with this
 * activity, and the static accessors expose its adapter, response, footer flag and list position.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BaseBean;
import dy.bean.WorkExperienceListItem;
import dy.bean.WorkExperienceListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.Utility;
import dy.view.LabelViewJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ExperienceListLoadHandler;
import unnamed.DeleteResultHandler;
import unnamed.CloseListClickListener;
import unnamed.AddPositionClickListener;
import unnamed.OpenDetailClickListener;
import unnamed.OpenDetailFromListClickListener;
import unnamed.WorkExperienceAdapter;

public class ExperienceListActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backView;
	private ListView listView;
	private View headerView;
	private View footerView;
	private RelativeLayout emptyLayout;
	private TextView emptyTextView;
	private LinearLayout labelContainer;
	private RelativeLayout headerAddView;
	private BootstrapButton addButton;
	/**
	 * True while footerView is attached to listView, so refreshList adds or removes it only once
	 * per change of state.
	 */
	private boolean footerAdded = false;
	private int listPosition;
	private String resumeId;
	private String indexId;
	private String positionId;
	private String positionText;
	private String resumeIdCopy;
	/**
	 * Read once in onCreate and compared with dip2px results, so addPositionLabels treats it as
	 * pixels.
	 */
	private int screenWidth;
	private WorkExperienceAdapter adapter;
	private WorkExperienceListResp resultResp;
	/**
	 * Both handlers are built with the instance and hold this activity; loadHandler goes with
	 * every list request.
	 */
	private Handler loadHandler = new ExperienceListLoadHandler(this);
	private Handler updateHandler = new DeleteResultHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenWidth = Utility.getScreenWidth(this);
		Intent intent = getIntent();
		resumeId = intent.getStringExtra("resumeid");
		map.put("resume_id", resumeId);
		resumeIdCopy = getIntent().getStringExtra("resumeid");
		// The list request carries the inherited map, which now holds resume_id, and names
		// WorkExperienceListResp as the reply type.
		CommonController.getInstance().post(
				"http://api.recruit.example/User/getWorkExperienceInfoList", map,
				ExperienceListActivity.this, loadHandler,
				WorkExperienceListResp.class);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 23 with data: positions may be separated by the full-width comma ， or an
		// ASCII one, so normalising first lets one split yield every label. For example, A，B,C
		// gives three labels, and an empty title still yields one empty label.
		if (requestCode == 23 && data != null) {
			positionId = data.getStringExtra("positionid");
			positionText = data.getStringExtra("title");
			indexId = data.getStringExtra("index_id");
			positionText = positionText.replaceAll("，", ",");
			addPositionLabels(positionText.split(","));
			// This local map shadows the inherited one, so the update carries only the three
			// position keys and no resume_id; it gets a plain new Handler instead of
			// updateHandler.
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			map.put("work_job_position", positionText);
			map.put("work_job_position_id", positionId);
			map.put("work_job_position_index_id", indexId);
			CommonController.getInstance().postNoProgressDialog(
					"http://api.recruit.example/User/updateMyWorkExperience", map,
					ExperienceListActivity.this, new Handler(),
					BaseBean.class);
		}
		// Result code 51 is checked separately from the request code; it reloads the list after
		// putting resume_id back into the inherited map.
		if (51 == resultCode) {
			map.put("resume_id", resumeId);
			CommonController.getInstance().post("http://api.recruit.example/User/getWorkExperienceInfoList",
					map, ExperienceListActivity.this, loadHandler,
					WorkExperienceListResp.class);
		}
	}

	@Override
	public void init() {
		titleView = (TextView) this.findViewById(R.id.text_title);
		titleView.setText("工作经历");
		backView = (ImageView) this.findViewById(R.id.return_arrow);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new CloseListClickListener(this));
		listView = (ListView) this.findViewById(R.id.experience_list);
		// The header carries the position labels and their add view; the footer is only inflated
		// here, and refreshList decides when it is attached.
		headerView = getLayoutInflater().inflate(
				R.layout.experience_position_setting, null);
		footerView = getLayoutInflater().inflate(
				R.layout.experience_new_setting, null);
		
		// The header is added before any adapter is set, which older Android versions require.
		listView.addHeaderView(headerView);
		headerAddView = (RelativeLayout) headerView
				.findViewById(R.id.experience_position_add_setting);
		headerAddView.setOnClickListener(new AddPositionClickListener(this));
		footerView.setOnClickListener(new OpenDetailClickListener(this));

		labelContainer = (LinearLayout) headerView
				.findViewById(R.id.experience_position_container);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_template);
		emptyTextView = (TextView) findViewById(R.id.empty_message_view);
		addButton = (BootstrapButton) findViewById(R.id.add_button);
		// The empty-template add button starts hidden.
		addButton.setVisibility(View.GONE);
		emptyTextView.setText("还没有添加工作经历");
		addButton.setText("添加");
		addButton.setOnClickListener(new OpenDetailFromListClickListener(this));
	}

	/**
	 * Wraps labels into rows no wider than the screen. Each row starts at 2dp. A label that would
	 * push the row plus 1dp past screenWidth is not added unless the row is still empty, in which
	 * case it gets a row of its own; otherwise i-- makes the outer i++ start the next
	 * row with that same label. For example, at 3px per dp on a 1080px screen with labels of 500,
	 * 500 and 300px: 6+500+500 = 1006 fits, while 1306 does not, so the third label opens row two.
	 */
	private void addPositionLabels(String[] array) {
		LayoutInflater inflater = getLayoutInflater();
		// A new parent is built on every call and swapped in at the end, so labels from an earlier
		// call are replaced, not appended.
		LinearLayout parent = (LinearLayout) inflater.inflate(
				R.layout.point_label, null);
		parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		for (int i = 0; i < array.length; i++) {
			LinearLayout layout = new LinearLayout(ExperienceListActivity.this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.rightMargin = Common.dip2px(ExperienceListActivity.this, 1);
			params.leftMargin = Common.dip2px(ExperienceListActivity.this, 1);
			params.topMargin = Common.dip2px(ExperienceListActivity.this, 0);
			layout.setLayoutParams(params);
			int totalWidth = Common.dip2px(ExperienceListActivity.this, 2);
			for (; totalWidth < screenWidth && i < array.length; i++) {
				LayoutInflater labelInflater = ExperienceListActivity.this
						.getLayoutInflater();
				LinearLayout labelView = (LinearLayout) labelInflater
						.inflate(R.layout.point_detail, null);
				LabelViewJob label = (LabelViewJob) labelView
						.findViewById(R.id.label);
				label.setLeftText(array[i]);
				// The tag is the label's index in array.
				labelView.setTag(i);
				labelView.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				labelView.requestLayout();
				// Unspecified measure specs give the label's natural width while it is still
				// detached, which the row test below needs.
				labelView.measure(
						View.MeasureSpec.makeMeasureSpec(0,
								View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0,
								View.MeasureSpec.UNSPECIFIED));
				totalWidth += labelView.getMeasuredWidth();
				if (totalWidth + Common.dip2px(ExperienceListActivity.this, 1) > screenWidth) {
					if (layout.getChildCount() == 0) {
						layout.addView(labelView);
					} else {
						i--;
					}
					break;
				}
				layout.addView(labelView);
			}
			parent.addView(layout);
		}
		// removeAllViewsInLayout skips the layout request; the addView that follows requests one.
		labelContainer.removeAllViewsInLayout();
		labelContainer.addView(parent);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_experience);
	}

	/**
	 * Needs resultResp set and its position_list non-null. With no entries, the adapter gets one
	 * placeholder item whose work_id is null and the footer is detached; otherwise the real list
	 * is shown and the footer attached. Either way a new adapter replaces the old one.
	 */
	public static void refreshList(ExperienceListActivity activity) {
		if (activity.resultResp.list == null
				|| activity.resultResp.list.size() <= 0) {
			List<WorkExperienceListItem> dataList = new ArrayList<WorkExperienceListItem>();
			WorkExperienceListItem item = new WorkExperienceListItem();
			item.work_id = null;
			dataList.add(item);
			activity.adapter = new WorkExperienceAdapter(activity, activity, dataList);
			activity.listView.setAdapter(activity.adapter);
			if (activity.footerAdded) {
				activity.footerAdded = false;
				activity.listView.removeFooterView(activity.footerView);
			}
		} else {
			activity.adapter = new WorkExperienceAdapter(activity, activity, activity.resultResp.list);
			activity.listView.setAdapter(activity.adapter);
			activity.footerView.setVisibility(View.VISIBLE);
			if (!activity.footerAdded) {
				activity.footerAdded = true;
				activity.listView.addFooterView(activity.footerView);
			}
		}
		// Labels are redrawn only for a non-empty position string, so an empty one leaves whatever
		// labels were drawn before.
		if (!TextUtils.isEmpty(activity.resultResp.position_list.work_job_position)) {
			activity.positionText = activity.resultResp.position_list.work_job_position;
			activity.indexId = activity.resultResp.position_list.work_job_position_index_id;
			activity.positionId = activity.resultResp.position_list.work_job_position_id;
			activity.positionText = activity.positionText.replaceAll("，", ",");
			activity.addPositionLabels(activity.positionText.split(","));
		}
	}

	public static WorkExperienceAdapter getAdapter(ExperienceListActivity activity) {
		return activity.adapter;
	}
	
	public static int getListPosition(ExperienceListActivity activity) {
		return activity.listPosition;
	}
	
	public static WorkExperienceListResp getResultResp(ExperienceListActivity activity) {
		return activity.resultResp;
	}
	
	public static String getIndexId(ExperienceListActivity activity) {
		return activity.indexId;
	}
	
	public static View getFooterView(ExperienceListActivity activity) {
		return activity.footerView;
	}
	
	public static boolean isFooterAdded(ExperienceListActivity activity) {
		return activity.footerAdded;
	}
	
	/**
	 * Only clears the flag and returns false; the footer view stays where it is.
	 */
	public static boolean clearFooterAdded(ExperienceListActivity activity) {
		activity.footerAdded = false;
		return false;
	}
	
	public static ListView getListView(ExperienceListActivity activity) {
		return activity.listView;
	}
	
	/**
	 * Setters store their argument and return it unchanged.
	 */
	public static WorkExperienceAdapter setAdapter(ExperienceListActivity activity, WorkExperienceAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static WorkExperienceListResp setResultResp(ExperienceListActivity activity, 
			WorkExperienceListResp result) {
		activity.resultResp = result;
		return result;
	}

	public static String getResumeId(ExperienceListActivity activity) {
		return activity.resumeId;
	}
	
	public static int getScreenWidth(ExperienceListActivity activity) {
		return activity.screenWidth;
	}

	public static Handler getUpdateHandler(ExperienceListActivity activity) {
		return activity.updateHandler;
	}
	
	public static int setListPosition(ExperienceListActivity activity, int listPosition) {
		activity.listPosition = listPosition;
		return listPosition;
	}
}
