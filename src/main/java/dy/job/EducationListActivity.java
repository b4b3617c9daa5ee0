/*
 * Lists the education entries of one resume. onCreate posts the resume id to the education list
 * endpoint with EducationListLoadHandler, and onActivityResult posts again when a child screen
 * returns result code 51. refreshList rebuilds the adapter from listResp, which setListResp
 * stores. A non-empty list gets the add footer attached once; an empty or null one gets a single
 * placeholder row and loses the footer. Private fields are exposed to other classes through static
 * getters and setters that take the activity as their first argument.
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

import unnamed.EducationListLoadHandler;
import unnamed.EducationDeleteHandler;
import unnamed.FinishActivityClickListener4;
import unnamed.AddEducationWithResumeClickListener;
import unnamed.AddEducationClickListener;
import unnamed.EducationListAdapter;

public class EducationListActivity extends BaseActivity {

	private ImageView backButton; // 回退按钮
	private TextView titleView; // 标题控件
	private String resumeId; // 简历id
	private ListView listView; // 列表
	private RelativeLayout emptyLayout; // 空数据布局
	private TextView titleValue; // 空数据视图
	private BootstrapButton addButton; // 新增按钮
	private EducationListResp listResp; // 列表数据的对象
	private EducationListAdapter adapter; // 列表适配器
	private int selectedIndex; // 选中条目的序号
	private View headerView; // header视图
	private View footerView; // footer视图

	private String from = ""; // 来源
	/**
	 * Tracks whether footerView is currently attached to listView, so refreshList adds it or
	 * removes it only when its state changes.
	 */
	private boolean isFooterAdded = false; // 底部按钮是否被添加

	private Handler handler = new EducationListLoadHandler(EducationListActivity.this); // 处理加载教育经历列表
	/**
	 * Not used inside this class; it is handed out through getReloadHandler.
	 */
	private Handler reloadHandler = new EducationDeleteHandler(EducationListActivity.this); // 重新加载教育经历列表

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeId = getIntent().getStringExtra("resumeid"); // 获得简历id
		map.put("resume_id", resumeId); // 传递接口参数
		from = getIntent().getStringExtra("from");
		// resumeId is put into the map before this post, and every later reload reuses the same
		// map.
		CommonController.getInstance().post("https://api.recruit.example/User/getEducationExperienceInfoList", map, EducationListActivity.this, handler, EducationListResp.class); // 请求接口,获得数据
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is ignored, and any other result code leaves the list as it is.
		if (resultCode == 51) { // 列表更新
			CommonController.getInstance()
					.post("https://api.recruit.example/User/getEducationExperienceInfoList", map, EducationListActivity.this, handler, EducationListResp.class); // 重新请求加载数据
		}
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.header_title);
		titleView.setText(getString(R.string.education_experiences_string));

		backButton = (ImageView) findViewById(R.id.header_left_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishActivityClickListener4(EducationListActivity.this));

		listView = (ListView) findViewById(R.id.lv_langauge_type);
		emptyLayout = (RelativeLayout) findViewById(R.id.my_work_info_list_empty);
		titleValue = (TextView) findViewById(R.id.empty_work_info_item_title);
		addButton = (BootstrapButton) findViewById(R.id.add_skill_button);
		// The button is hidden, but it still gets its text and click listener below.
		addButton.setVisibility(View.GONE);

		headerView = getLayoutInflater().inflate(R.layout.education_add_out_header, null);
		footerView = getLayoutInflater().inflate(R.layout.education_add_footer, null);

		// The header is added once here; the footer is attached only by refreshList, and only when
		// there are entries.
		listView.addHeaderView(headerView);

		footerView.setOnClickListener(new AddEducationWithResumeClickListener(EducationListActivity.this)); // 添加点击事件

		titleValue.setText(getString(R.string.added_education_experiences_string)); // 设置空数据显示文字
		addButton.setText(getString(R.string.add_education_string)); // 设置新增按钮文字

		addButton.setOnClickListener(new AddEducationClickListener(EducationListActivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.education_list_index);
	}

	// 刷新数据
	public static void refreshList(EducationListActivity activity) {
		// Reads listResp directly, so setListResp must have stored a response first. A null list
		// and an empty list both take the placeholder branch.
		if (activity.listResp.list != null && activity.listResp.list.size() > 0) {
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyLayout.setVisibility(View.GONE);
			activity.adapter = new EducationListAdapter(activity, activity, activity.listResp.list);
			activity.listView.setAdapter(activity.adapter);
			activity.footerView.setVisibility(View.VISIBLE);
			// Guarded by the flag so that a second non-empty refresh does not add the same footer
			// view again.
			if (!activity.isFooterAdded) {
				activity.isFooterAdded = true;
				activity.listView.addFooterView(activity.footerView); // 防止重复添加相同view异常
			}
		} else {
			// Builds a one-row list whose only item has a null education_id, so the adapter still
			// has a row to show. The visibility of listView and emptyLayout is left as it was.
			List<EducationListItem> emptyList = new ArrayList<EducationListItem>();
			EducationListItem item = new EducationListItem();
			item.education_id = null;
			emptyList.add(item);
			activity.adapter = new EducationListAdapter(activity, activity, emptyList);
			activity.listView.setAdapter(activity.adapter);

			if (activity.isFooterAdded) {
				activity.isFooterAdded = false;
				activity.listView.removeFooterView(activity.footerView);
			}
		}
	}

	public static EducationListResp getListResp(EducationListActivity activity) {
		return activity.listResp;
	}

	public static EducationListResp setListResp(EducationListActivity activity, EducationListResp value) {
		activity.listResp = value;
		return activity.listResp;
	}

	public static EducationListAdapter setAdapter(EducationListActivity activity, EducationListAdapter value) {
		activity.adapter = value;
		return activity.adapter;
	}

	public static ListView getListView(EducationListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(EducationListActivity activity) {
		return activity.emptyLayout;
	}

	public static EducationListAdapter getAdapter(EducationListActivity activity) {
		return activity.adapter;
	}

	public static boolean isFooterAdded(EducationListActivity activity) {
		return activity.isFooterAdded;
	}

	/**
	 * Resets only the flag and leaves the footer attached, so the next non-empty refreshList calls
	 * addFooterView again.
	 */
	public static boolean clearFooterFlag(EducationListActivity activity) {
		activity.isFooterAdded = false;
		return activity.isFooterAdded;
	}

	public static View getFooterView(EducationListActivity activity) {
		return activity.footerView;
	}

	public static int getSelectedIndex(EducationListActivity activity) {
		return activity.selectedIndex;
	}

	public static int setSelectedIndex(EducationListActivity activity, int value) {
		activity.selectedIndex = value;
		return activity.selectedIndex;
	}

	public static String getResumeId(EducationListActivity activity) {
		return activity.resumeId;
	}

	public static Handler getReloadHandler(EducationListActivity activity) {
		return activity.reloadHandler;
	}
}
